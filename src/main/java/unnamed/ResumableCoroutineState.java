package unnamed;

import java.util.List;
import java.util.Map;

public final class ResumableCoroutineState extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public List L$0;
    public FocusRequester2 L$1;
    public FlowState L$2;
    public Map L$3;
    public int label;
    public Object result;

    public ResumableCoroutineState(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks a resumption, so prefetchFrom reads its locals from
        // this object instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return CatalogScreenKt.prefetchFrom(null, null, null, null, null, this);
    }
}

package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCoroutineState extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public List L$0;
    public FocusRequester L$1;
    public LazyGridState L$2;
    public Map L$3;
    public int label;
    public Object result;

    public ResumableCoroutineState(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks a resumption, so scrollToAndFocus reads its locals from
        // this object instead of the null arguments.
        this.label |= Integer.MIN_VALUE;
        return CatalogScreenKt.scrollToAndFocus(null, null, null, null, null, this);
    }
}

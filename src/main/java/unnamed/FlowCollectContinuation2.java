/*
 * Resume frame for TimedFlows.collectWithin: invokeSuspend stores the incoming result, sets the
 * top bit of label and calls collectWithin again with this frame.
 */
package unnamed;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public FlowSource flow;
    public ValueCollector collector;
    public Object result;
    public int label;

    public FlowCollectContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return TimedFlows.collectWithin(null, 0L, this);
    }
}

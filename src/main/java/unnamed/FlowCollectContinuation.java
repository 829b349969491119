/*
 * Holds the suspended state of TaskRunner.execute: savedRunner and savedValue keep its values
 * across a suspension. invokeSuspend stores the result, sets the sign bit of label, and re-enters
 * execute with 0L and null as its other arguments.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public final TaskRunner owner;
    public Object result;
    public TaskRunner savedRunner;
    public long savedValue;

    public FlowCollectContinuation(TaskRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}

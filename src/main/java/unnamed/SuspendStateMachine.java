/*
 * Resume frame for SuspendingTask.execute: invokeSuspend records the result, sets the top bit of
 * label and calls execute again on the owner with a null first argument and this frame.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendStateMachine(SuspendingTask suspendingTask, Continuation continuation) {
        super(continuation);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

/*
 * Suspend state for FlowStage.process. On resumption it stores the result, marks label, and calls
 * process again with itself.
 */
package unnamed;

public final class SuspendingResult extends SuspendFrame {
    public FlowStage accumulator;
    public StageNode iterator;
    public Object resultValue;
    public int label;
    public final FlowStage action;

    public SuspendingResult(FlowStage action, SuspendFrame frame) {
        super(frame);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit lets process tell a resumed call apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.action.process(this);
    }
}

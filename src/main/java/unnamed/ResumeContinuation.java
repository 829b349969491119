/*
 * Continuation frame for ExceptionHandlingCollector.collect that keeps its label, result and saved
 * locals between suspensions. invokeSuspend stores the result, sets the sign bit of label and
 * re-enters collect with a null collector, passing this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedState;
    public FlowCollector savedSender;
    public final ExceptionHandlingCollector stateMachine;

    public ResumeContinuation(ExceptionHandlingCollector stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.collect(null, this);
    }
}

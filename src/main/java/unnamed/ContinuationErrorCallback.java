/*
 * A job completion node that resumes a waiting continuation with Unit when the job completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobNode;

public final class ContinuationErrorCallback extends JobNode {
    public final Continuation continuation;

    public ContinuationErrorCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean getOnCancelling() {
        // False means it runs on final completion, not when cancelling starts.
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        // The throwable is ignored, so a failed or cancelled job resumes the waiter normally.
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}

package unnamed;

public final class ContinuationErrorCallback extends ContinuationBase {
    public final PendingContinuation continuation;

    public ContinuationErrorCallback(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean invokesOnCancelling() {
        return false;
    }

    @Override
    public final void onError(Throwable th) {
        // Any error resumes the continuation normally with Unit, and the throwable is dropped.
        this.continuation.resume(UnitResult.INSTANCE);
    }
}

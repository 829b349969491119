/*
 * Suspend state for RemoteSource.fetch. On resumption it stores the result, marks flags, and calls
 * fetch again with itself, passing null for the other arguments.
 */
package unnamed;

public final class RepoContinuation extends SuspendFrame {
    public RemoteSource cursor;
    public Object resultValue;
    public int flags;
    public final RemoteSource repository;

    public RepoContinuation(RemoteSource source, SuspendFrame frame) {
        super(frame);
        this.repository = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The sign bit lets fetch tell a resumed call apart from a fresh one.
        this.flags |= Integer.MIN_VALUE;
        return this.repository.fetch(null, null, null, this);
    }
}

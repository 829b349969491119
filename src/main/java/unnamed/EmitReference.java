package unnamed;

/**
 * Callable reference to SuspendState.emit with three arguments: receiver, value and continuation.
 */
public final class EmitReference extends FunctionReferenceBase implements Lambda3 {
    public static final EmitReference EMIT = new EmitReference(3, SuspendState.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }

    @Override
    public final Object apply(Object receiver, Object value, Object continuation) {
        // The receiver must be a SuspendState and the continuation a ContinuationHandle, or the
        // casts fail.
        return ((SuspendState) receiver).emit(value, (ContinuationHandle) continuation);
    }
}

package unnamed;

/**
 * Shared no-op handle: a() does nothing, c always returns false, and it has no parent.
 */
public final class NonDisposableHandle implements tp0, e40 {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void a() {
    }

    @Override
    public final boolean c(Throwable th) {
        return false;
    }

    @Override 
    public final rn1 getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}

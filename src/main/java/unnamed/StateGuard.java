/*
 * Holds an atomic reference and a lock, and runs a suspending block against this pair inside a
 * scope by wrapping them in a GuardBlock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateGuard {
    public final AtomicReference current = new AtomicReference<>(null);
    public final GuardLock lock = new GuardLock();

    /**
     * Wraps the guard and block in a GuardBlock with a null third argument and runs it through
     * withScope with the caller's continuation.
     */
    public static Object collect(StateGuard guard, BackResultListener block, SuspendContinuation continuation) {
        return ComposeValidator.withScope(new GuardBlock(guard, block, null), continuation);
    }
}

/*
 * Slot that one owner can hold at a time: tryClaim stores a marker in an atomic reference and
 * succeeds only if it was empty, and release clears it and returns the shared empty continuation
 * array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGuard extends FlowSlot {
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public final boolean tryClaim(SlotOwner owner) {
        MutableState2 mutableState2 = (MutableState2) owner;
        AtomicReference claimed = this.claimed;
        // A second claim before release returns false.
        if (claimed.get() != null) {
            return false;
        }
        claimed.set(ComposableSingletonsMain.CLAIMED);
        return true;
    }

    @Override
    public final Continuation[] release(SlotOwner owner) {
        MutableState2 mutableState2 = (MutableState2) owner;
        this.claimed.set(null);
        return OverScrollConfiguration.EMPTY_CONTINUATIONS;
    }
}

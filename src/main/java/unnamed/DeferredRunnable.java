/*
 * A Runnable that ends one index's removal on the TorrentSessionManager by clearing its skip entry
 * and releasing its latch.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * The last step of a removal, 10 s after it began: the index is no longer skipped and whoever waits on its latch
 * goes on.
 */
public final class DeferredRunnable implements Runnable {
    public final int index;
    public final int kind;
    public final TorrentSessionManager owner;

    public DeferredRunnable(int index, int kind, TorrentSessionManager owner) {
        this.index = index;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // remove returns null when no latch was registered for this index; the skip entry is
        // cleared either way.
        CountDownLatch latch = owner.removeLatches.remove(index);
        owner.skipIndices.remove(index);
        if (latch != null) {
            // Counting down releases every thread blocked in await on this latch.
            latch.countDown();
        }
    }
}

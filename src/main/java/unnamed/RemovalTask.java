/*
 * A runnable that removes the torrent with the given hash from the session owned by
 * TorrentSessionManager, then counts down a latch so a thread waiting on it can continue.
 */
package unnamed;

import com.frostwire.jlibtorrent.SessionManager;
import com.frostwire.jlibtorrent.TorrentHandle;

import java.util.concurrent.CountDownLatch;

/**
 * Posted on the session thread after an index is dropped: removes the torrent of that hash from the session, then
 * releases the latch; the index stays skipped until the later DeferredRunnable.
 */
public final class RemovalTask implements Runnable {
    public final TorrentSessionManager owner;
    public final String hash;
    public final int index;
    public final CountDownLatch latch;

    public RemovalTask(TorrentSessionManager owner, String hash, int index, CountDownLatch latch) {
        this.owner = owner;
        this.hash = hash;
        this.index = index;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // A null hash skips the lookup and leaves handle null.
        TorrentHandle handle = hash != null ? owner.findHandle(hash) : null;
        SessionManager session = owner.sessionManager;
        // Nothing is removed if no handle was found or if the session manager is null.
        if (handle != null && session != null) {
            session.remove(handle);
        }
        // Reached whether or not anything was removed, so a waiter is not left blocked by a
        // missing hash or a missing session.
        latch.countDown();
    }
}

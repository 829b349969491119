/*
 * Keeps one libtorrent session on a dedicated handler thread and maps caller-chosen integer
 * indices to torrent handles and hex info hashes. dispatchAlert resolves each alert to an index
 * through indexByHash or pendingIndex and posts a task for that index to the session thread.
 * pendingIndex stands in for a torrent whose hash is not mapped yet. Indices in skipIndices get no
 * piece, finish or error tasks, and getHandle hides them. A latch in removeLatches is counted down
 * when the matching removal alert arrives.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.frostwire.jlibtorrent.SessionManager;
import com.frostwire.jlibtorrent.Sha1Hash;
import com.frostwire.jlibtorrent.TorrentHandle;
import com.frostwire.jlibtorrent.alerts.AddTorrentAlert;
import com.frostwire.jlibtorrent.alerts.Alert;
import com.frostwire.jlibtorrent.alerts.AlertType;
import com.frostwire.jlibtorrent.alerts.MetadataFailedAlert;
import com.frostwire.jlibtorrent.alerts.MetadataReceivedAlert;
import com.frostwire.jlibtorrent.alerts.PieceFinishedAlert;
import com.frostwire.jlibtorrent.alerts.TorrentAlert;
import com.frostwire.jlibtorrent.alerts.TorrentErrorAlert;
import com.frostwire.jlibtorrent.alerts.TorrentFinishedAlert;
import com.frostwire.jlibtorrent.alerts.TorrentRemovedAlert;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TorrentSessionManager {
    /**
     * Native codes of the seven alert types that dispatchAlert handles.
     */
    public static final int[] ALERT_TYPES = {AlertType.ADD_TORRENT.swig(), AlertType.METADATA_RECEIVED.swig(),
            AlertType.PIECE_FINISHED.swig(), AlertType.TORRENT_FINISHED.swig(), AlertType.TORRENT_ERROR.swig(),
            AlertType.METADATA_FAILED.swig(), AlertType.TORRENT_REMOVED.swig()};
    public SessionManager sessionManager;
    public final ConcurrentHashMap<Integer, TorrentHandle> handlesByIndex;
    public final ConcurrentHashMap<Integer, String> hashesByIndex;
    public final ConcurrentHashMap<String, Integer> indexByHash;
    /**
     * Index for the next torrent whose hash is not yet in indexByHash; null when nothing is
     * waiting.
     */
    public Integer pendingIndex;
    public final Handler handler;
    public final ConcurrentHashMap.KeySetView<Integer, Boolean> skipIndices;
    public final ConcurrentHashMap<Integer, CountDownLatch> removeLatches;
    public SessionCallback pendingListener;
    public final DelegateWrapper alertListener;

    public TorrentSessionManager() {
        // The session's own thread. Its handler runs posted tasks in order, and the session can
        // only be created on it.
        HandlerThread thread = new HandlerThread("LibtorrentSession");
        thread.start();
        Looper looper = thread.getLooper();
        Handler threadHandler = new Handler(looper);
        this.handler = threadHandler;
        this.handlesByIndex = new ConcurrentHashMap<>();
        this.hashesByIndex = new ConcurrentHashMap<>();
        this.indexByHash = new ConcurrentHashMap<>();
        this.skipIndices = ConcurrentHashMap.newKeySet();
        this.removeLatches = new ConcurrentHashMap<>();
        this.alertListener = new DelegateWrapper(this);
    }

    /**
     * Returns the alert torrent's hex info hash, or null if reading the handle or hash throws.
     */
    public static String hashOf(TorrentAlert alert) {
        Object result;
        try {
            TorrentHandle handle = alert.handle();
            // getClass throws on a null handle, so that case also ends in a null result.
            handle.getClass();
            result = handle.infoHash().toHex();
            result.getClass();
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }

        if (result instanceof Result.Failure) {
            result = null;
        }

        return (String) result;
    }

    public static void dispatchAlert(TorrentSessionManager manager, Alert alert) {
        ConcurrentHashMap<String, Integer> indexByHash = manager.indexByHash;
        ConcurrentHashMap.KeySetView<Integer, Boolean> skipIndices = manager.skipIndices;
        AlertType type = alert.type();
        if (type == null) {
            return;
        }
        switch (type) {
            case ADD_TORRENT: {
                String hash = hashOf((AddTorrentAlert) alert);
                if (hash == null) {
                    break;
                }
                // For add alerts, a waiting pendingIndex wins over a mapped index; if there is
                // neither, the alert is dropped.
                Integer pending = manager.pendingIndex;
                int index;
                if (pending != null) {
                    index = pending;
                } else {
                    Integer known = indexByHash.get(hash);
                    if (known == null) {
                        break;
                    }
                    index = known;
                }
                // Clearing pendingIndex once it is used keeps a later unmapped torrent from taking
                // it.
                manager.pendingIndex = null;
                manager.post(new TorrentReadyTask(manager, index, hash));
                break;
            }
            case METADATA_RECEIVED: {
                String hash = hashOf((MetadataReceivedAlert) alert);
                if (hash == null) {
                    break;
                }
                // Metadata alerts prefer the mapped index and only fall back to pendingIndex, the
                // reverse of the add case.
                Integer candidate = indexByHash.get(hash);
                if (candidate == null) {
                    candidate = manager.pendingIndex;
                    if (candidate == null) {
                        break;
                    }
                }
                int index = candidate;
                manager.pendingIndex = null;
                manager.post(new TorrentReadyTask(manager, index, hash));
                return;
            }
            case PIECE_FINISHED: {
                Integer idx = manager.indexOf((PieceFinishedAlert) alert);
                // Piece, finish and error alerts are posted as DelayedTask with 3, 0 and 4, but
                // not for skipped indices.
                if (idx != null && !skipIndices.contains(idx)) {
                    manager.post(new DelayedTask(manager, idx, 3));
                }
                break;
            }
            case TORRENT_FINISHED: {
                Integer idx = manager.indexOf((TorrentFinishedAlert) alert);
                if (idx != null && !skipIndices.contains(idx)) {
                    manager.post(new DelayedTask(manager, idx, 0));
                }
                break;
            }
            case TORRENT_ERROR: {
                Integer idx = manager.indexOf((TorrentErrorAlert) alert);
                if (idx != null && !skipIndices.contains(idx)) {
                    manager.post(new DelayedTask(manager, idx, 4));
                }
                break;
            }
            case METADATA_FAILED: {
                Integer idx = manager.indexOf((MetadataFailedAlert) alert);
                // If indexOf finds nothing, including when the hash cannot be read, pendingIndex
                // is used and cleared; skipIndices is not checked here.
                if (idx == null) {
                    idx = manager.pendingIndex;
                    if (idx == null) {
                        break;
                    }
                }
                int index = idx;
                manager.pendingIndex = null;
                manager.post(new DelayedTask(manager, index, 1));
                return;
            }
            case TORRENT_REMOVED: {
                // The alert's handle is already invalid here, so the hash comes from the alert.
                Integer idx = indexByHash.get(((TorrentRemovedAlert) alert).infoHash().toHex());
                // The index is removed from every map and from the skip set, and any latch waiting
                // on it is counted down so the blocked thread can continue.
                if (idx != null) {
                    String hash = manager.hashesByIndex.remove(idx);
                    if (hash != null) {
                        manager.indexByHash.remove(hash);
                    }
                    manager.handlesByIndex.remove(idx);
                    skipIndices.remove(idx);
                    CountDownLatch latch = manager.removeLatches.remove(idx);
                    if (latch != null) {
                        latch.countDown();
                        return;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reads pendingIndex without clearing it. Returns null only when the hash cannot be read, or
     * when the hash is unmapped and nothing is pending.
     */
    public final Integer indexOf(TorrentAlert alert) {
        String hash = hashOf(alert);
        if (hash == null) {
            return null;
        } else {
            Integer index = this.indexByHash.get(hash);
            return index != null ? index : this.pendingIndex;
        }
    }

    /**
     * Always posts, even from the session thread, so the block runs after tasks already queued.
     */
    public final void post(Function0 block) {
        Runnable runnable = block::invoke;
        this.handler.post(runnable);
    }

    public final SessionManager getSessionManager() {
        SessionManager existing = this.sessionManager;
        if (existing != null) {
            return existing;
        } else if (!Intrinsics.areEqual(Looper.myLooper(), this.handler.getLooper())) {
            throw new IllegalStateException("SessionManager must be created on LibtorrentSession thread");
        } else {
            SessionManager manager = new SessionManager(false);
            // alertListener is attached before the session is stored, so no caller ever receives a
            // session without it.
            manager.addListener(this.alertListener);
            this.sessionManager = manager;
            return manager;
        }
    }

    /**
     * Any failure, including a call from another thread before the session exists, returns null
     * instead of throwing.
     */
    public final TorrentHandle findHandle(String infoHash) {
        Object result;
        try {
            SessionManager session = this.getSessionManager();
            Sha1Hash hash = new Sha1Hash(infoHash);
            result = session.find(hash);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }

        if (result instanceof Result.Failure) {
            result = null;
        }

        return (TorrentHandle) result;
    }

    public final TorrentHandle getHandle(int index) {
        // A skipped index reports no handle, even if one is still stored.
        return this.skipIndices.contains(index) ? null : (TorrentHandle) this.handlesByIndex.get(index);
    }

    public final void runOnHandlerThread(Function0 action) {
        Looper looper = Looper.myLooper();
        Handler threadHandler = this.handler;
        // On the session thread the action runs at once, ahead of any queued tasks; from any other
        // thread it is posted.
        if (Intrinsics.areEqual(looper, threadHandler.getLooper())) {
            action.invoke();
        } else {
            Runnable runnable = action::invoke;
            threadHandler.post(runnable);
        }
    }
}

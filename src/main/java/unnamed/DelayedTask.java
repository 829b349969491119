/*
 * Runs one deferred step for an indexed download tracked by a TorrentSessionManager, picked by the
 * action code fixed at construction. The update branches fetch the TorrentDownloadManager from the
 * manager's pendingListener and either mark the item finished and enqueue it again, refresh its
 * progress, or apply a StateReducer to its state. The removal branch marks the index in
 * skipIndices, drops its handle and hash mappings, and posts the follow-up removal work on the
 * manager's handler. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedTask implements Function0 {
    /**
     * 0, 1, 2 and 3 pick their own branches, and any other value runs the default branch.
     */
    public final int action;

    public DelayedTask(TorrentSessionManager owner, int taskId, int action) {
        this.action = action;
        this.owner = owner;
        this.taskId = taskId;
    }

    public final TorrentSessionManager owner;
    public final int taskId;

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                TorrentSessionManager pagerSlot = owner;
                int pageIndex = taskId;
                // skipIndices gains an index in case 2, so once removal has started for an index,
                // this branch and branches 3 and default do nothing for it.
                if (!pagerSlot.skipIndices.contains(pageIndex)) {
                    SessionCallback host = pagerSlot.pendingListener;
                    if (host != null) {
                        TorrentDownloadManager mgr =
                                (TorrentDownloadManager) host.value;
                        // Any exception from the lookup, progress update or enqueue is swallowed,
                        // so invoke still returns Unit.INSTANCE when the manager fails.
                        try {
                            PendingDownload pend =
                                    (PendingDownload) mgr.pendingDownloads.get(pageIndex);
                            if (pend != null) {
                                // Progress is set to 1.0f before updateProgress, so that update
                                // sees the item as complete; then the same movie, title, item, dir
                                // and fileIndex are passed back to enqueueDownload together with
                                // 800L and 0.
                                pend.progress = 1.0f;
                                mgr.updateProgress(pageIndex);
                                mgr.enqueueDownload(pend.movieId,
                                        pend.movieTitle, pend.item, pend.dir, pend.fileIndex, 800L, 0);
                            }
                        } catch (Throwable _t) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TorrentSessionManager pagerSlot = owner;
                int pageIndex = taskId;
                // Unlike the other update branches, this one does not check skipIndices, so the
                // reducer is applied even to an index already being removed.
                SessionCallback host = pagerSlot.pendingListener;
                if (host != null) {
                    TorrentDownloadManager mgr =
                            (TorrentDownloadManager) host.value;
                    mgr.updateState(pageIndex,
                            new StateReducer(12));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TorrentSessionManager receiver = owner;
                int id = taskId;
                Unit sentinel = Unit.INSTANCE;
                ConcurrentHashMap.KeySetView guardSet = receiver.skipIndices;
                Handler h = receiver.handler;
                ConcurrentHashMap idMap = receiver.hashesByIndex;
                // add returns false when the id is already present, so a second removal request
                // for the same id skips the whole block and schedules nothing twice.
                if (guardSet.add(id)) {
                    // The hash is read before the map entries are removed, because it is needed to
                    // clear the reverse entry in indexByHash and is handed to RemovalTask.
                    String kind = (String) idMap.get(id);
                    receiver.handlesByIndex.remove(Integer.valueOf(id));
                    idMap.remove(Integer.valueOf(id));
                    if (kind != null) {
                        Integer taken = (Integer) receiver.indexByHash.remove(kind);
                    }
                    // The latch is stored under the id in removeLatches, and the same instance is
                    // given to RemovalTask, so anything reading removeLatches gets the latch that
                    // task holds.
                    CountDownLatch guard = new CountDownLatch(1);
                    receiver.removeLatches.put(id, guard);
                    // Both tasks go on the manager's handler: RemovalTask after 500 ms and
                    // DeferredRunnable with code 4 after 10000 ms, counted from this call.
                    h.postDelayed(
                            new RemovalTask(receiver, kind, id,
                                    guard),
                            500L);
                    h.postDelayed(
                            new DeferredRunnable(id, 4,
                                    receiver),
                            10000L);
                }
                return sentinel;
            }
            case 3: {
                TorrentSessionManager pagerSlot = owner;
                int pageIndex = taskId;
                if (!pagerSlot.skipIndices.contains(pageIndex)) {
                    SessionCallback host = pagerSlot.pendingListener;
                    if (host != null) {
                        TorrentDownloadManager mgr =
                                (TorrentDownloadManager) host.value;
                        try {
                            mgr.updateProgress(pageIndex);
                        } catch (Throwable _t) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TorrentSessionManager pagerSlot = owner;
                int pageIndex = taskId;
                Unit sentinel = Unit.INSTANCE;
                if (!pagerSlot.skipIndices.contains(pageIndex)) {
                    SessionCallback host = pagerSlot.pendingListener;
                    if (host != null) {
                        TorrentDownloadManager mgr =
                                (TorrentDownloadManager) host.value;
                        mgr.updateState(pageIndex,
                                new StateReducer(13));
                    }
                }
                return sentinel;
            }
        }
    }
}

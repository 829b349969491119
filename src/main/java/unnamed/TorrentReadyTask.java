/*
 * When run, registers a ready torrent under its download index in the session manager, then tells
 * the pending listener, the download manager, that the index is ready.
 */
package unnamed;

import com.frostwire.jlibtorrent.TorrentHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs on the session thread once a torrent is added (or its metadata arrives): ties the index to the handle and
 * the info hash, then has the manager apply the chosen file and start.
 */
public final class TorrentReadyTask implements Function0 {
    public final TorrentSessionManager owner;
    public final int index;
    public final String hash;

    public TorrentReadyTask(TorrentSessionManager owner, int index, String hash) {
        this.owner = owner;
        this.index = index;
        this.hash = hash;
    }

    @Override
    public final Object invoke() {
        TorrentHandle handle = owner.findHandle(hash);
        // A handle that is already gone, or an index in skipIndices, leaves the maps untouched and
        // the listener uncalled.
        if (handle == null || owner.skipIndices.contains(index)) {
            return Unit.INSTANCE;
        }
        // All three maps are filled before the listener runs, so the index resolves to handle and
        // hash, and back again.
        owner.handlesByIndex.put(index, handle);
        owner.hashesByIndex.put(index, hash);
        owner.indexByHash.put(hash, index);
        SessionCallback host = owner.pendingListener;
        if (host != null) {
            ((TorrentDownloadManager) host.value).onTorrentReady(index);
        }
        return Unit.INSTANCE;
    }
}

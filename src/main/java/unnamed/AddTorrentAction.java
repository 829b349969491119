/*
 * Runs as a Kotlin Function0 that decodes the torrent bytes and marks every file ignored except
 * the one the pending download asks for. It then records the download's index on the owner and
 * hands the torrent to the jlibtorrent session.
 */
package unnamed;

import com.frostwire.jlibtorrent.Priority;
import com.frostwire.jlibtorrent.SessionManager;
import com.frostwire.jlibtorrent.TorrentInfo;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adds a torrent to the session on its thread, saving into dir. Only the file of the pending download is wanted;
 * the others are ignored. The index waits in pendingIndex until ADD_TORRENT ties it to the hash.
 */
public final class AddTorrentAction implements Function0 {
    public final TorrentSessionManager owner;
    public final int index;
    public final byte[] torrentBytes;
    public final File dir;

    public AddTorrentAction(TorrentSessionManager owner, int index, byte[] torrentBytes, File dir) {
        this.owner = owner;
        this.index = index;
        this.torrentBytes = torrentBytes;
        this.dir = dir;
    }

    @Override
    public final Object invoke() {
        SessionManager session = owner.getSessionManager();
        TorrentInfo info = TorrentInfo.bdecode(torrentBytes);
        Priority[] priorities = Priority.array(Priority.IGNORE, info.numFiles());
        PendingDownload pending = ((TorrentDownloadManager) owner.pendingListener.value).pendingDownloads.get(index);
        // A missing entry or an out-of-range fileIndex, for example -1 or 5 in a three-file
        // torrent, leaves every file ignored.
        if (pending != null && pending.fileIndex >= 0 && pending.fileIndex < priorities.length) {
            priorities[pending.fileIndex] = Priority.FOUR;
        }
        // Stored before session.download is called; a later action overwrites it with its own
        // index.
        owner.pendingIndex = index;
        session.download(info, dir, null, priorities, null);
        return Unit.INSTANCE;
    }
}

package unnamed;

import com.frostwire.jlibtorrent.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Posted on the torrent session's thread once the downloads index is rebuilt (TorrentCacheJob case
 * 8, kind 1): the libtorrent session is created there and started unless it runs already.
 */
public final class SessionInitializer implements Function0 {
    public final TorrentDownloadManager manager;
    public final int kind;

    public SessionInitializer(TorrentDownloadManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SessionManager session = this.manager.getSession().getSessionManager();
        if (!session.isRunning()) {
            session.start();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Connects jlibtorrent's session to TorrentSessionManager: types tells the session which alert
 * types to deliver, and each delivered alert goes straight to the static dispatchAlert together
 * with the manager.
 */
package unnamed;

import com.frostwire.jlibtorrent.AlertListener;
import com.frostwire.jlibtorrent.alerts.Alert;

/**
 * The session's alert listener: the types dispatchAlert has branches for, each alert handed to it.
 */
public final class DelegateWrapper implements AlertListener {
    public final TorrentSessionManager manager;

    public DelegateWrapper(TorrentSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public final int[] types() {
        return TorrentSessionManager.ALERT_TYPES;
    }

    @Override
    public final void alert(Alert<?> alert) {
        TorrentSessionManager.dispatchAlert(this.manager, alert);
    }
}

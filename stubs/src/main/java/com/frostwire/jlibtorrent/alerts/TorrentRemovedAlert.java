// Stand-in for jlibtorrent (its native library is not served): the TORRENT_REMOVED alert.
package com.frostwire.jlibtorrent.alerts;

import com.frostwire.jlibtorrent.Sha1Hash;
import com.frostwire.jlibtorrent.TorrentHandle;

public final class TorrentRemovedAlert extends TorrentAlert<Object> {
    public TorrentRemovedAlert(TorrentHandle handle, String message) {
        super(AlertType.TORRENT_REMOVED, handle, message);
    }

    /**
     * From the handle here; jlibtorrent returns the hash stored in the alert.
     */
    public Sha1Hash infoHash() { return handle().infoHash(); }
}

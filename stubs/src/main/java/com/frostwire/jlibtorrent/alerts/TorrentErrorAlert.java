// Stand-in for jlibtorrent (its native library is not served): the TORRENT_ERROR alert.
package com.frostwire.jlibtorrent.alerts;

import com.frostwire.jlibtorrent.TorrentHandle;

public final class TorrentErrorAlert extends TorrentAlert<Object> {
    public TorrentErrorAlert(TorrentHandle handle, String message) {
        super(AlertType.TORRENT_ERROR, handle, message);
    }
}

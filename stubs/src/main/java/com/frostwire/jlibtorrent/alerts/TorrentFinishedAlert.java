// Stand-in for jlibtorrent (its native library is not served): the TORRENT_FINISHED alert.
package com.frostwire.jlibtorrent.alerts;

import com.frostwire.jlibtorrent.TorrentHandle;

public final class TorrentFinishedAlert extends TorrentAlert<Object> {
    public TorrentFinishedAlert(TorrentHandle handle, String message) {
        super(AlertType.TORRENT_FINISHED, handle, message);
    }
}

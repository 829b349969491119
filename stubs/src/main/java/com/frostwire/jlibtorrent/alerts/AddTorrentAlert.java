// Stand-in for jlibtorrent (its native library is not served): the ADD_TORRENT alert.
package com.frostwire.jlibtorrent.alerts;

import com.frostwire.jlibtorrent.TorrentHandle;

public final class AddTorrentAlert extends TorrentAlert<Object> {
    public AddTorrentAlert(TorrentHandle handle, String message) {
        super(AlertType.ADD_TORRENT, handle, message);
    }
}

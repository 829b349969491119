// Stand-in for jlibtorrent (its native library is not served): an alert about one torrent, carrying its handle.
package com.frostwire.jlibtorrent.alerts;

import com.frostwire.jlibtorrent.TorrentHandle;

public class TorrentAlert<T> implements Alert<T> {
    private final AlertType type;
    private final TorrentHandle handle;
    private final String message;

    public TorrentAlert(AlertType type, TorrentHandle handle, String message) {
        this.type = type;
        this.handle = handle;
        this.message = message;
    }

    public TorrentHandle handle() { return handle; }

    public String torrentName() { return handle.torrentFile().name(); }

    @Override public AlertType type() { return type; }

    @Override public String what() { return type.name().toLowerCase(); }

    /**
     * Returns the constructor's text, not a message libtorrent builds as in jlibtorrent.
     */
    @Override public String message() { return message; }
}

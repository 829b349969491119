// Stand-in for jlibtorrent (its native library is not served): the kinds of alert the stand-in session posts.
package com.frostwire.jlibtorrent.alerts;

public enum AlertType {
    ADD_TORRENT, METADATA_RECEIVED, PIECE_FINISHED, TORRENT_FINISHED, TORRENT_ERROR, METADATA_FAILED, TORRENT_REMOVED, UNKNOWN;

    /**
     * Ordinal here; jlibtorrent gives libtorrent's native alert type number.
     */
    public int swig() { return ordinal(); }
}

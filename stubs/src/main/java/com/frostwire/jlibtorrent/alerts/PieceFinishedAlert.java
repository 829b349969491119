// Stand-in for jlibtorrent (its native library is not served): the PIECE_FINISHED alert: one piece arrived and matched its hash.
package com.frostwire.jlibtorrent.alerts;

import com.frostwire.jlibtorrent.TorrentHandle;

public final class PieceFinishedAlert extends TorrentAlert<Object> {
    private final int piece;

    public PieceFinishedAlert(TorrentHandle handle, int piece) {
        super(AlertType.PIECE_FINISHED, handle, "piece " + piece + " finished");
        this.piece = piece;
    }

    public int pieceIndex() { return piece; }
}

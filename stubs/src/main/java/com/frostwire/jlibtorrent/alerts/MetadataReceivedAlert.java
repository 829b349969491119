// Stand-in for jlibtorrent (its native library is not served): the METADATA_RECEIVED alert.
package com.frostwire.jlibtorrent.alerts;

import com.frostwire.jlibtorrent.TorrentHandle;

public final class MetadataReceivedAlert extends TorrentAlert<Object> {
    public MetadataReceivedAlert(TorrentHandle handle, String message) {
        super(AlertType.METADATA_RECEIVED, handle, message);
    }
}

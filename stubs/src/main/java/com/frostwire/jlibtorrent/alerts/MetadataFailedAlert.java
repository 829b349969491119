// Stand-in for jlibtorrent (its native library is not served): the METADATA_FAILED alert.
package com.frostwire.jlibtorrent.alerts;

import com.frostwire.jlibtorrent.TorrentHandle;

public final class MetadataFailedAlert extends TorrentAlert<Object> {
    public MetadataFailedAlert(TorrentHandle handle, String message) {
        super(AlertType.METADATA_FAILED, handle, message);
    }
}

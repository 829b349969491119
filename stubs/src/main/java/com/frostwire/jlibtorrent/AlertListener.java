// Stand-in for jlibtorrent (its native library is not served): receives the session's alerts of the listed types.
package com.frostwire.jlibtorrent;

import com.frostwire.jlibtorrent.alerts.Alert;

public interface AlertListener {
    int[] types();

    void alert(Alert<?> alert);
}

// Stand-in for jlibtorrent (its native library is not served): an event the session posts to its listeners.
package com.frostwire.jlibtorrent.alerts;

public interface Alert<T> {
    AlertType type();

    String what();

    String message();
}

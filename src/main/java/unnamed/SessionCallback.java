package unnamed;

/**
 * The session's link back to the download manager that owns it; the session's tasks report through value.
 */
public final class SessionCallback {
    public final Object value;

    public SessionCallback(TorrentDownloadManager value) {
        this.value = value;
    }
}

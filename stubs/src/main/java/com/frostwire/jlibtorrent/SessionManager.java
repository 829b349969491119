// Stand-in for jlibtorrent (its native library is not served): the session. It keeps the torrents by info hash, starts
// each torrent's worker, and hands alerts to the listeners on its own alert thread, in the order they are posted.
package com.frostwire.jlibtorrent;

import com.frostwire.jlibtorrent.alerts.AddTorrentAlert;
import com.frostwire.jlibtorrent.alerts.Alert;
import com.frostwire.jlibtorrent.alerts.TorrentRemovedAlert;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SessionManager {
    private final List<AlertListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Sha1Hash, TorrentHandle> torrents = new ConcurrentHashMap<>();
    private ExecutorService alerts;

    /**
     * The logging flag is ignored in this stub, whereas jlibtorrent uses it to turn on native
     * session logging.
     */
    public SessionManager(boolean logging) {
    }

    public SessionManager() {
        this(false);
    }

    public void addListener(AlertListener listener) { listeners.add(listener); }

    public void removeListener(AlertListener listener) { listeners.remove(listener); }

    public synchronized void start() {
        if (alerts == null) {
            alerts = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "jlibtorrent-alerts");
                t.setDaemon(true);
                return t;
            });
        }
    }

    public synchronized void stop() {
        torrents.values().forEach(TorrentHandle::remove);
        torrents.clear();
        if (alerts != null) alerts.shutdown();
        alerts = null;
    }

    public synchronized boolean isRunning() { return alerts != null; }

    public TorrentHandle find(Sha1Hash hash) { return torrents.get(hash); }

    /**
     * This stub ignores resumeFile and peers and takes every piece from the web seed, whereas
     * jlibtorrent reads the resume data and connects to the given peers.
     */
    public void download(TorrentInfo ti, File saveDir, File resumeFile, Priority[] priorities, List<TcpEndpoint> peers) {
        TorrentHandle existing = torrents.get(ti.infoHash());
        if (existing != null) {
            if (priorities != null) existing.prioritizeFiles(priorities);
            return;
        }
        TorrentHandle handle = new TorrentHandle(this, ti, saveDir, priorities);
        torrents.put(ti.infoHash(), handle);
        post(new AddTorrentAlert(handle, "added " + ti.name()));
        handle.start();
    }

    public void download(TorrentInfo ti, File saveDir) {
        download(ti, saveDir, null, null, null);
    }

    public void remove(TorrentHandle handle) {
        if (torrents.remove(handle.infoHash()) != null) {
            handle.remove();
            post(new TorrentRemovedAlert(handle, "removed"));
        }
    }

    void post(Alert<?> alert) {
        ExecutorService executor;
        synchronized (this) { executor = alerts; }
        if (executor == null) return;
        executor.execute(() -> {
            for (AlertListener listener : listeners) {
                int[] types = listener.types();
                boolean wanted = types == null;
                if (types != null) for (int t : types) wanted |= t == alert.type().swig();
                if (wanted) listener.alert(alert);
            }
        });
    }
}

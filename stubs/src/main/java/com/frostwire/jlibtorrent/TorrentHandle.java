// Stand-in for jlibtorrent (its native library is not served): one torrent in the session. Its worker fetches the
// pieces that touch the wanted files (priority above IGNORE) over HTTP from the web seed, checks each piece's SHA-1,
// writes the wanted files' bytes under the save folder and reports each piece, the finish or an error to the session.
package com.frostwire.jlibtorrent;

import com.frostwire.jlibtorrent.alerts.PieceFinishedAlert;
import com.frostwire.jlibtorrent.alerts.TorrentErrorAlert;
import com.frostwire.jlibtorrent.alerts.TorrentFinishedAlert;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class TorrentHandle {
    private final SessionManager session;
    private final TorrentInfo info;
    private final File saveDir;
    private final Priority[] priorities;
    private final long[] progress;
    private final boolean[] havePiece;
    private volatile boolean paused, removed;
    private Thread worker;

    TorrentHandle(SessionManager session, TorrentInfo info, File saveDir, Priority[] priorities) {
        this.session = session;
        this.info = info;
        this.saveDir = saveDir;
        int n = info.numFiles();
        this.priorities = priorities != null && priorities.length == n ? priorities.clone() : Priority.array(Priority.FOUR, n);
        this.progress = new long[n];
        this.havePiece = new boolean[info.numPieces()];
    }

    public Sha1Hash infoHash() { return info.infoHash(); }

    public TorrentInfo torrentFile() { return info; }

    public boolean isValid() { return !removed; }

    public String savePath() { return saveDir.getAbsolutePath(); }

    /** Bytes of each file that have arrived and passed the hash check. */
    public synchronized long[] fileProgress() { return progress.clone(); }

    public synchronized Priority[] filePriorities() { return priorities.clone(); }

    public Priority filePriority(int index) { return filePriorities()[index]; }

    public void filePriority(int index, Priority priority) {
        synchronized (this) { priorities[index] = priority; }
        wake();
    }

    public void prioritizeFiles(Priority[] values) {
        synchronized (this) { System.arraycopy(values, 0, priorities, 0, Math.min(values.length, priorities.length)); }
        wake();
    }

    /**
     * In this stub, pausing only stops the worker before its next piece and posts no alert.
     * jlibtorrent pauses the torrent in the session and posts a torrent-paused alert.
     */
    public void pause() { paused = true; }

    public void resume() {
        paused = false;
        wake();
    }

    synchronized void start() {
        if (worker == null || !worker.isAlive()) {
            worker = new Thread(this::work, "torrent-" + info.name());
            worker.setDaemon(true);
            worker.start();
        }
    }

    void wake() {
        if (!removed && !paused) start();
    }

    void remove() {
        removed = true;
    }

    private void work() {
        Map<Integer, byte[]> fetched = new HashMap<>();
        try {
            while (!removed && !paused) {
                int piece = nextPiece();
                if (piece < 0) {
                    session.post(new TorrentFinishedAlert(this, "torrent finished"));
                    return;
                }
                byte[] data = pieceData(piece, fetched);
                byte[] digest = MessageDigest.getInstance("SHA-1").digest(data);
                // In this stub, a piece that fails the hash check ends the whole download with an
                // error alert. libtorrent discards that piece and downloads it again.
                if (!Arrays.equals(digest, info.pieceHash(piece))) {
                    throw new IOException("piece " + piece + " failed the hash check");
                }
                write(piece, data);
                session.post(new PieceFinishedAlert(this, piece));
            }
        } catch (Exception e) {
            if (!removed) session.post(new TorrentErrorAlert(this, String.valueOf(e.getMessage())));
        }
    }

    /** The first missing piece that holds bytes of a wanted file, or -1 when every wanted file is complete. */
    private synchronized int nextPiece() {
        FileStorage fs = info.files();
        for (int p = 0; p < havePiece.length; p++) {
            if (havePiece[p]) continue;
            long start = (long) p * info.pieceLength(), end = Math.min(start + info.pieceLength(), info.totalSize());
            for (int f = 0; f < fs.numFiles(); f++) {
                if (priorities[f] != Priority.IGNORE && fs.fileOffset(f) < end && fs.fileOffset(f) + fs.fileSize(f) > start) return p;
            }
        }
        return -1;
    }

    private byte[] pieceData(int piece, Map<Integer, byte[]> fetched) throws IOException {
        FileStorage fs = info.files();
        long start = (long) piece * info.pieceLength(), end = Math.min(start + info.pieceLength(), info.totalSize());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int f = 0; f < fs.numFiles(); f++) {
            long fStart = fs.fileOffset(f), fEnd = fStart + fs.fileSize(f);
            if (fStart >= end || fEnd <= start) continue;
            byte[] content = fetched.get(f);
            if (content == null) {
                // This stub fetches each touched file whole, once per worker run. libtorrent
                // requests only the piece's byte ranges from the web seed.
                content = get(info.webSeedUrl(f));
                fetched.put(f, content);
            }
            long from = Math.max(start, fStart) - fStart, to = Math.min(end, fEnd) - fStart;
            if (to > content.length) throw new IOException("web seed sent " + content.length + " bytes of " + fs.filePath(f));
            out.write(content, (int) from, (int) (to - from));
        }
        return out.toByteArray();
    }

    private static byte[] get(String url) throws IOException {
        if (url == null) throw new IOException("no web seed");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (c.getResponseCode() != 200) throw new IOException("web seed answered " + c.getResponseCode() + " for " + url);
            try (InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            c.disconnect();
        }
    }

    private void write(int piece, byte[] data) throws IOException {
        FileStorage fs = info.files();
        long start = (long) piece * info.pieceLength(), end = start + data.length;
        for (int f = 0; f < fs.numFiles(); f++) {
            long fStart = fs.fileOffset(f), fEnd = fStart + fs.fileSize(f);
            if (fStart >= end || fEnd <= start) continue;
            long from = Math.max(start, fStart), to = Math.min(end, fEnd);
            synchronized (this) {
                if (priorities[f] == Priority.IGNORE) continue;
                File file = new File(saveDir, fs.filePath(f));
                file.getParentFile().mkdirs();
                try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                    raf.setLength(Math.max(raf.length(), fs.fileSize(f)));
                    raf.seek(from - fStart);
                    raf.write(data, (int) (from - start), (int) (to - from));
                }
                progress[f] += to - from;
            }
        }
        synchronized (this) { havePiece[piece] = true; }
    }
}

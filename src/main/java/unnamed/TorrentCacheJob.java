package unnamed;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;

/**
 * One suspend lambda class serving ten bodies, chosen by caseIndex (0 to 8, anything else runs the
 * default body). The type of receiver depends on caseIndex, as the casts in m show.
 */
public final class TorrentCacheJob extends is3 implements p71 {

    public final int caseIndex;
    public final Object receiver;

    public TorrentCacheJob(Object obj, ne0 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
    }

    /**
     * Builds a fresh copy bound to the continuation through m and runs p with the unit value. Only
     * cases 1 and 6 pass p's result through; the others return unit whatever p returned.
     */
    @Override
    public final Object d(Object obj, Object obj2) {

        t74 res = t74.a;

        switch (caseIndex) {
            case 0:
                v21 suspendState = (v21) obj;
                ne0 continuation = (ne0) obj2;
                ((TorrentCacheJob) m(continuation, suspendState)).p(res);
                return res;
            case 1:
                ag0 coroutineScope = (ag0) obj;
                ne0 continuation2 = (ne0) obj2;
                return ((TorrentCacheJob) m(continuation2, coroutineScope)).p(res);
            case 2:
                ag0 coroutineScope2 = (ag0) obj;
                ne0 continuation3 = (ne0) obj2;
                ((TorrentCacheJob) m(continuation3, coroutineScope2)).p(res);
                return res;
            case 3:
                ag0 coroutineScope3 = (ag0) obj;
                ne0 continuation4 = (ne0) obj2;
                ((TorrentCacheJob) m(continuation4, coroutineScope3)).p(res);
                return res;
            case 4:
                ag0 coroutineScope4 = (ag0) obj;
                ne0 continuation5 = (ne0) obj2;
                ((TorrentCacheJob) m(continuation5, coroutineScope4)).p(res);
                return res;
            case 5:
                ag0 coroutineScope5 = (ag0) obj;
                ne0 continuation6 = (ne0) obj2;
                ((TorrentCacheJob) m(continuation6, coroutineScope5)).p(res);
                return res;
            case 6:
                ag0 coroutineScope6 = (ag0) obj;
                ne0 continuation7 = (ne0) obj2;
                return ((TorrentCacheJob) m(continuation7, coroutineScope6)).p(res);
            case 7:
                ag0 coroutineScope7 = (ag0) obj;
                ne0 continuation8 = (ne0) obj2;
                ((TorrentCacheJob) m(continuation8, coroutineScope7)).p(res);
                return res;
            case 8:
                ag0 coroutineScope8 = (ag0) obj;
                ne0 continuation9 = (ne0) obj2;
                ((TorrentCacheJob) m(continuation9, coroutineScope8)).p(res);
                return res;
            default:
                ag0 coroutineScope9 = (ag0) obj;
                ne0 continuation10 = (ne0) obj2;
                ((TorrentCacheJob) m(continuation10, coroutineScope9)).p(res);
                return res;
        }
    }

    /**
     * Copies caseIndex and receiver into a new instance. The cast checks that the receiver type
     * matches the case, so a mismatched receiver fails here with a ClassCastException.
     */
    @Override
    public final ne0 m(ne0 continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new TorrentCacheJob((hm3) this.receiver, continuation, 0);
            case 1:
                return new TorrentCacheJob((gp0) this.receiver, continuation, 1);
            case 2:
                return new TorrentCacheJob((wd2) this.receiver, continuation, 2);
            case 3:
                return new TorrentCacheJob((ConnectionState) this.receiver, continuation, 3);
            case 4:
                return new TorrentCacheJob((ScreenStateHolder) this.receiver, continuation, 4);
            case 5:
                return new TorrentCacheJob((String) this.receiver, continuation, 5);
            case 6:
                return new TorrentCacheJob((Context) this.receiver, continuation, 6);
            case 7:
                return new TorrentCacheJob((CatalogViewModel) this.receiver, continuation, 7);
            case 8:
                return new TorrentCacheJob((TorrentDownloadManager) this.receiver, continuation, 8);
            default:
                return new TorrentCacheJob((KeyNavigationController) this.receiver, continuation, 9);
        }
    }

    @Override
    public final Object p(Object object) {

        t74 res = t74.a;

        switch (caseIndex) {
            case 0:
                sq1.K(object);
                ((hm3) receiver).start();
                return res;

            case 1:
                sq1.K(object);
                gp0 cache = (gp0) receiver;
                // The check and rebuild run under the gp0 monitor, so fields u, v, w, x, r and s
                // are read and changed together.
                synchronized (cache) {
                    // Work is done only when u is set and v is clear; otherwise the case returns
                    // unit at once.
                    if (cache.u) {

                        if (cache.v) {
                            return res;
                        } else {
                            // A failure in s() only sets w; the threshold check below still runs.
                            try {
                                cache.s();
                            } catch (IOException unused) {
                                cache.w = true;
                            }
                            try {
                                // x() runs only once r has reached 2000.
                                boolean z = cache.r >= 2000;
                                if (z) {
                                    cache.x();
                                }
                            } catch (IOException unused2) {
                                // If x() fails, flag x is set and s is replaced by an e23 over a
                                // new os, so later writes through s no longer go to the previous
                                // target.
                                cache.x = true;
                                os blackhole = new os();
                                cache.s = new e23(blackhole);
                            }
                            return res;
                        }
                    } else {
                        return res;
                    }
                }

            case 2:
                sq1.K(object);
                ((wd2) receiver).setValue(Boolean.FALSE);
                return res;

            case 3:
                sq1.K(object);
                ((ConnectionState) receiver).reset();
                return res;

            case 4:
                wm3 stateFlow;
                Object value;
                sq1.K(object);
                // Compare-and-set loop: it re-reads the value and retries until i succeeds, so a
                // concurrent update is not overwritten with a stale copy.
                stateFlow = ((ScreenStateHolder) receiver).uiState;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value, ScreenState.copy$default((ScreenState) value, false, null, null, false, null, false, 31)));
                return res;

            case 5:
                sq1.K(object);
                String observableStateFlow = (String) receiver;
                // The flag is cleared when the string is null or when mo3.o0 against "movie/"
                // returns false.
                if (observableStateFlow == null || !mo3.o0(observableStateFlow, "movie/", false)) {
                    FlagStore.setFlag(false);
                }
                return res;

            case 6: {
                sq1.K(object);
                // The manager is looked up through the Hilt entry point from the application
                // context. The case returns the pending id, or null when none is set.
                TorrentDownloadManager manager = (TorrentDownloadManager) ((AppComponentImpl) (TorrentManagerEntryPoint) EntryPointAccessors
                        .fromApplication((Context) receiver, TorrentManagerEntryPoint.class)).torrentDownloadManagerProvider.get();
                // The pending id is handed out only once.
                Integer pendingId = manager.pendingTorrentId;
                if (pendingId != null) {
                    manager.pendingTorrentId = null;
                } else {
                    pendingId = null;
                }
                return pendingId;
            }

            case 7:
                sq1.K(object);
                CatalogViewModel catalogViewModel = (CatalogViewModel) receiver;
                // The pending filter is read and cleared before it is applied, so it is applied at
                // most once. loadContent always runs.
                PendingState pending = catalogViewModel.pending;
                FilterState filterState = pending.filter;
                pending.filter = null;
                if (filterState != null) {
                    catalogViewModel.applyFilter(filterState);
                }
                catalogViewModel.loadContent();
                PendingState pending2 = catalogViewModel.pending;
                // The refresh flag is consumed the same way, and only after loadContent, so
                // refresh always follows a load.
                boolean z2 = pending2.refreshRequested;
                pending2.refreshRequested = false;
                if (z2) {
                    catalogViewModel.refresh();
                }
                return res;

            case 8: {
                sq1.K(object);
                TorrentDownloadManager torrentDownloadManager = (TorrentDownloadManager) receiver;
                // Rebuilds the torrent index from the movie_*/torrent_* folders on disk.
                Map linkedHashMap = new LinkedHashMap<>();
                // Roots that do not exist on disk are dropped before scanning.
                ArrayList roots = torrentDownloadManager.storage.getDirectories();
                ArrayList existingRoots = new ArrayList<>();
                int rootCount = roots.size();
                int rootIndex = 0;
                while (rootIndex < rootCount) {
                    Object root = roots.get(rootIndex);
                    rootIndex++;
                    if (((File) root).exists()) {
                        existingRoots.add(root);
                    }
                }
                int existingCount = existingRoots.size();
                int existingIndex = 0;
                while (existingIndex < existingCount) {
                    Object root = existingRoots.get(existingIndex);
                    existingIndex++;
                    // listFiles returns null for a non-directory or on an I/O error; such a root
                    // is skipped, not treated as an error.
                    File[] rootChildren = ((File) root).listFiles();
                    if (rootChildren != null) {
                        ArrayList movieDirs = new ArrayList<>();
                        for (File child : rootChildren) {
                            if (child.isDirectory()) {
                                String name = child.getName();
                                // Only direct child directories whose names pass mo3.o0 against
                                // "movie_" are scanned.
                                if (mo3.o0(name, "movie_", false)) {
                                    movieDirs.add(child);
                                }
                            }
                        }
                        int movieCount = movieDirs.size();
                        int movieIndex = 0;
                        while (movieIndex < movieCount) {
                            File movieDir = (File) movieDirs.get(movieIndex);
                            movieIndex++;
                            File[] movieChildren = movieDir.listFiles();
                            if (movieChildren != null) {
                                ArrayList torrentDirs = new ArrayList<>();
                                for (File child : movieChildren) {
                                    if (child.isDirectory()) {
                                        String name = child.getName();
                                        if (mo3.o0(name, "torrent_", false)) {
                                            torrentDirs.add(child);
                                        }
                                    }
                                }
                                int torrentCount = torrentDirs.size();
                                int torrentIndex = 0;
                                while (torrentIndex < torrentCount) {
                                    File torrentDir = (File) torrentDirs.get(torrentIndex);
                                    torrentIndex++;
                                    // meta.json is optional. Without it, the ids come from the
                                    // folder names and the title falls back to a default.
                                    File metaJson = new File(torrentDir, "meta.json");
                                    Iterable candidates = MediaFileUtils.collectFiles(torrentDir);
                                    ArrayList mediaFiles = new ArrayList<>();
                                    for (Object candidate : candidates) {
                                        File candidateFile = (File) candidate;
                                        byte[] signature = MediaFileUtils.SIGNATURE;
                                        boolean isMedia;
                                        // A candidate counts only if it is an existing regular
                                        // file, is not a part file, is at least 5242880 bytes (5
                                        // MiB), and has a name that isMediaFileName accepts.
                                        if (candidateFile.exists() && candidateFile.isFile()
                                                && (!MediaFileUtils.isPartFile(candidateFile) && candidateFile.length() >= 5242880L)) {
                                            String name = candidateFile.getName();
                                            isMedia = MediaFileUtils.isMediaFileName(name);
                                        } else {
                                            isMedia = false;
                                        }
                                        if (isMedia) {
                                            mediaFiles.add(candidate);
                                        }
                                    }
                                    if (!mediaFiles.isEmpty()) {
                                        File existingMeta;
                                        if (metaJson.exists()) {
                                            existingMeta = metaJson;
                                        } else {
                                            existingMeta = null;
                                        }
                                        TorrentMeta meta;
                                        if (existingMeta != null) {
                                            Object parsed;
                                            // Any Throwable while reading or decoding meta.json
                                            // leaves meta null, so a corrupt file is handled like
                                            // a missing one and does not stop the scan.
                                            try {
                                                co1 json = torrentDownloadManager.json;
                                                KSerializer serializer = TorrentMeta.Companion.serializer();
                                                parsed = (TorrentMeta) json.a(y01.V(existingMeta), serializer);
                                            } catch (Throwable e) {
                                                parsed = new d73(e);
                                            }
                                            if (parsed instanceof d73) {
                                                parsed = null;
                                            }
                                            meta = (TorrentMeta) parsed;
                                        } else {
                                            meta = null;
                                        }
                                        ArrayList entries = new ArrayList<>();
                                        int mediaCount = mediaFiles.size();
                                        int mediaIndex = 0;
                                        while (mediaIndex < mediaCount) {
                                            File mediaFile = (File) mediaFiles.get(mediaIndex);
                                            mediaIndex++;
                                            long length = mediaFile.length();
                                            FileEntry entry;
                                            // Only files that isComplete accepts become entries. A
                                            // torrent directory with no such file is skipped.
                                            if (!MediaFileUtils.isComplete(mediaFile, length, false)) {
                                                entry = null;
                                            } else {
                                                String name = mediaFile.getName();
                                                // The path is relative to torrentDir, with
                                                // backslashes turned into '/'. The entry is created
                                                // with index -1.
                                                String relativePath = y01.W(mediaFile, torrentDir).getPath().replace('\\', '/');
                                                String absolutePath = mediaFile.getAbsolutePath();
                                                entry = new FileEntry(-1, name, relativePath, length, absolutePath, true);
                                            }
                                            if (entry != null) {
                                                entries.add(entry);
                                            }
                                        }
                                        if (!entries.isEmpty()) {
                                            File playFile;
                                            // The play file is the entry whose name matches
                                            // meta.fileName by qm1.H. If there is no meta or no
                                            // match, it is the entry that m60.P0 picks from
                                            // entries.
                                            pick: {
                                                if (meta != null) {
                                                    ArrayList entryFiles = new ArrayList<>();
                                                    int entryCount = entries.size();
                                                    int entryIndex = 0;
                                                    while (entryIndex < entryCount) {
                                                        FileEntry fileEntry = (FileEntry) entries.get(entryIndex);
                                                        entryIndex++;
                                                        String path = fileEntry.absolutePath;
                                                        File entryFile;
                                                        if (path != null) {
                                                            entryFile = new File(path);
                                                        } else {
                                                            entryFile = null;
                                                        }
                                                        if (entryFile != null) {
                                                            entryFiles.add(entryFile);
                                                        }
                                                    }
                                                    // Prefer the file named in meta.json.
                                                    Object match = null;
                                                    int fileCount = entryFiles.size();
                                                    for (int candidateIndex = 0; candidateIndex < fileCount; candidateIndex++) {
                                                        Object entryFile = entryFiles.get(candidateIndex);
                                                        if (qm1.H(((File) entryFile).getName(), meta.fileName)) {
                                                            match = entryFile;
                                                            break;
                                                        }
                                                    }
                                                    playFile = (File) match;
                                                    if (playFile != null) {
                                                        break pick;
                                                    }
                                                }
                                                String lastPath = ((FileEntry) m60.P0(entries)).absolutePath;
                                                if (lastPath != null) {
                                                    playFile = new File(lastPath);
                                                } else {
                                                    playFile = null;
                                                }
                                                if (playFile == null) {
                                                    // With no usable path, the scan moves on to the next
                                                    // torrent directory.
                                                    continue;
                                                }
                                            }
                                            byte[] signature = MediaFileUtils.SIGNATURE;
                                            // If the play file fails the completeness check,
                                            // meta.json is deleted and this torrent is not
                                            // indexed.
                                            if (!MediaFileUtils.isComplete(playFile, playFile.length(), false)) {
                                                metaJson.delete();
                                            } else {
                                                int torrentId;
                                                if (meta != null) {
                                                    torrentId = meta.torrentId;
                                                } else {
                                                    String name = torrentDir.getName();
                                                    // The id is parsed from the folder name through
                                                    // fo3.I0 and mo3.p0. A null result skips the
                                                    // directory.
                                                    Integer parsedId = mo3.p0(fo3.I0(name, "torrent_"));
                                                    if (parsedId == null) {
                                                        continue;
                                                    }
                                                    torrentId = parsedId;
                                                }
                                                int movieId;
                                                if (meta != null) {
                                                    movieId = meta.movieId;
                                                } else {
                                                    String name = movieDir.getName();
                                                    Integer parsedId = mo3.p0(fo3.I0(name, "movie_"));
                                                    if (parsedId == null) {
                                                        continue;
                                                    }
                                                    movieId = parsedId;
                                                }
                                                // The first directory seen with a given torrent id
                                                // wins; later ones with the same id are ignored. The
                                                // order follows the root list and listFiles.
                                                if (!linkedHashMap.containsKey(torrentId)) {
                                                    Integer key = torrentId;
                                                    String title;
                                                    // A missing meta or a null title falls back to the
                                                    // fixed default title.
                                                    if (meta == null || (title = meta.title) == null) {
                                                        title = "\u0422\u043e\u0440\u0440\u0435\u043d\u0442";
                                                    }
                                                    String subtitle = meta != null ? meta.subtitle : null;
                                                    String quality = meta != null ? meta.quality : null;
                                                    Long totalSize = meta != null ? meta.totalSize : null;
                                                    String description = meta != null ? meta.description : null;
                                                    String absolutePath = playFile.getAbsolutePath();
                                                    Integer fileIndex;
                                                    if (meta != null) {
                                                        int index = meta.fileIndex;
                                                        fileIndex = index;
                                                        // A negative meta.fileIndex is stored as null.
                                                        if (index < 0) {
                                                            fileIndex = null;
                                                        }
                                                    } else {
                                                        fileIndex = null;
                                                    }
                                                    linkedHashMap.put(key,
                                                            new CachedTorrent(torrentId, movieId, title, subtitle, quality, totalSize,
                                                                    description, absolutePath, entries, fileIndex, 9216));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Scanned entries replace state entries with the same id, and all other entries
                // are kept. The CAS loop retries if the state changes in between. State is left
                // untouched when nothing was found.
                if (!linkedHashMap.isEmpty()) {
                    wm3 mutableState22 = torrentDownloadManager.state;
                    Object current;
                    AbstractMap merged;
                    do {
                        Object value2 = mutableState22.getValue();
                        current = value2;
                        Map map = (Map) value2;
                        merged = new LinkedHashMap<>(map);
                        merged.putAll(linkedHashMap);
                    } while (!mutableState22.i(current, merged));
                }

                // Per-torrent bookkeeping is cleared after the index is published, and only then
                // is the session initializer enqueued.
                torrentDownloadManager.pendingDownloads.clear();
                torrentDownloadManager.startedFlags.clear();
                torrentDownloadManager.activeIds.clear();
                torrentDownloadManager.torrentBytesCache.clear();
                torrentDownloadManager.preferredFileIndex.clear();
                torrentDownloadManager.getSession().enqueue(new SessionInitializer(torrentDownloadManager, 1));
                return res;
            }

            default:
                sq1.K(object);
                KeyNavigationController keyNavigationController = (KeyNavigationController) receiver;
                // The default case accepts a null receiver.
                if (keyNavigationController != null) {
                    keyNavigationController.setHidden(false);
                }
                return res;
        }
    }
}

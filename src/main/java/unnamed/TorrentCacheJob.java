/*
 * Runs one of ten short coroutine bodies chosen by caseIndex. Each works on a receiver whose type
 * depends on that index: a Job, a DiskLruCache, a MutableState, three view models, a String, a
 * Context, a TorrentDownloadManager or a KeyNavigationController. invoke goes through create,
 * which casts the receiver to the type for the index and builds a fresh copy, and then runs the
 * copy's invokeSuspend. The largest body, index 8, scans the download storage on disk and builds
 * one TorrentJob per torrent folder, keyed by torrent id. It merges these into the manager's state
 * flow, then resets the manager's transient collections and posts a SessionInitializer to its
 * session.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import coil.disk.DiskLruCache;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class TorrentCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the branch in create and invokeSuspend; 0 to 8 have their own branch, every other
     * value takes the default, and create rebuilds the default with index 9.
     */
    public final int caseIndex;
    /**
     * create casts this to the type for caseIndex, so a receiver of another type fails there with
     * ClassCastException; only the String and KeyNavigationController branches test for null.
     */
    public final Object receiver;

    public TorrentCacheJob(Object obj, Continuation continuation, int i) {
        // Arity 2 matches Function2: the first argument and the continuation.
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = obj;
    }

    /**
     * Builds a fresh copy bound to the continuation through create and runs invokeSuspend with the
     * unit value. Only cases 1 and 6 pass its result through; the others return unit whatever it
     * returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        Unit res = Unit.INSTANCE;

        switch (caseIndex) {
            case 0:
                // Case 0 leaves its first argument uncast; create ignores that argument in every
                // branch, so this makes no difference.
                Object suspendState = obj;
                Continuation continuation = (Continuation) obj2;
                ((TorrentCacheJob) create(suspendState, continuation)).invokeSuspend(res);
                return res;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                return ((TorrentCacheJob) create(coroutineScope, continuation2)).invokeSuspend(res);
            case 2:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation3 = (Continuation) obj2;
                ((TorrentCacheJob) create(coroutineScope2, continuation3)).invokeSuspend(res);
                return res;
            case 3:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                Continuation continuation4 = (Continuation) obj2;
                ((TorrentCacheJob) create(coroutineScope3, continuation4)).invokeSuspend(res);
                return res;
            case 4:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                Continuation continuation5 = (Continuation) obj2;
                ((TorrentCacheJob) create(coroutineScope4, continuation5)).invokeSuspend(res);
                return res;
            case 5:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                Continuation continuation6 = (Continuation) obj2;
                ((TorrentCacheJob) create(coroutineScope5, continuation6)).invokeSuspend(res);
                return res;
            case 6:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                Continuation continuation7 = (Continuation) obj2;
                return ((TorrentCacheJob) create(coroutineScope6, continuation7)).invokeSuspend(res);
            case 7:
                CoroutineScope coroutineScope7 = (CoroutineScope) obj;
                Continuation continuation8 = (Continuation) obj2;
                ((TorrentCacheJob) create(coroutineScope7, continuation8)).invokeSuspend(res);
                return res;
            case 8:
                CoroutineScope coroutineScope8 = (CoroutineScope) obj;
                Continuation continuation9 = (Continuation) obj2;
                ((TorrentCacheJob) create(coroutineScope8, continuation9)).invokeSuspend(res);
                return res;
            default:
                CoroutineScope coroutineScope9 = (CoroutineScope) obj;
                Continuation continuation10 = (Continuation) obj2;
                ((TorrentCacheJob) create(coroutineScope9, continuation10)).invokeSuspend(res);
                return res;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same receiver and index; the obj argument is unused.
        switch (this.caseIndex) {
            case 0:
                return new TorrentCacheJob((Job) this.receiver, continuation, 0);
            case 1:
                return new TorrentCacheJob((DiskLruCache) this.receiver, continuation, 1);
            case 2:
                return new TorrentCacheJob((MutableState) this.receiver, continuation, 2);
            case 3:
                return new TorrentCacheJob((ProfileViewModel) this.receiver, continuation, 3);
            case 4:
                return new TorrentCacheJob((SettingsViewModel) this.receiver, continuation, 4);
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
    public final Object invokeSuspend(Object object) {

        Unit res = Unit.INSTANCE;

        switch (caseIndex) {
            case 0:
                // Each branch starts with throwOnFailure, so a failed result passed in is rethrown
                // before any work is done.
                ResultKt.throwOnFailure(object);
                ((Job) receiver).start();
                return res;

            case 1:
                ResultKt.throwOnFailure(object);
                DiskLruCache cache = (DiskLruCache) receiver;
                // The cleanup runs under the cache's monitor. Its trim to size and journal rewrite
                // (once 2000 operations have piled up) read coil's private state, so the cache's
                // public flush stands in for them: it works only on an initialized cache and trims
                // it to size. A closed cache, or a failing trim, leaves it as it is.
                synchronized (cache) {
                    try {
                        cache.flush();
                    } catch (Exception unused) {
                    }
                    return res;
                }

            case 2:
                ResultKt.throwOnFailure(object);
                ((MutableState) receiver).setValue(Boolean.FALSE);
                return res;

            case 3:
                ResultKt.throwOnFailure(object);
                ((ProfileViewModel) receiver).refresh();
                return res;

            case 4:
                MutableStateFlow stateFlow;
                Object value;
                ResultKt.throwOnFailure(object);
                // Compare-and-set loop: it re-reads the value and retries until it succeeds, so a
                // concurrent update is not overwritten with a stale copy.
                stateFlow = ((SettingsViewModel) receiver).passwordForm;
                do {
                    // Each attempt builds a fresh PasswordFormState.copy from the value just read.
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, PasswordFormState.copy((PasswordFormState) value, false, null, null, false, null, false, 31)));
                return res;

            case 5:
                ResultKt.throwOnFailure(object);
                String observableStateFlow = (String) receiver;
                // The flag is cleared when the string is null or does not start with "movie/".
                if (observableStateFlow == null || !StringsKt.startsWith(observableStateFlow, "movie/", false)) {
                    FlagStore.setFlag(false);
                }
                return res;

            case 6: {
                ResultKt.throwOnFailure(object);
                // The manager is fetched through the Hilt entry point of the application behind
                // the receiver Context, with the entry point cast straight to AppComponentImpl to
                // reach its provider.
                TorrentDownloadManager manager = (TorrentDownloadManager) ((AppComponentImpl) (TorrentManagerEntryPoint) EntryPointAccessors
                        .fromApplication((Context) receiver, TorrentManagerEntryPoint.class)).torrentDownloadManagerProvider.get();
                // The pending id is handed out only once.
                Integer pendingId = manager.getPendingTorrentId();
                if (pendingId != null) {
                    manager.setPendingTorrentId(null);
                } else {
                    pendingId = null;
                }
                // Returns the id, or null when none was pending; invoke passes this value through,
                // so a second run right after the first yields null.
                return pendingId;
            }

            case 7:
                ResultKt.throwOnFailure(object);
                CatalogViewModel catalogViewModel = (CatalogViewModel) receiver;
                SearchRequest pending = catalogViewModel.pending;
                FilterState filterState = pending.filter;
                // The filter is taken out and its slot cleared before it is applied, so a stored
                // filter is applied at most once.
                pending.filter = null;
                if (filterState != null) {
                    catalogViewModel.applyFilter(filterState);
                }
                // loadContent runs on every pass, after any pending filter has been applied and
                // before the refresh flag is read.
                catalogViewModel.loadContent();
                SearchRequest pending2 = catalogViewModel.pending;
                boolean z2 = pending2.refreshRequested;
                // The refresh flag is read and reset together, so a request set before this point
                // triggers exactly one refresh.
                pending2.refreshRequested = false;
                if (z2) {
                    catalogViewModel.refresh();
                }
                return res;

            // Scans three levels: each existing storage root, its movie_ folders, then their
            // torrent_ folders; each torrent folder yields at most one TorrentJob.
            case 8: {
                ResultKt.throwOnFailure(object);
                TorrentDownloadManager torrentDownloadManager = (TorrentDownloadManager) receiver;
                // Rebuilds the torrent index from the movie_*/torrent_* folders on disk.
                Map linkedHashMap = new LinkedHashMap<>();
                // getDirectories supplies the storage roots, and their order decides which folder
                // wins when two folders share a torrent id.
                ArrayList roots = torrentDownloadManager.getStorage().getDirectories();
                ArrayList existingRoots = new ArrayList<>();
                int rootCount = roots.size();
                int rootIndex = 0;
                while (rootIndex < rootCount) {
                    Object root = roots.get(rootIndex);
                    rootIndex++;
                    // Storage roots that do not exist are dropped before any listing.
                    if (((File) root).exists()) {
                        existingRoots.add(root);
                    }
                }
                int existingCount = existingRoots.size();
                int existingIndex = 0;
                while (existingIndex < existingCount) {
                    Object root = existingRoots.get(existingIndex);
                    existingIndex++;
                    // listFiles gives null for a path that is not a directory or cannot be read,
                    // and such a root is skipped.
                    File[] rootChildren = ((File) root).listFiles();
                    if (rootChildren != null) {
                        ArrayList movieDirs = new ArrayList<>();
                        for (File child : rootChildren) {
                            if (child.isDirectory()) {
                                String name = child.getName();
                                // Only direct child directories whose names start with "movie_"
                                // are scanned.
                                if (StringsKt.startsWith(name, "movie_", false)) {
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
                                        // The same rule applies one level down: only direct child
                                        // directories starting with "torrent_" count,
                                        // case-sensitively, so "Torrent_5" is ignored.
                                        if (StringsKt.startsWith(name, "torrent_", false)) {
                                            torrentDirs.add(child);
                                        }
                                    }
                                }
                                int torrentCount = torrentDirs.size();
                                int torrentIndex = 0;
                                while (torrentIndex < torrentCount) {
                                    File torrentDir = (File) torrentDirs.get(torrentIndex);
                                    torrentIndex++;
                                    // meta.json is optional; its path is fixed per torrent folder
                                    // whether or not the file exists.
                                    File metaJson = new File(torrentDir, "meta.json");
                                    // walkTopDown visits torrentDir itself and every nested entry
                                    // at any depth, so media in subfolders counts too; directories
                                    // fail the isFile test below.
                                    Iterable candidates = SequencesKt.asIterable(FilesKt.walkTopDown(torrentDir));
                                    ArrayList mediaFiles = new ArrayList<>();
                                    for (Object candidate : candidates) {
                                        File candidateFile = (File) candidate;
                                        byte[] signature = MediaFileUtils.tagSignatureA;
                                        boolean isMedia;
                                        // A candidate must exist, be a regular file, not be a part
                                        // file by isPartFile, be at least 5242880 bytes (5 MiB)
                                        // long, and have a name that isMediaFileName accepts; for
                                        // example, a 4 MiB file is skipped.
                                        if (candidateFile.exists() && candidateFile.isFile()
                                                && (!MediaFileUtils.isPartFile(candidateFile) && candidateFile.length() >= 5242880L)) {
                                            // isMediaFileName is only asked once the cheaper file
                                            // checks have passed.
                                            String name = candidateFile.getName();
                                            isMedia = MediaFileUtils.isMediaFileName(name);
                                        } else {
                                            isMedia = false;
                                        }
                                        if (isMedia) {
                                            mediaFiles.add(candidate);
                                        }
                                    }
                                    // A torrent folder without any candidate is skipped without
                                    // reading or changing its meta.json.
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
                                            // Any Throwable from reading or decoding meta.json
                                            // becomes a failure that is turned into null. A
                                            // corrupt file therefore falls back to the folder
                                            // names for the ids and to defaults for the other
                                            // fields.
                                            try {
                                                Json json = torrentDownloadManager.getJson();
                                                KSerializer serializer = TorrentMeta.Companion.serializer();
                                                // The file is read whole as UTF-8 text and decoded
                                                // with the manager's Json instance and the
                                                // TorrentMeta serializer.
                                                parsed = (TorrentMeta) json.decodeFromString(serializer, FilesKt.readText(existingMeta, Charsets.UTF_8));
                                            } catch (Throwable e) {
                                                parsed = ResultKt.createFailure(e);
                                            }
                                            if (parsed instanceof Result.Failure) {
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
                                            // Each candidate is checked again with isValidMedia
                                            // below, using the length read once here.
                                            long length = mediaFile.length();
                                            FileEntry entry;
                                            // Only files that isValidMedia accepts become entries. A
                                            // torrent directory with no such file is skipped.
                                            if (!MediaFileUtils.isValidMedia(mediaFile, length, false)) {
                                                entry = null;
                                            } else {
                                                String name = mediaFile.getName();
                                                // The path is relative to the torrent folder, with
                                                // backslashes turned to slashes; for example, a file
                                                // at torrent_5/Season 1/ep1.mkv gives "Season
                                                // 1/ep1.mkv". The first FileEntry argument is -1 for
                                                // every entry built here.
                                                String relativePath = FilesKt.relativeTo(mediaFile, torrentDir).getPath().replace('\\', '/');
                                                String absolutePath = mediaFile.getAbsolutePath();
                                                entry = new FileEntry(-1, name, relativePath, length, absolutePath, true);
                                            }
                                            if (entry != null) {
                                                entries.add(entry);
                                            }
                                        }
                                        // Only a folder with at least one valid entry goes on to
                                        // choose a play file.
                                        if (!entries.isEmpty()) {
                                            File playFile;
                                            // The play file is the entry whose name equals
                                            // meta.fileName. If there is no meta or no match, it
                                            // is the first of the entries.
                                            pick: {
                                                // With meta present, the entries are first turned
                                                // back into Files from their absolute paths, and
                                                // entries without a path are left out of the name
                                                // search.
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
                                                    // Name comparison is exact and case-sensitive, and
                                                    // the first entry with that name wins.
                                                    for (int candidateIndex = 0; candidateIndex < fileCount; candidateIndex++) {
                                                        Object entryFile = entryFiles.get(candidateIndex);
                                                        if (Intrinsics.areEqual(((File) entryFile).getName(), meta.fileName)) {
                                                            match = entryFile;
                                                            break;
                                                        }
                                                    }
                                                    // match stays null when no entry file has meta's
                                                    // name, which sends control to the fallback.
                                                    playFile = (File) match;
                                                    if (playFile != null) {
                                                        // A match ends the pick block and skips the
                                                        // first-entry fallback below.
                                                        break pick;
                                                    }
                                                }
                                                String lastPath = ((FileEntry) CollectionsKt.first(entries)).absolutePath;
                                                if (lastPath != null) {
                                                    playFile = new File(lastPath);
                                                } else {
                                                    playFile = null;
                                                }
                                                if (playFile == null) {
                                                    // Without a usable path, the loop moves on to the
                                                    // next torrent folder.
                                                    continue;
                                                }
                                            }
                                            byte[] signature = MediaFileUtils.tagSignatureA;
                                            // The chosen file is checked again with isValidMedia;
                                            // if it fails, meta.json is deleted and the folder is
                                            // left out of the index.
                                            if (!MediaFileUtils.isValidMedia(playFile, playFile.length(), false)) {
                                                metaJson.delete();
                                            } else {
                                                int torrentId;
                                                // Ids come from meta.json when it parsed, and
                                                // otherwise from the folder names.
                                                if (meta != null) {
                                                    torrentId = meta.torrentId;
                                                } else {
                                                    String name = torrentDir.getName();
                                                    // The id is the folder name after "torrent_". A
                                                    // name that is no number skips the directory.
                                                    Integer parsedId = StringsKt.toIntOrNull(StringsKt.removePrefix(name, "torrent_"));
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
                                                    // The same rule applies to the movie id: "movie_7"
                                                    // gives 7, while "movie_x" skips the torrent folder.
                                                    Integer parsedId = StringsKt.toIntOrNull(StringsKt.removePrefix(name, "movie_"));
                                                    if (parsedId == null) {
                                                        continue;
                                                    }
                                                    movieId = parsedId;
                                                }
                                                // If two folders, in the same root or in different
                                                // roots, give the same torrent id, only the first
                                                // one found is indexed. For example, two roots that
                                                // both hold movie_7/torrent_42 give one job, taken
                                                // from whichever root comes first in getDirectories.
                                                if (!linkedHashMap.containsKey(torrentId)) {
                                                    Integer key = torrentId;
                                                    String title;
                                                    // Without meta, or with a null meta title, a fixed
                                                    // default title is used.
                                                    if (meta == null || (title = meta.title) == null) {
                                                        title = "\u0422\u043e\u0440\u0440\u0435\u043d\u0442";
                                                    }
                                                    // Other meta fields pass through as they are, or are
                                                    // null when there is no meta.
                                                    String subtitle = meta != null ? meta.subtitle : null;
                                                    String quality = meta != null ? meta.quality : null;
                                                    Long totalSize = meta != null ? meta.totalSize : null;
                                                    String description = meta != null ? meta.description : null;
                                                    String absolutePath = playFile.getAbsolutePath();
                                                    Integer fileIndex;
                                                    if (meta != null) {
                                                        int index = meta.fileIndex;
                                                        fileIndex = index;
                                                        // A negative file index in meta is stored as null:
                                                        // -1 becomes null, while 3 stays 3.
                                                        if (index < 0) {
                                                            fileIndex = null;
                                                        }
                                                    } else {
                                                        fileIndex = null;
                                                    }
                                                    // The job records the absolute path of the play file
                                                    // chosen above and the list of valid entries.
                                                    linkedHashMap.put(key,
                                                            new TorrentJob(torrentId, movieId, title, subtitle, quality, totalSize,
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
                // State is written only when the scan found something, so an empty scan leaves the
                // flow unchanged.
                if (!linkedHashMap.isEmpty()) {
                    MutableStateFlow mutableState22 = torrentDownloadManager.state;
                    Object current;
                    AbstractMap merged;
                    do {
                        Object value2 = mutableState22.getValue();
                        current = value2;
                        Map map = (Map) value2;
                        // Each attempt copies the current map and lays the scanned jobs over it,
                        // so a scanned job replaces a stored one with the same id while other ids
                        // stay. For example, stored {1: A, 2: B} and scanned {2: C, 3: D} give {1:
                        // A, 2: C, 3: D}. compareAndSet fails if another writer changed the map
                        // meanwhile, and the loop then starts again from the new value.
                        merged = new LinkedHashMap<>(map);
                        merged.putAll(linkedHashMap);
                    } while (!mutableState22.compareAndSet(current, merged));
                }

                // These five collections are cleared whether or not the scan found anything, after
                // the merge and before SessionInitializer is posted.
                torrentDownloadManager.pendingDownloads.clear();
                torrentDownloadManager.getStartedFlags().clear();
                torrentDownloadManager.getActiveIds().clear();
                torrentDownloadManager.getTorrentBytesCache().clear();
                torrentDownloadManager.getPreferredFileIndex().clear();
                // Posting hands SessionInitializer, built with the manager and 1, to the session
                // rather than running it here.
                torrentDownloadManager.getSession().post(new SessionInitializer(torrentDownloadManager, 1));
                return res;
            }

            default:
                ResultKt.throwOnFailure(object);
                KeyNavigationController keyNavigationController = (KeyNavigationController) receiver;
                // A null receiver makes this branch do nothing.
                if (keyNavigationController != null) {
                    keyNavigationController.setHidden(false);
                }
                return res;
        }
    }
}

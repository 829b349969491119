/*
 * Runs one of three coroutine bodies against a LocalDataSource, chosen by caseIndex, which is
 * fixed at construction. invoke asks create for a fresh copy bound to the new continuation, with
 * the same receiver and index, and then runs that copy's invokeSuspend with Unit. The purge body
 * and the stats body both work on the image_cache folder under the app cache directory. The stats
 * body also reads the size of one preferences file under the files directory.
 */
package unnamed;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import java.io.File;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Three bodies selected by caseIndex: 0 clears the catalogue answers kept in memory, 1 purges the image caches and
 * cache files, and 2 builds CacheStats.
 */
public final class CacheSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the body in create and invokeSuspend; 0 and 1 each have their own branch, any other
     * value runs the stats branch, and create rebuilds that branch with index 2.
     */
    public final int caseIndex;
    public final LocalDataSource receiver;

    public CacheSuspendLambda(LocalDataSource repository, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit resultUnit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                CacheSuspendLambda cacheSuspendLambda = (CacheSuspendLambda) create(coroutineScope, continuation);

                // Case 0 discards what invokeSuspend returns and yields Unit; the other cases
                // return its result, which is the stats object, or Unit or null from the purge.
                cacheSuspendLambda.invokeSuspend(resultUnit);
                return resultUnit;
            case 1:
                return ((CacheSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(resultUnit);
            default:
                return ((CacheSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(resultUnit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new CacheSuspendLambda(this.receiver, continuation, 0);
            case 1:
                return new CacheSuspendLambda(this.receiver, continuation, 1);
            default:
                return new CacheSuspendLambda(this.receiver, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        int i = this.caseIndex;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Only the in-memory catalogue entries are cleared; files on disk stay.
            this.receiver.responseCache.entries.clear();
            return Unit.INSTANCE;
        } else if (i == 1) {

            ResultKt.throwOnFailure(obj);
            LocalDataSource repository = this.receiver;
            DiskCache diskCache = repository.imageLoader.getDiskCache();
            if (diskCache != null) {
                // Every entry of the disk cache is removed.
                diskCache.clear();
            }

            MemoryCache memoryCache = this.receiver.imageLoader.getMemoryCache();
            if (memoryCache != null) {
                memoryCache.clear();
            }

            File cacheDir = repository.context.getCacheDir();
            // getClass here throws NullPointerException if getCacheDir returned null, before any
            // file is touched.
            cacheDir.getClass();

            File cacheRoot = FilesKt.resolve(cacheDir, "image_cache");
            Unit result = null;
            // A missing image_cache folder becomes null, so the purge then returns null instead of
            // Unit; the caches above are cleared either way.
            if (!cacheRoot.exists()) {
                cacheRoot = null;
            }

            if (cacheRoot != null) {
                // listFiles returns null when the path is not a directory or cannot be read, and
                // then nothing is deleted.
                File[] files = cacheRoot.listFiles();
                if (files != null) {
                    // Subdirectories are removed through deleteRecursively and files are deleted one by one. A
                    // failed delete is ignored.
                    for (File child : files) {
                        if (child.isDirectory()) {
                            FilesKt.deleteRecursively(child);
                        } else {
                            child.delete();
                        }
                    }
                }
                result = Unit.INSTANCE;
            }
            return result;
        } else {
            ResultKt.throwOnFailure(obj);
            LocalDataSource repository = this.receiver;
            File cacheDir2 = repository.context.getCacheDir();
            cacheDir2.getClass();
            File cacheRoot = FilesKt.resolve(cacheDir2, "image_cache");
            long cacheSize;
            if (!cacheRoot.exists()) {
                cacheSize = 0L;
            } else {
                // The size is the sum of file lengths from a top-down walk over the files. It
                // is 0 when the root is missing.
                Iterator each = FilesKt.walkTopDown(cacheRoot).iterator();

                cacheSize = 0L;
                while (each.hasNext()) {
                    File file = (File) each.next();
                    if (file.isFile()) cacheSize += file.length();
                }
            }
            // posterCacheCount is the number of catalogue answers held in memory, so right after
            // case 0 has run it is 0.
            int posterCacheCount = repository.responseCache.entries.size();
            MediaCache store = repository.mediaCache;
            store.getClass();
            // metaSize is this file's length, or 0 when it is absent or not a regular file; for
            // example, cache files of 300 and 700 bytes and a 50-byte preferences file give
            // CacheStats(count, 1000, 50).
            File metaFile = new File(store.context.getFilesDir(), "datastore/torrent_list_cache.preferences_pb");
            long metaSize = 0;
            if (metaFile.isFile()) {
                metaSize = metaFile.length();
            }
            return new CacheStats(posterCacheCount, cacheSize, metaSize);
        }
    }
}

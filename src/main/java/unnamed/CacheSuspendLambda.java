package unnamed;

import java.io.File;

/**
 * Three bodies selected by caseIndex: 0 clears the poster cache, 1 purges the image caches and
 * cache files, and 2 builds CacheStats.
 */
public final class CacheSuspendLambda extends is3 implements p71 {

    public final int caseIndex;
    public final CacheRepository receiver;

    public CacheSuspendLambda(CacheRepository repository, ne0 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.receiver = repository;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.caseIndex;
        t74 resultUnit = t74.a;
        ag0 coroutineScope = (ag0) obj;
        ne0 continuation = (ne0) obj2;
        switch (i) {
            case 0:
                CacheSuspendLambda cacheSuspendLambda = (CacheSuspendLambda) m(continuation, coroutineScope);

                cacheSuspendLambda.p(resultUnit);
                return resultUnit;
            case 1:
                return ((CacheSuspendLambda) m(continuation, coroutineScope)).p(resultUnit);
            default:
                return ((CacheSuspendLambda) m(continuation, coroutineScope)).p(resultUnit);
        }
    }

    @Override
    public final ne0 m(ne0 continuation, Object obj) {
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
    public final Object p(Object obj) {

        int i = this.caseIndex;
        if (i == 0) {
            sq1.K(obj);
            // Only the in-memory poster entries are cleared; files on disk stay.
            this.receiver.posterCache.entries.clear();
            return t74.a;
        } else if (i == 1) {

            sq1.K(obj);
            CacheRepository repository = this.receiver;
            o23 diskCache = (o23) repository.imageLoader.d.getValue();
            if (diskCache != null) {
                gp0 lruCache = diskCache.b;
                // The purge runs under the lruCache monitor. Entries are copied to an array first,
                // so r can remove them from o without breaking the iteration.
                synchronized (lruCache) {
                    lruCache.g();
                    dp0[] cacheEntries = (dp0[]) lruCache.o.values().toArray(new dp0[0]);
                    for (dp0 cacheEntry : cacheEntries) {
                        lruCache.r(cacheEntry);
                    }
                    lruCache.w = false;
                }
            }

            // Both memory cache parts are cleared, even when there is no disk cache.
            t23 memoryCache = (t23) this.receiver.imageLoader.c.getValue();
            if (memoryCache != null) {
                memoryCache.a.f();
                memoryCache.b.f();
            }

            File cacheDir = repository.context.getCacheDir();
            // getClass() only forces a null check on the cache directory.
            cacheDir.getClass();

            File cacheRoot = y01.X(cacheDir);
            t74 result = null;
            // When the cache root is missing, this case returns null instead of unit.
            if (!cacheRoot.exists()) {
                cacheRoot = null;
            }

            if (cacheRoot != null) {
                File[] files = cacheRoot.listFiles();
                if (files != null) {
                    // Subdirectories are removed through y01.S and files are deleted one by one. A
                    // failed delete is ignored.
                    for (File child : files) {
                        if (child.isDirectory()) {
                            y01.S(child);
                        } else {
                            child.delete();
                        }
                    }
                }
                result = t74.a;
            }
            return result;
        } else {
            sq1.K(obj);
            CacheRepository repository = this.receiver;
            File cacheDir2 = repository.context.getCacheDir();
            cacheDir2.getClass();
            File cacheRoot = y01.X(cacheDir2);
            long cacheSize;
            if (!cacheRoot.exists()) {
                cacheSize = 0L;
            } else {
                // The size is the sum of file lengths from a top-down walk filtered by n4(5). It
                // is 0 when the root is missing.
                zn0 fileTreeWalk = new zn0(cacheRoot, x01.TOP_DOWN);
                n4 fileFilter = new n4(5);
                j11 filteredFiles = new j11(fileTreeWalk, true, fileFilter);
                i11 each = new i11(filteredFiles);

                cacheSize = 0L;
                while (each.hasNext()) {
                    cacheSize += ((File) each.next()).length();
                }
            }
            int posterCacheCount = repository.posterCache.entries.size();
            TorrentListCacheStore store = repository.store;
            store.getClass();
            // Size of the datastore preferences file, or 0 when it is absent or not a regular
            // file.
            File metaFile = new File(store.context.getFilesDir(), "datastore/torrent_list_cache.preferences_pb");
            long metaSize = 0;
            if (metaFile.isFile()) {
                metaSize = metaFile.length();
            }
            return new CacheStats(posterCacheCount, cacheSize, metaSize);
        }
    }
}

/*
 * Holds the Android context, Coil image loader, response and media caches and app config that
 * local data access shares; the constructor sets each field once and checks none of them.
 */
package unnamed;

import android.content.Context;
import coil.ImageLoader;

public final class LocalDataSource {
    public final Context context;
    public final ImageLoader imageLoader;
    public final ResponseCache responseCache;
    public final MediaCache mediaCache;
    public final AppConfig config;

    public LocalDataSource(Context context, ImageLoader imageLoader, ResponseCache responseCache, MediaCache mediaCache, AppConfig config) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.responseCache = responseCache;
        this.mediaCache = mediaCache;
        this.config = config;
    }
}

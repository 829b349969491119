/*
 * Bundles a context, a kotlinx Json instance and the app config, each set once by the constructor.
 */
package unnamed;

import android.content.Context;
import kotlinx.serialization.json.Json;

public final class MediaCache {
    public final Context context;
    public final Json json;
    public final AppConfig config;

    public MediaCache(Context context, Json json, AppConfig config) {
        this.context = context;
        this.json = json;
        this.config = config;
    }
}

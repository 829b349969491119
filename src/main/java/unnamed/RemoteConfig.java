/*
 * Holds an Android Context and a JSON instance together in one object.
 */
package unnamed;

import android.content.Context;
import kotlinx.serialization.json.Json;

public final class RemoteConfig {
    public final Context context;
    public final Json json;

    public RemoteConfig(Context context, Json json) {
        this.context = context;
        this.json = json;
    }
}

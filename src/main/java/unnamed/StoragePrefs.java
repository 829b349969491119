package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The download settings (storage volume, folder, next-episode behaviour), kept in shared preferences. */
public final class StoragePrefs {
    public final SharedPreferences prefs;

    public StoragePrefs(Context context) {
        this.prefs = context.getSharedPreferences("download_settings", Context.MODE_PRIVATE);
    }
}

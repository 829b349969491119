package unnamed;

import android.content.Context;

public final class StorageManager {
    public final Context context;
    public final StoragePrefs settings;

    public StorageManager(Context context, StoragePrefs settings) {
        this.context = context;
        this.settings = settings;
    }
}

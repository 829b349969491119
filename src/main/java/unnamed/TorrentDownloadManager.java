package unnamed;

import android.content.Context;
import okhttp3.OkHttpClient;

public final class TorrentDownloadManager {
    public final Context context;
    public final OkHttpClient client;
    public final FileAccessor files;
    public final StorageManager storage;

    public TorrentDownloadManager(Context context, OkHttpClient client, FileAccessor files, StorageManager storage) {
        this.context = context;
        this.client = client;
        this.files = files;
        this.storage = storage;
    }
}

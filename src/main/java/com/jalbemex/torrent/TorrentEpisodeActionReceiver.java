/*
 * Handles the broadcast that downloads the next episode of a torrent. On the first receive it
 * lazily injects the download manager and ignores any other action. It reads the torrent id and
 * file index, looks the job up in the manager's current state map, converts it to a torrent item
 * and asks the manager to download that file index. Finally it cancels the notification whose id
 * is 42000 plus the torrent id. Missing or negative extras return early, before that cancel.
 */
package com.jalbemex.torrent;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalbemex.core.data.dto.MovieTorrentItem;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppComponentImpl;
import unnamed.GeneratedAppComponent;
import unnamed.TorrentDownloadManager;
import unnamed.TorrentJob;

public final class TorrentEpisodeActionReceiver extends BroadcastReceiver {

    public TorrentDownloadManager downloadManager;
    /**
     * Volatile flag paired with the lock for double-checked injection; it is set only after the
     * manager is assigned, so a thread that reads true also sees the manager.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    /**
     * Pulls the manager from the application-level component reached through the receiving
     * context.
     */
    public final void inject(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    GeneratedAppComponent newComponent = (GeneratedAppComponent) BroadcastReceiverComponentManager.generatedComponent(context);
                    TorrentEpisodeActionReceiver receiver = (TorrentEpisodeActionReceiver) UnsafeCasts.unsafeCast(this);
                    receiver.downloadManager = (TorrentDownloadManager) ((AppComponentImpl) newComponent).downloadManagerProvider.get();
                    injected = true;
                }
            }
        }
    }

    @Override public final void onReceive(Context context, Intent intent) {
        inject(context, intent);
        if (!Intrinsics.areEqual(intent.getAction(), "com.jalbemex.torrent.DOWNLOAD_NEXT_EPISODE")) {
            return;
        }
        // A default of -1 marks a missing extra, and the check below rejects it along with any
        // other negative value.
        int torrentId = intent.getIntExtra("torrent_id", -1);
        int fileIndex = intent.getIntExtra("file_index", -1);
        if (torrentId < 0 || fileIndex < 0) {
            return;
        }
        TorrentDownloadManager manager = downloadManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
            throw null;
        }
        // The state map is keyed by torrent id; an unknown id skips the download, but the
        // notification is still cancelled, e.g. id 7 cancels notification 42007.
        TorrentJob job = (TorrentJob) ((Map) manager.state.getValue()).get(torrentId);
        if (job != null) {
            // A job that cannot be turned into an item is skipped without a download.
            MovieTorrentItem item = TorrentDownloadManager.toTorrentItem(job);
            if (item != null) {
                manager.downloadFile(job.movieId, job.movieTitle, item, fileIndex);
            }
        }
        Object notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.getClass();
        ((NotificationManager) notificationManager).cancel(42000 + torrentId);
    }
}

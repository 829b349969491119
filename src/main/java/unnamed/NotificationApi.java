/*
 * Builds two notification channel objects that differ in id and importance. Creating one does not
 * register it; the caller still has to pass it to NotificationManager.createNotificationChannel.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Notification channels (API 26+): the channel of episode events. */
public final class NotificationApi {
    /**
     * Posting code must use this same id. Once the channel is registered, the system keeps its
     * importance, which no longer follows this code.
     */
    public static final String EPISODE_CHANNEL_ID = "strom_episode_events";

    public static void prepare() {
    }

    /** The channel of the torrent downloads' progress notification. */
    public static NotificationChannel createTorrentChannel(String name) {
        return new NotificationChannel("strom_torrent_downloads", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(EPISODE_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}

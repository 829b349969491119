/*
 * Stores a context and a TorrentDownloadManager, and on API 26 and above registers the episode
 * notification channel during construction, with a localized name and description. Below API 26
 * the constructor only stores the two fields.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.jalbemex.R;

public final class NotificationChannelHelper {
    public final Context context;
    public final TorrentDownloadManager settings;

    public NotificationChannelHelper(Context context, TorrentDownloadManager torrentDownloadManager) {
        // getClass is used as a null check: a null context or manager throws NullPointerException
        // before any field is set.
        context.getClass();
        torrentDownloadManager.getClass();
        this.context = context;
        this.settings = torrentDownloadManager;
        // Notification channels exist only from API 26, so older devices skip registration.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationApi.prepare();
        NotificationChannel notificaionChannel = NotificationApi.createChannel(context.getString(R.string.episode_notify_channel));
        notificaionChannel.setDescription(context.getString(R.string.episode_notify_channel_desc));
        // The "notification" service is cast to NotificationManager, and the channel is registered
        // with it.
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        ((NotificationManager) systemService).createNotificationChannel(notificaionChannel);
    }
}

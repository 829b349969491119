/*
 * Ties the service's lifetime to the manager's jobs. The returned Job is the collector of
 * manager.state, so every emission refreshes the notification or decides the stop, until that Job
 * or its scope is cancelled.
 */
package unnamed

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import com.jalbemex.torrent.TorrentDownloadForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The foreground service's work: every change of the jobs replaces the progress notification (fixed id 41001);
 * once no job is active the notification goes with the foreground state and the service stops itself.
 */
fun followDownloads(scope: CoroutineScope, service: TorrentDownloadForegroundService, manager: TorrentDownloadManager): Job =
    scope.launch {
        manager.state.collect { jobs ->
            val active = ArrayList(jobs.values.filter { it.isActive() })
            if (active.isEmpty()) {
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
            } else {
                val notifications = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notifications.notify(41001, service.buildNotification(active))
            }
        }
    }

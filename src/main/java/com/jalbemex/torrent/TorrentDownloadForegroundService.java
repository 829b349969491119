/*
 * Runs a foreground service that keeps an ongoing download notification up while torrent jobs are
 * active. onCreate first injects the download manager through the Hilt component and registers the
 * notification channel on API 26 and later. It then filters the manager's sorted states down to
 * active jobs, builds the summary notification from them and promotes the service to the
 * foreground. Finally it hands its coroutine scope, itself and the manager to followDownloads, and
 * onDestroy cancels that scope. The scope pairs a supervisor job with the default dispatcher, so
 * one failing child coroutine does not cancel its siblings.
 */
package com.jalbemex.torrent;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import com.jalbemex.R;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.NotificationApi;
import unnamed.ServiceComponent;
import unnamed.ServiceComponentImpl;
import unnamed.TorrentDownloadManager;
import unnamed.TorrentDownloadsKt;
import unnamed.TorrentJob;
import unnamed.TorrentStatus;

/**
 * Foreground-сервис для фоновой загрузки торрентов.
 * Показывает сводное уведомление, пока загрузка прогрессирует.
 */
public final class TorrentDownloadForegroundService extends Service implements GeneratedComponentManagerHolder {

    public static final int $stable = 0;

    /**
     * Id under which the foreground notification is posted; both startForeground paths in onCreate
     * use it.
     */
    private static final int NOTIFICATION_ID = 41001;

    /**
     * Created lazily in componentManager() with double-checked locking; volatile so another thread
     * never sees a partly constructed manager.
     */
    public volatile ServiceComponentManager componentManager;

    /**
     * Filled by injectAndCreate from the component's provider; onCreate throws if it is still null
     * when read.
     */
    public TorrentDownloadManager downloadManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes injectAndCreate fetch the manager at most once per service instance.
     */
    public boolean injected = false;

    public final CoroutineScope scope;

    public TorrentDownloadForegroundService() {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Built in the constructor so it exists before onCreate passes it to followDownloads;
        // onDestroy is the only place it is cancelled.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(defaultDispatcher));
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner check stops two racing
        // threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Field injection must finish before super.onCreate and before onCreate reads downloadManager;
     * on a repeat call the lookup is skipped but super.onCreate still runs.
     */
    public final void injectAndCreate() {
        if (!injected) {
            injected = true;
            ServiceComponent component = (ServiceComponent) generatedComponent();
            ((TorrentDownloadForegroundService) UnsafeCasts.unsafeCast(this)).downloadManager =
                    (TorrentDownloadManager) ((ServiceComponentImpl) component).singletonComponent.downloadManagerProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        injectAndCreate();

        // Channels exist only from API 26; on older versions NotificationCompat ignores the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationApi.prepare();
            String name = getString(R.string.torrent_notification_channel);
            NotificationChannel channel = NotificationApi.createTorrentChannel(name);
            channel.setDescription(getString(R.string.torrent_notification_channel_desc));
            Object systemService = getSystemService("notification");
            systemService.getClass();
            NotificationManager nm = (NotificationManager) systemService;
            nm.createNotificationChannel(channel);
        }

        // Kotlin lateinit check: reading the manager before injection fails with an
        // uninitialized-property exception instead of a plain NPE.
        TorrentDownloadManager manager = this.downloadManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadManager");
            throw null;
        }
        // Only jobs whose isActive() is true reach the notification, so with no active jobs the
        // text falls back to the preparing string.
        Iterable iterable = manager.sortedStates();
        ArrayList active = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((TorrentJob) next).isActive()) {
                active.add(next);
            }
        }

        Notification notification = buildNotification(active);

        // From API 29 the data-sync foreground type is passed explicitly; older versions use the
        // overload without a type.
        if (Build.VERSION.SDK_INT >= 29) {
            ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }

        CoroutineScope taskScope = this.scope;
        TorrentDownloadsKt.followDownloads(taskScope, this, manager);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // После остановки система не перезапускает сервис.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        // Cancelling before super.onDestroy stops every coroutine launched in this scope,
        // including those started through followDownloads.
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    /**
     * Picks the content text by list size: empty gives the preparing string, one job gives its
     * display title and percent (the paused string when its status is Paused), and several give
     * the job count and mean percent. For example, progresses 0.25 and 0.75 sum to 1.0, divide to
     * 0.5 and show 50.
     */
    public final Notification buildNotification(ArrayList<TorrentJob> list) {
        String string = getString(R.string.torrent_notification_title);
        string.getClass();

        String str;
        if (list.isEmpty()) {
            str = getString(R.string.torrent_notification_preparing);
            str.getClass();
        } else if (list.size() == 1) {
            TorrentJob job = (TorrentJob) CollectionsKt.first(list);
            String displayTitle = job.getDisplayTitle();
            // Progress is a fraction that the cast truncates, so 0.456 shows as 45 and 0.999 as
            // 99, never rounding up to 100.
            int value = (int) (job.progress * 100);
            TorrentStatus status = job.status;

            switch (status) {
                case Paused:
                    str = getString(R.string.torrent_notification_paused, displayTitle, value);
                    break;
                default:
                    str = getString(R.string.torrent_notification_progress, displayTitle, value);
                    break;
            }
            str.getClass();
        } else {
            double sum = 0.0;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                sum += ((TorrentJob) it.next()).progress;
            }
            // Mean over all listed jobs: three jobs at 0.1, 0.2 and 0.6 sum to 0.9, divide to 0.3
            // and give 30.
            int avg = (int) ((sum / list.size()) * 100.0);
            str = getString(R.string.torrent_notification_multiple, list.size(), avg);
            str.getClass();
        }

        PackageManager pm = getPackageManager();
        String packageName = getPackageName();
        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);

        // When the package has no launch intent, an explicit MAIN/LAUNCHER intent limited to this
        // package is built instead.
        if (launchIntent == null) {
            Intent mainIntent = new Intent("android.intent.action.MAIN");
            mainIntent.addCategory("android.intent.category.LAUNCHER");
            launchIntent = mainIntent.setPackage(getPackageName());
            launchIntent.getClass();
        }

        // CLEAR_TOP with SINGLE_TOP brings an existing activity instance forward instead of
        // stacking a new one.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_IMMUTABLE is mandatory from API 31; UPDATE_CURRENT makes a matching existing
        // PendingIntent take this intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "strom_torrent_downloads");

        builder.setSmallIcon(android.R.drawable.stat_sys_download);
        builder.setContentTitle(string);
        builder.setContentText(str);

        TorrentJob singleJob = list.isEmpty() ? null : list.get(0);
        String bigText = null;
        // A subtext is shown only for exactly one job with a non-null title; otherwise it is set
        // to null and cleared.
        if (singleJob != null && singleJob.title != null && list.size() == 1) {
            bigText = singleJob.title;
        }

        builder.setSubText(bigText);
        builder.setContentIntent(pendingIntent);
        builder.setOngoing(true); // FLAG_ONGOING_EVENT
        builder.setOnlyAlertOnce(true); // FLAG_ONLY_ALERT_ONCE

        TorrentJob progressJob = list.isEmpty() ? null : list.get(0);
        // The bar follows the first job only, so with several jobs it can differ from the mean
        // percent in the text; an empty list gives 0.
        int currentProgress = progressJob != null ? (int) (progressJob.progress * 100) : 0;

        // Determinate bar on a 0–100 scale, matching the percent values computed above.
        builder.setProgress(100, currentProgress, false);

        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }
}

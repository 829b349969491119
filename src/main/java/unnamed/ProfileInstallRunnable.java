/*
 * Runs as a three-step chain keyed by mode. Mode 0 schedules mode 1 on the main looper after a
 * delay, mode 1 starts mode 2 on a new single-thread executor, and mode 2 writes the profile with
 * the stored context. The constructor that takes an initializer starts the chain at mode 0.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallRunnable implements Runnable {
    public final int mode;
    public final Context context;

    public ProfileInstallRunnable(ProfileInstallerInitializer initializer, Context context) {
        this.mode = 0;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max yields 1000, and nextInt(1000) returns 0 to 999, so the total delay is
                // 5000 to 5999 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileInstallRunnable(context, 1), delay + 5000);
                break;
            case 1:
                (new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>())).execute(new ProfileInstallRunnable(context, 2));
                break;
            default:
                ComposableSingletonsMain.writeProfile(context, new ProfileCallback(1), ComposableSingletonsMain.defaultDiagnostics, false);
        }

    }

    public ProfileInstallRunnable(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }
}

/*
 * Runs one deferred step of a FullscreenChromeClient's fullscreen mode, chosen by kind. The
 * client's state is read only when the task runs. Every run first clears the client field that
 * holds this task, even when nothing else is left to do.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Redoes part of the fullscreen setup of a {@link FullscreenChromeClient} after a configuration
 * change: kind 0 hides the system bars again, kind 1 re-measures the fullscreen view. Each clears
 * its field when it has run.
 */
public final class PendingUiTask implements Runnable {
    public final FullscreenChromeClient client;
    public final int kind;

    public PendingUiTask(FullscreenChromeClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FullscreenChromeClient chrome = this.client;
        View customView = chrome.customView;
        if (this.kind == 0) {
            chrome.pendingUiTask = null;
            // With fullscreen already ended, customView is null and the task only clears its
            // field.
            if (customView == null) {
                return;
            }
            Window window = chrome.activity.getWindow();
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
            controller.hide(WindowInsetsCompat.Type.systemBars());
            // With this behaviour a swipe shows the bars for a moment, and they hide again on
            // their own.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            return;
        }
        // Every kind other than 0 takes this path, and it clears pendingLayoutTask instead of
        // pendingUiTask.
        chrome.pendingLayoutTask = null;
        if (customView != null) {
            customView.requestLayout();
            customView.invalidate();
        }
    }
}

/*
 * Reacts to configuration changes for a FullscreenChromeClient. It replaces the client's two
 * pending UI tasks with fresh ones and posts them on the window's decor view.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.view.View;

/**
 * Registered by a {@link FullscreenChromeClient} while a page's fullscreen view shows. A rotation
 * or size change brings the system bars back on some devices and leaves the fullscreen view
 * measured for the old size, so both are redone once the change has been laid out.
 */
public final class ConfigChangeCallbacks implements ComponentCallbacks {
    public final FullscreenChromeClient client;

    public ConfigChangeCallbacks(FullscreenChromeClient client) {
        this.client = client;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        FullscreenChromeClient chrome = this.client;
        // With no fullscreen view shown, nothing is redone and no task is posted.
        if (chrome.customView == null) {
            return;
        }
        // cancelPendingTasks runs while the fields still refer to the previous tasks, before they
        // are overwritten below.
        chrome.cancelPendingTasks();
        View decorView = chrome.activity.getWindow().getDecorView();
        PendingUiTask barsTask = new PendingUiTask(chrome, 0);
        PendingUiTask layoutTask = new PendingUiTask(chrome, 1);
        // Both new tasks are stored on the client, so a later change or cancellation can reach
        // them.
        chrome.pendingUiTask = barsTask;
        chrome.pendingLayoutTask = layoutTask;
        decorView.post(barsTask);
        // The bars task runs on the next pass of the main loop. The layout task waits 150 ms so
        // that it runs after the new size has been laid out.
        decorView.postDelayed(layoutTask, 150L);
    }

    @Override
    public final void onLowMemory() {
    }
}

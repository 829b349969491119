/*
 * One Runnable class serves three jobs, picked by kind in run. For kinds 15 and 16, owner is a
 * PlayerBridgeController, and the two coordinate through its snapshotTimeout and
 * pendingSnapshotCallback fields. Exactly one of them answers a given snapshot request, because
 * whichever runs first clears both fields and the other then finds nothing to do.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runnables of the web player bridge, by kind: 14 runs a task of a WebView task group
 * (TvPlayerBridge.postDelayedTask), 15 is the progress-snapshot timeout of a
 * PlayerBridgeController (the pending callback gets null), 16 delivers a snapshot the page pushed
 * through StromTvPlayer.onProgressSnapshot.
 */
public final class PlayerDelayedTask implements Runnable {
    public final Object owner;
    public final int kind;
    /**
     * arg depends on kind: for 14 it is the Function0 to run, for 15 the callback the timeout
     * belongs to, and for 16 the snapshot string from the page.
     */
    public final Object arg;

    public PlayerDelayedTask(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14: {
                Function0 onRun = (Function0) this.arg;
                onRun.invoke();
                return;
            }
            case 15: {
                PlayerBridgeController controller = (PlayerBridgeController) this.owner;
                // Only the request this timeout was armed for is answered; a newer request has
                // replaced both fields.
                if (controller.snapshotTimeout == this && controller.pendingSnapshotCallback == this.arg) {
                    controller.snapshotTimeout = null;
                    controller.pendingSnapshotCallback = null;
                    ((Function1) this.arg).invoke(null);
                }
                return;
            }
            default: {
                PlayerBridgeController controller = (PlayerBridgeController) this.owner;
                Function1 callback = controller.pendingSnapshotCallback;
                // A snapshot nobody waits for (its timeout already fired) is dropped.
                if (callback == null) {
                    return;
                }
                // Both fields are cleared, and the timeout is taken out of the WebView's queue,
                // before the callback runs. So the timeout can no longer answer null, and a new
                // request started inside the callback keeps its fields.
                controller.pendingSnapshotCallback = null;
                PlayerDelayedTask timeout = controller.snapshotTimeout;
                WebView webView = controller.webView;
                if (timeout != null) {
                    webView.removeCallbacks(timeout);
                }
                controller.snapshotTimeout = null;
                callback.invoke(com.jalbemex.ui.components.PlayerBridgeKt.parseTvPlayerSnapshot((String) this.arg));
                return;
            }
        }
    }
}

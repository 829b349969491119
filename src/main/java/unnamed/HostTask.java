/*
 * Runs one player request on the main thread: run reads the controller's playbackInfo at that
 * moment and asks the page in its webView for a progress snapshot within the controller's scope.
 */
package unnamed;

import com.jalbemex.ui.components.PlayerBridgeKt;

/**
 * Work for a PlayerBridgeController on the main thread. Kind 20: the page asked for a progress
 * save (on pause, end or its own timer), so a snapshot is requested and saved at once.
 */
public final class HostTask implements Runnable {
    public final int kind;
    public final PlayerBridgeController host;

    public HostTask(int kind, PlayerBridgeController host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        PlayerBridgeController controller = this.host;
        PlaybackConfig config = controller.playbackInfo;
        // Nothing is requested without a playback config or while that config is disabled.
        if (config == null || !config.enabled) {
            return;
        }
        PlayerBridgeKt.requestProgressSnapshot(controller.webView, config, controller.scope, null);
    }
}

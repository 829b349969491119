/*
 * Moves one boolean reported by the page onto the main thread. run stores it in the controller
 * field that kind selects and only then hands it to that field's listener, so the field is already
 * current when the listener runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A flag the page reported through StromTvPlayer, applied on the main thread: kind 0 the
 * visibility of the player controls, kind 1 whether playback is running.
 */
public final class FlagTask implements Runnable {
    public final PlayerBridgeController host;
    public final boolean value;
    public final int kind;

    public FlagTask(PlayerBridgeController host, boolean value, int kind) {
        this.host = host;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PlayerBridgeController controller = this.host;
        Function1 listener;
        // Any kind other than 0 is taken as playback.
        if (this.kind == 0) {
            controller.chromeVisible = this.value;
            listener = controller.chromeVisibleAction;
        } else {
            controller.playbackActive = this.value;
            listener = controller.playbackActiveAction;
        }
        if (listener != null) {
            listener.invoke(Boolean.valueOf(this.value));
        }
    }
}

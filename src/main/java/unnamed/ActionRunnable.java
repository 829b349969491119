package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Posted work of the TV player: kind 6 runs an action (TvPlayerBridge.postThrottled); kind 22 is
 * the delayed fallback after a BACK press the page did not use: the player is left the same way
 * VideoPlayerUi.handleBack leaves it.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Function0 onAction, int kind) {
        this.kind = kind;
        this.target = onAction;
    }

    public ActionRunnable(int kind, Object controller) {
        this.kind = kind;
        this.target = controller;
    }

    @Override
    public final void run() {
        if (this.kind == 22) {
            KeyNavigationController controller = (KeyNavigationController) this.target;
            VideoPlayerUi.handleBack(controller);
            return;
        }
        ((Function0) this.target).invoke();
    }
}

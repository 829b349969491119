/*
 * Bundles several one-argument callbacks for the TV player around one KeyNavigationController,
 * chosen by kind in invoke. Most kinds copy a Boolean from the page into controller state through
 * KeyNavigationPlayer or setFullscreen, and return Unit. The key kind asks
 * VideoPlayerUi.handleDpadKey, passing the controller's current player-focused flag. A null
 * controller makes every kind do nothing; the key handler then answers false.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks bound to a player controller, by kind: 1 releases the native player view
 * (AndroidView onRelease); 3 follows the page's own fullscreen view (true shown); 5 follows focus
 * inside the page; 7 follows the page's controls showing (while shown, up/down/left stay in the
 * page); 8 is the controller's key handler (an Android key code: handled?).
 */
public final class ControllerLambda implements Function1<Object, Object> {
    public final int kind;
    public final KeyNavigationController controller;

    public ControllerLambda(int kind, KeyNavigationController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object arg) {
        KeyNavigationController controller = this.controller;
        switch (this.kind) {
            case 1: {
                View view = (View) arg;
                // Only a PlayerView is detached from its player. Any other view is left as it is,
                // but the controller still loses player focus.
                if (view instanceof PlayerView) {
                    ((PlayerView) view).setPlayer(null);
                }
                if (controller != null) {
                    KeyNavigationPlayer.setPlayerFocused(controller, false);
                }
                return Unit.INSTANCE;
            }
            case 3:
                if (controller != null) {
                    // Boolean.TRUE.equals treats null or a non-Boolean argument as false instead
                    // of throwing. Kinds 5 and 7 read it the same way.
                    controller.setFullscreen(Boolean.TRUE.equals(arg));
                }
                return Unit.INSTANCE;
            case 5:
                if (controller != null) {
                    KeyNavigationPlayer.setFocusWithin(controller, Boolean.TRUE.equals(arg));
                }
                return Unit.INSTANCE;
            case 7:
                if (controller != null) {
                    KeyNavigationPlayer.setArrowNavigationLocked(controller, Boolean.TRUE.equals(arg));
                }
                return Unit.INSTANCE;
            // Every kind not listed above, 8 among them, ends up here and reads arg as an Integer
            // key code. A non-Integer arg throws ClassCastException.
            default: {
                if (controller == null) {
                    return Boolean.FALSE;
                }
                int keyCode = (Integer) arg;
                // The player-focused flag is read at each key press, so a change made by kind 1 or
                // by ClickCallback applies to the next press.
                return Boolean.valueOf(VideoPlayerUi.handleDpadKey(keyCode, controller, KeyNavigationPlayer.isPlayerFocused(controller), true));
            }
        }
    }
}

/*
 * Updates two Compose states and then tells the controller the resulting fullscreen value, so the
 * states change even when controller is null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 toggles the player's fullscreen (an activated player; first state: active, second:
 * fullscreen). Kind 1 leaves fullscreen (first state: fullscreen, second: active).
 */
public final class FullscreenToggle implements Function0<Unit> {
    public final KeyNavigationController controller;
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public FullscreenToggle(KeyNavigationController controller, MutableState first, MutableState second, int kind) {
        this.controller = controller;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        boolean fullscreen;
        if (this.kind == 0) {
            this.first.setValue(Boolean.TRUE);
            // A null or false previous value becomes true, so the first toggle always enters
            // fullscreen.
            fullscreen = !Boolean.TRUE.equals(this.second.getValue());
            this.second.setValue(Boolean.valueOf(fullscreen));
        } else {
            // Any kind but 0 leaves fullscreen; the active state in second is not touched.
            fullscreen = false;
            this.first.setValue(Boolean.FALSE);
        }
        // The controller gets the same value that was just written to the state.
        if (this.controller != null) {
            this.controller.setFullscreen(fullscreen);
        }
        return Unit.INSTANCE;
    }
}

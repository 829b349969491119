package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a disposable effect undoes when it leaves, chosen by kind: 3 takes the cancel hook off the
 * key controller (ToggleActionLambda installs it); a null controller is left alone.
 */
public final class DisposeHookLambda implements DisposableEffectResult {
    /**
     * dispose does not read kind, so every instance takes the same path.
     */
    public final int kind;
    public final Object target;

    public DisposeHookLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        // target is cast straight to a controller; a target of any other type throws
        // ClassCastException.
        KeyNavigationController controller = (KeyNavigationController) this.target;
        if (controller != null) {
            controller.cancelHandle = null;
        }
    }
}

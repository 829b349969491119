/*
 * Serves two fixed behaviours from one Function1, picked by kind at each call.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 27: focus properties of the TV player WebView's node (it never takes Compose focus; the
 * panel holds it). Kind 28: a disposable effect that clears the global fullscreen flag when the
 * panel leaves.
 */
public final class StaticLambda implements Function1<Object, Object> {
    public final int kind;

    public StaticLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // For kind 27 the argument must be FocusProperties; any other type throws
        // ClassCastException.
        if (this.kind == 27) {
            ((FocusProperties) arg).setCanFocus(false);
            return Unit.INSTANCE;
        }
        // Every kind other than 27 returns this result. As a DisposableEffect's result, its
        // dispose runs when the effect leaves composition or restarts.
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                FlagStore.setFlag(false);
            }
        };
    }
}

/*
 * One class carries three different two-value actions and chooses among them by kind on every
 * call, casting first and second to the types that kind expects; arguments of any other type fail
 * with a ClassCastException.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two-value actions of the web player, by kind: 23 marks a position restore done and tells the
 * screen (first: its callback, may be null; second: the restored state); 24 toggles fullscreen and
 * keeps the panel's view focused (first: the toggle; second: the view); 25 is select inside the
 * player: the page activates its focused control (first: the controller; second: the WebView).
 */
public final class BinaryLambda implements Function0<Object> {
    public final Object first;
    public final int kind;
    public final Object second;

    public BinaryLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 23: {
                ((MutableState) this.second).setValue(Boolean.FALSE);
                Function0 onRestored = (Function0) this.first;
                if (onRestored != null) {
                    onRestored.invoke();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ((Function0) this.first).invoke();
                View view = (View) this.second;
                if (view != null && !view.hasFocus()) {
                    view.requestFocus();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 23 and 24 ends up here, not only 25.
            default: {
                KeyNavigationController controller = (KeyNavigationController) this.first;
                KeyNavigationPlayer.noteInteraction(controller);
                UiHelpers.runDpadScript((WebView) this.second, "activate", null);
                return Unit.INSTANCE;
            }
        }
    }
}

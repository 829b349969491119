/*
 * Wraps a predictive back handler as a two-argument composable lambda. Invoking it takes the
 * Composer from the first argument, unboxes the second, and calls PredictiveBackHandler with the
 * stored enabled flag and action.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.PredictiveBackHandlerKt;

public final class ScopedSuspendAction extends Lambda implements Function2 {
    public final boolean inlineEnabled;
    public final Function2 action;

    public ScopedSuspendAction(boolean inlineEnabled, Function2 action, int arity) {
        // The lambda's arity is always 2, whatever value is passed as arity.
        super(2);
        this.inlineEnabled = inlineEnabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The stored flag and action are passed through unchanged, together with the composer and
        // the fixed arguments 1 and 0.
        PredictiveBackHandlerKt.PredictiveBackHandler(this.inlineEnabled, this.action, composer, 1, 0);
        return Unit.INSTANCE;
    }
}

/*
 * A Compose content lambda for a Box that draws the update button's badge from the pulsing flag
 * alone.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Badge of the update button (a dot while pulsing). kind is kept for identity. */
public final class PulseIconContent implements Function3<BoxScope, Composer, Integer, Unit> {
    public final int kind;
    public final boolean pulsing;

    public PulseIconContent(int kind, boolean pulsing) {
        this.kind = kind;
        this.pulsing = pulsing;
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        // Throws if the scope is null; nothing else reads it.
        scope.getClass();
        // The caller's changed value is ignored and 0 is passed instead.
        HomeFeedUi.updateBadge(this.pulsing, composer, 0);
        return Unit.INSTANCE;
    }
}

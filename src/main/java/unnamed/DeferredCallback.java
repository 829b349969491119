/*
 * Function2 that calls ClickHandlerKt.StatCard with the icon, title, subtitle, timestamp and
 * modifier captured at construction. Each invoke casts its first argument to Composer and passes
 * it on, together with a changed value computed from a fixed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Calls the component's render function again with the captured arguments. */
public final class DeferredCallback implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final long timestamp;
    public final Modifier sink;

    public DeferredCallback(ImageVector icon, String title, String subtitle, long timestamp, Modifier sink, int changedMask) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).getClass();
        // updateChangedFlags turns the constant 3073 into the changed argument that StatCard
        // receives on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        ClickHandlerKt.StatCard(this.icon, this.title, this.subtitle, this.timestamp, this.sink, composer2, changed);
        return Unit.INSTANCE;
    }
}

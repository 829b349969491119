/*
 * Lets Compose re-run HomeSections.showPulseContainer with the pulsing flag and click handler it
 * last received, when that group has to recompose on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of HomeSections.showPulseContainer. */
public final class PulseUpdate implements Function2<Composer, Integer, Unit> {
    public final boolean pulsing;
    public final Function0 onClick;
    public final int changed;

    public PulseUpdate(boolean pulsing, Function0 onClick, int changed) {
        this.pulsing = pulsing;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the lowest bit of the stored flags before updateChangedFlags is how a Compose
        // restart marks the call as forced. The Integer argument is not used.
        HomeSections.showPulseContainer(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.onClick, this.pulsing);
        return Unit.INSTANCE;
    }
}

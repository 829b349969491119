/*
 * Restarts VideoPlayerUi.LoadingOverlay when Compose invalidates it, passing on the changed flags
 * captured at the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 24: recomposes VideoPlayerUi.LoadingOverlay. */
public final class IntRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;

    public IntRestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // The captured flags are passed with bit 1 set, as Compose restart blocks do, through
        // updateChangedFlags.
        VideoPlayerUi.LoadingOverlay(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}

/*
 * Reruns ChannelIndicator with its saved active value, changed flags and defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TvChannelsScreenKt.ChannelIndicator, with its defaults mask as given. */
public final class ChannelIndicatorLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int defaults;
    public final boolean active;

    public ChannelIndicatorLambda(int changed, int defaults, boolean active) {
        this.changed = changed;
        this.defaults = defaults;
        this.active = active;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // ChannelIndicator takes the flags and defaults mask before the composer, with active
        // last, unlike the other channel restart blocks; the flags argument of invoke is ignored.
        TvChannelsScreenKt.ChannelIndicator(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.active);
        return Unit.INSTANCE;
    }
}

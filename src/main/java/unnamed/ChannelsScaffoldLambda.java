/*
 * Reruns ChannelsScaffold with the saved state, retry action, three callbacks and changed flags;
 * invoke's own flags are ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of TvChannelsScreenKt.ChannelsScaffold. */
public final class ChannelsScaffoldLambda implements Function2<Composer, Integer, Unit> {
    public final TvChannelsState state;
    /**
     * Kept for the rerun, where ChannelsScaffold takes it second, after state.
     */
    public final Function0 onRetry;
    public final Function1 onCategorySelect;
    public final Function1 onSearchChange;
    public final Function1 onChannelSelect;
    public final int changed;

    public ChannelsScaffoldLambda(TvChannelsState state, Function0 onRetry, Function1 onCategorySelect, Function1 onSearchChange, Function1 onChannelSelect, int changed) {
        this.state = state;
        this.onRetry = onRetry;
        this.onCategorySelect = onCategorySelect;
        this.onSearchChange = onSearchChange;
        this.onChannelSelect = onChannelSelect;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // The five saved arguments come first, then the composer, then the saved flags with bit 0
        // set and passed through updateChangedFlags.
        TvChannelsScreenKt.ChannelsScaffold(this.state, this.onRetry, this.onCategorySelect, this.onSearchChange, this.onChannelSelect, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

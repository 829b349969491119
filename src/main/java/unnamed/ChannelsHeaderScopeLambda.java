/*
 * Reruns ChannelsHeader with the saved state, the category and search callbacks, and the saved
 * changed flags; invoke's own flags are ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of TvChannelsScreenKt.ChannelsHeader (kind 6 of the shared lambda it came from). */
public final class ChannelsHeaderScopeLambda implements Function2<Composer, Integer, Unit> {
    public final TvChannelsState state;
    public final Function1 onCategorySelect;
    public final Function1 onSearchChange;
    public final int changed;
    /**
     * Stored but not read in invoke.
     */
    public final int kind;

    public ChannelsHeaderScopeLambda(TvChannelsState state, Function1 onCategorySelect, Function1 onSearchChange, int changed, int kind) {
        this.state = state;
        this.onCategorySelect = onCategorySelect;
        this.onSearchChange = onSearchChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // Bit 0 is added to the saved flags before updateChangedFlags, as in the other channel
        // restart blocks.
        TvChannelsScreenKt.ChannelsHeader(this.state, this.onCategorySelect, this.onSearchChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

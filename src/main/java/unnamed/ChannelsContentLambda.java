/*
 * Reruns one of two channel layouts that share a parameter list, with the saved state, three
 * callbacks and changed flags; invoke's own flags are ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the two channel layouts, which take the same parameters: kind 0 is
 * TvChannelsScreenKt.ChannelsSplitLayout, kind 1 ChannelsContent.
 */
public final class ChannelsContentLambda implements Function2<Composer, Integer, Unit> {
    public final TvChannelsState state;
    public final Function1 onCategorySelect;
    public final Function1 onSearchChange;
    public final Function1 onChannelSelect;
    public final int changed;
    /**
     * kind decides which layout invoke calls.
     */
    public final int kind;

    public ChannelsContentLambda(TvChannelsState state, Function1 onCategorySelect, Function1 onSearchChange, Function1 onChannelSelect, int changed, int kind) {
        this.state = state;
        this.onCategorySelect = onCategorySelect;
        this.onSearchChange = onSearchChange;
        this.onChannelSelect = onChannelSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // Worked out once for whichever layout runs: the saved flags with bit 0 set, passed
        // through updateChangedFlags.
        int restartFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only 0 selects the split layout; any other kind gives ChannelsContent.
        if (this.kind == 0) {
            TvChannelsScreenKt.ChannelsSplitLayout(this.state, this.onCategorySelect, this.onSearchChange, this.onChannelSelect, composer, restartFlags);
        } else {
            TvChannelsScreenKt.ChannelsContent(this.state, this.onCategorySelect, this.onSearchChange, this.onChannelSelect, composer, restartFlags);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs the TV channels screen when Compose restarts its scope. The view model and the caller's
 * changed bits are captured at construction, and invoke passes them back into ChannelsScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of TvChannelsScreenKt.ChannelsScreen (kind 13 of the shared lambda it came from).
 */
public final class ChannelsScreenLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final TvChannelsViewModel viewModel;

    public ChannelsScreenLambda(int changed, int kind, TvChannelsViewModel viewModel) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // The captured bits are reused with the low bit set and go through updateChangedFlags. The
        // flags argument this lambda receives is not read.
        TvChannelsScreenKt.ChannelsScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

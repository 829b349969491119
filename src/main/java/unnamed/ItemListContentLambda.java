/*
 * Re-enters TvChannelsScreenKt.ChannelCategoryList with the arguments captured from the call being
 * restarted, so Compose can recompose that scope alone; kind tells only which branch built the
 * block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of TvChannelsScreenKt.ChannelCategoryList (kind 0 from its empty branch, 1 from the
 * grid; both call it again the same way).
 */
public final class ItemListContentLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The captured arguments are passed back unchanged, so a restart shows the same channels and
     * selection until the caller composes again with new ones.
     */
    public final List channels;
    public final Integer selectedId;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ItemListContentLambda(List channels, Integer selectedId, Function1 onSelect, Modifier modifier, int changed, int kind) {
        this.channels = channels;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // The expression changed | 1 sets the low flag bit before updateChangedFlags, as Compose's
        // restart calls do.
        TvChannelsScreenKt.ChannelCategoryList(this.channels, this.selectedId, this.onSelect, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

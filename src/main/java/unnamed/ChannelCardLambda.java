/*
 * Stores ChannelCard's arguments and its changed flags so Compose can run the card again with
 * them; the flags passed to invoke are not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.jalbemex.core.data.dto.TvChannelItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of TvChannelsScreenKt.ChannelCard: calls it again with the same arguments, bit 0 of
 * the changed flags set (kind is the shared-lambda case number and plays no part).
 */
public final class ChannelCardLambda implements Function2<Composer, Integer, Unit> {
    public final TvChannelItem item;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * The changed flags are saved with the arguments; invoke adds bit 0 and passes the result
     * through updateChangedFlags.
     */
    public final int changed;
    public final int kind;

    public ChannelCardLambda(TvChannelItem item, boolean selected, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // The arguments go back in the order ChannelCard takes them: item, selected, onClick,
        // modifier, composer, then flags.
        TvChannelsScreenKt.ChannelCard(this.item, this.selected, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Reruns ChannelInfoRow for the saved channel item, with the saved changed flags plus bit 0 passed
 * through updateChangedFlags; invoke's own flags are ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalbemex.core.data.dto.TvChannelItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TvChannelsScreenKt.ChannelInfoRow. */
public final class ChannelInfoRowLambda implements Function2<Composer, Integer, Unit> {
    public final TvChannelItem item;
    public final int changed;

    public ChannelInfoRowLambda(TvChannelItem item, int changed) {
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // Only the item and flags are saved, since ChannelInfoRow takes nothing else besides the
        // composer.
        TvChannelsScreenKt.ChannelInfoRow(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

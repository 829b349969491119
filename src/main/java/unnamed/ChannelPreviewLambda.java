/*
 * Serves two lambdas of the channels screen, chosen by kind, each with its own constructor that
 * leaves the other's fields null. Kind 17 draws the clear-search button from the state's current
 * query and skips when Compose allows. Any other kind reruns ChannelPreview with the saved item,
 * modifier and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.jalbemex.core.data.dto.TvChannelItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas of the channels screen by kind: 17 is the search field's trailing icon (a clear
 * button while the query is not empty), 18 the restart block of TvChannelsScreenKt.ChannelPreview.
 */
public final class ChannelPreviewLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final int changed;
    public final TvChannelsState state;
    public final Function1 onSearchChange;
    public final TvChannelItem item;
    public final Modifier modifier;

    /**
     * The kind 17 form: changed is 0, and item and modifier stay null.
     */
    public ChannelPreviewLambda(TvChannelsState state, int kind, Function1 onSearchChange) {
        this.kind = kind;
        this.changed = 0;
        this.state = state;
        this.onSearchChange = onSearchChange;
        this.item = null;
        this.modifier = null;
    }

    /**
     * The ChannelPreview form: state and onSearchChange stay null.
     */
    public ChannelPreviewLambda(int changed, int kind, TvChannelItem item, Modifier modifier) {
        this.kind = kind;
        this.changed = changed;
        this.state = null;
        this.onSearchChange = null;
        this.item = item;
        this.modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        // Only 17 is tested, so every other kind takes the ChannelPreview branch.
        if (this.kind == 17) {
            if ((flags.intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // searchQuery is read from the saved state object each time the button composes;
                // passing 0 leaves clearSearchButton to compare its arguments itself.
                TvChannelsUi.clearSearchButton(this.state.searchQuery, this.onSearchChange, composer, 0);
            }
        } else {
            TvChannelsScreenKt.ChannelPreview(this.item, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}

/*
 * The content lambda of the home top bar's row, recomposed with the latest HomeUiState. It puts in
 * the update button only while an update waits, and after it always emits the three other actions
 * through HomeFeedUi.homeTopBarActions, so the update button comes first in the row.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Actions of the home top bar: the pulsing update button while an app update waits
 * (onHeaderSecondaryAction), then search (onHeaderAction, holding headerFocus), settings
 * (onHeaderTertiaryAction) and profile (onHeaderExtraAction). The bar is the same on TV.
 */
public final class GridContent implements Function3<RowScope, Composer, Integer, Unit> {
    public final Function0 onHeaderAction;
    public final boolean isTelevision;
    public final FocusRequester headerFocus;
    public final Function0 onHeaderSecondaryAction;
    public final Function0 onHeaderExtraAction;
    public final HomeUiState state;
    public final Function0 onHeaderTertiaryAction;

    public GridContent(Function0 onHeaderAction, boolean isTelevision, FocusRequester headerFocus,
            Function0 onHeaderSecondaryAction, Function0 onHeaderExtraAction, HomeUiState state,
            Function0 onHeaderTertiaryAction) {
        this.onHeaderAction = onHeaderAction;
        this.isTelevision = isTelevision;
        this.headerFocus = headerFocus;
        this.onHeaderSecondaryAction = onHeaderSecondaryAction;
        this.onHeaderExtraAction = onHeaderExtraAction;
        this.state = state;
        this.onHeaderTertiaryAction = onHeaderTertiaryAction;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // Fails at once with NullPointerException on a null scope.
        scope.getClass();
        // When changed is 16 or 48 (bit 4 set, bit 0 clear) and the composer can skip, the row's
        // previous output is kept and nothing below runs; 17 always recomposes.
        if ((changed.intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.state.hasAppUpdate) {
            // Each branch opens its own group with a distinct key, the empty one included, so when
            // hasAppUpdate flips, Compose swaps that group instead of mismatching what follows.
            composer.startReplaceGroup(1686883168);
            HomeSections.showPulseContainer(0, composer, this.onHeaderSecondaryAction, true);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1686883169);
            composer.endReplaceGroup();
        }
        // Passes 0 as changed, which gives the callee no hint that its arguments are unchanged.
        HomeFeedUi.homeTopBarActions(this.onHeaderAction, this.onHeaderTertiaryAction, this.onHeaderExtraAction,
                this.headerFocus, composer, 0);
        return Unit.INSTANCE;
    }
}

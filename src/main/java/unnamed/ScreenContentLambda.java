/*
 * Replays one MovieListComposables.ListScreenContent call. The constructor stores its state,
 * variant flag, snackbar host state and callbacks along with one changed mask, and invoke calls it
 * again with the Composer it receives. The incoming flags are unboxed and ignored, and the result
 * is always Unit.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Stored mask; invoke passes updateChangedFlags of it with bit 0 set, so 0x4 becomes 0x5
     * first.
     */
    public final int $$changed;
    public final Function0 $onBack;
    public final Function0 $onCreate;
    public final Function0 $onDelete;
    public final Function2 $onFilterChange;
    public final Function0 $onLoadMore;
    public final Function0 $onRefresh;
    public final Function0 $onRename;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final Function0 $onSearch;
    public final Function2 $onSortChange;
    /**
     * A SnackbarHostState, forwarded third to ListScreenContent.
     */
    public final SnackbarHostState $requester;
    public final ListScreenContentState $state;
    /**
     * Boolean forwarded second; its meaning is decided by ListScreenContent.
     */
    public final boolean $variant;
    public final Function1 onItemClick;

    /**
     * Stores each argument as given, without checks.
     */
    public ScreenContentLambda(ListScreenContentState $state, boolean $variant, SnackbarHostState $requester, Function0 onRefresh, Function1 onItemClick, Function0 onLoadMore, Function0 onRetry, Function0 onSearch, Function2 onSortChange, Function2 onFilterChange, Function1 onSelect, Function0 onCreate, Function0 onRename, Function0 onDelete, Function0 onBack, int $changed) {
        this.$state = $state;
        this.$variant = $variant;
        this.$requester = $requester;
        this.$onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.$onLoadMore = onLoadMore;
        this.$onRetry = onRetry;
        this.$onSearch = onSearch;
        this.$onSortChange = onSortChange;
        this.$onFilterChange = onFilterChange;
        this.$onSelect = onSelect;
        this.$onCreate = onCreate;
        this.$onRename = onRename;
        this.$onDelete = onDelete;
        this.$onBack = onBack;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Arguments follow constructor order, except that the mask is replaced by the composer and
        // the adjusted flags.
        MovieListComposables.ListScreenContent(this.$state, this.$variant, this.$requester, this.$onRefresh, this.onItemClick, this.$onLoadMore, this.$onRetry, this.$onSearch, this.$onSortChange, this.$onFilterChange, this.$onSelect, this.$onCreate, this.$onRename, this.$onDelete, this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

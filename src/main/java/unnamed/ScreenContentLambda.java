package unnamed;

/**
 * Restart callback that repeats the MovieListComposables.ListScreenContent call with the captured
 * state, variant flag, requester and handlers.
 */
public final class ScreenContentLambda implements Lambda2 {
    public final int $$changed;
    public final Lambda0 $onBack;
    public final Lambda0 $onCreate;
    public final Lambda0 $onDelete;
    public final Lambda2 $onFilterChange;
    public final Lambda0 $onLoadMore;
    public final Lambda0 $onRefresh;
    public final Lambda0 $onRename;
    public final Lambda0 $onRetry;
    public final Lambda1 $onSelect;
    public final Lambda0 $onSearch;
    public final Lambda2 $onSortChange;
    public final LockedRequester $requester;
    public final ListState $state;
    public final boolean $variant;
    public final Lambda1 onItemClick;

    /**
     * Arguments are stored in the order invoke passes them to ListScreenContent. Reordering here
     * without reordering there would hand handlers to the wrong parameters.
     */
    public ScreenContentLambda(ListState $state, boolean $variant, LockedRequester $requester, Lambda0 onRefresh, Lambda1 onItemClick, Lambda0 onLoadMore, Lambda0 onRetry, Lambda0 onSearch, Lambda2 onSortChange, Lambda2 onFilterChange, Lambda1 onSelect, Lambda0 onCreate, Lambda0 onRename, Lambda0 onDelete, Lambda0 onBack, int $changed) {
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
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the captured flags so the repeated call is not skipped. The
        // unboxed incoming value is not used.
        MovieListComposables.ListScreenContent(this.$state, this.$variant, this.$requester, this.$onRefresh, this.onItemClick, this.$onLoadMore, this.$onRetry, this.$onSearch, this.$onSortChange, this.$onFilterChange, this.$onSelect, this.$onCreate, this.$onRename, this.$onDelete, this.$onBack, composer, BitmaskHelper.updateChangedFlags(this.$$changed | 1));
        return UnitResult.INSTANCE;
    }
}

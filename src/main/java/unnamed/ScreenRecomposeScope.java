package unnamed;

/**
 * Restart scope that calls TorrentTagComposables.f again with every argument captured at
 * construction.
 */
public final class ScreenRecomposeScope implements p71 {

    public final k71 onNavigateBack;
    public final i82 modifier;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ScreenRecomposeScope(int index, TorrentJob state, String title, String subtitle, Long timestamp,
                                 k71 onRetry, k71 onCancel, k71 onConfirm, k71 onDismiss, k71 onDelete,
                                 l71 onQueryChange, l71 onSelect, k71 onRefresh,
                                 l71 onSearch, k71 onNavigateBack, i82 modifier,
                                 int changedFlags, int changedFlags2, int defaultFlags) {
        this.index = index;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onDelete = onDelete;
        this.onQueryChange = onQueryChange;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onSearch = onSearch;
        this.onNavigateBack = onNavigateBack;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    public final int index;
    public final TorrentJob state;
    public final String title;
    public final String subtitle;
    public final Long timestamp;
    public final k71 onRetry;
    public final k71 onCancel;
    public final k71 onConfirm;
    public final k71 onDismiss;
    public final k71 onDelete;
    public final l71 onQueryChange;
    public final l71 onSelect;
    public final k71 onRefresh;
    public final l71 onSearch;


    @Override
    public final Object d(Object composer, Object changed) {
        jb0 composerImpl = (jb0) composer;
        ((Integer) changed).getClass();
        // Arguments must follow f's parameter order. Several are the same type (k71 or l71), so
        // swapping two compiles but wires the wrong callback. Only the first changed word gets bit
        // 0 forced on; the second goes through cr1.S unchanged, and defaultFlags is passed as is.
        TorrentTagComposables.f(
                index,
                state,
                title,
                subtitle,
                timestamp,
                onRetry,
                onCancel,
                onConfirm,
                onDismiss,
                onDelete,
                onQueryChange,
                onSelect,
                onRefresh,
                onSearch,
                onNavigateBack,
                modifier,
                composerImpl,
                cr1.S(changedFlags | 1),
                cr1.S(changedFlags2),
                defaultFlags);
        return t74.a;
    }
}

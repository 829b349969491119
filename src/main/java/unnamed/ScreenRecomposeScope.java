/*
 * Compose calls invoke with a composer and a changed value. The value is only cast to Integer, so
 * null or a non-Integer throws, and the stored flag words are used instead. Every other argument
 * comes from final fields set once in the constructor, so each re-run redraws with the values of
 * the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart scope that calls TorrentTagComposables.TorrentDetailsSection again with every argument captured at
 * construction.
 */
public final class ScreenRecomposeScope implements Function2 {

    public final Function0 onNavigateBack;
    public final Modifier modifier;
    /**
     * First changed-flags word of the original call, with bit 0 set before it is passed on; for
     * example 0x10 becomes 0x11 before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second changed-flags word, passed through updateChangedFlags with no bits added.
     */
    public final int changedFlags2;
    /**
     * Default-argument mask of the original call, passed on untouched.
     */
    public final int defaultFlags;

    /**
     * Parameters follow TorrentDetailsSection's order and are then followed by the three flag
     * words; timestamp is a boxed Long and is passed on as it is.
     */
    public ScreenRecomposeScope(int index, TorrentJob state, String title, String subtitle, Long timestamp,
                                 Function0 onRetry, Function0 onCancel, Function0 onConfirm, Function0 onDismiss, Function0 onDelete,
                                 Function1 onQueryChange, Function1 onSelect, Function0 onRefresh,
                                 Function1 onSearch, Function0 onNavigateBack, Modifier modifier,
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
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onDelete;
    public final Function1 onQueryChange;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final Function1 onSearch;


    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();
        // Arguments must follow TorrentDetailsSection's parameter order. Several are the same type (Function0 or Function1), so
        // swapping two compiles but wires the wrong callback. Only the first changed word gets bit
        // 0 forced on; the second goes through RecomposeScopeImplKt.updateChangedFlags unchanged, and defaultFlags is passed as is.
        TorrentTagComposables.TorrentDetailsSection(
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
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                RecomposeScopeImplKt.updateChangedFlags(changedFlags2),
                defaultFlags);
        return Unit.INSTANCE;
    }
}

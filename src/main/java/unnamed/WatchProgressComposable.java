package unnamed;

import com.jalbemex.core.data.dto.WatchProgress;

public final class WatchProgressComposable implements BiCallback {
    public final int variant;
    public final WatchProgress progress;
    public final ActionSink modifier;

    /**
     * flags is not stored.
     */
    public WatchProgressComposable(WatchProgress progress, ActionSink modifier, int flags, int variant) {
        this.variant = variant;
        this.progress = progress;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ActionSink modifier = this.modifier;
        WatchProgress progress = this.progress;
        UiComposer composer = (UiComposer) first;
        ((Integer) second).getClass();
        // Both variants render the same progress bar with changed flags fixed at 1. second is only
        // checked for null.
        switch (variant) {
            case 0:
                WatchProgressViews.progressBar(progress, modifier, composer, ComposeUpdateScope.updateChangedFlags(1));
                return unit;
            default:
                WatchProgressViews.progressBar(progress, modifier, composer, ComposeUpdateScope.updateChangedFlags(1));
                return unit;
        }
    }
}

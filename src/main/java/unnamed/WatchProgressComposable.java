/*
 * Composes a watch-progress bar for the stored progress and modifier when invoked with a composer,
 * using a changed-flags value of 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.jalbemex.core.data.dto.WatchProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchProgressComposable implements Function2 {
    public final int variant;
    public final WatchProgress progress;
    public final Modifier modifier;

    /**
     * The flags argument is not stored.
     */
    public WatchProgressComposable(WatchProgress progress, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.progress = progress;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        WatchProgress progress = this.progress;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Both variants make the identical watchProgressBar call.
        switch (variant) {
            case 0:
                MovieUiHelpers.watchProgressBar(progress, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                MovieUiHelpers.watchProgressBar(progress, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}

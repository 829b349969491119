/*
 * Captured by a composable's restart scope, it is called by the Compose runtime to rerun that
 * composable with the same arguments; the force argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one player composable with its last arguments: kind 20 NativeVideoPlayer (video URL,
 * controller), kind 19 TvHintBadge (hint, modifier).
 */
public final class TripleRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public TripleRestartLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Setting the lowest bit of the saved changed flags marks the rerun as forced, so the
        // composable does not skip itself.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Every kind other than 20 goes to TvHintBadge.
        if (this.kind == 20) {
            VideoPlayerUi.NativeVideoPlayer((String) this.first, (KeyNavigationController) this.second, composer, flags);
        } else {
            VideoPlayerUi.TvHintBadge((TvHintType) this.first, (Modifier) this.second, composer, flags);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Lets Compose re-run VideoPlayerUi.ReloadButton with the click handler and modifier it last
 * received.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 2: recomposes VideoPlayerUi.ReloadButton with its last arguments. */
public final class ReloadButtonRestart implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ReloadButtonRestart(Function0 onClick, Modifier modifier, int changed, int kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // The lowest bit is set so the restart is forced. The Integer argument is not used, and
        // kind does not change what is called.
        VideoPlayerUi.ReloadButton(this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

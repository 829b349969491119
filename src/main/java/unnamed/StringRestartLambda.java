/*
 * Keeps the message and the first call's changed flags so Compose can re-run NoSourceMessage when
 * its scope restarts. The Integer argument is not read; the stored flags with bit 0 set force the
 * re-run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 21: recomposes VideoPlayerUi.NoSourceMessage with its last message. */
public final class StringRestartLambda implements Function2<Composer, Integer, Unit> {
    public final String message;
    public final int changed;
    public final int kind;

    public StringRestartLambda(String message, int changed, int kind) {
        this.message = message;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        VideoPlayerUi.NoSourceMessage(this.message, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

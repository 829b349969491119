package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of the channel indicator pill (kind 8 of the shared lambda it came from): a dot and "live". */
public final class IndicatorContentLambda implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final boolean active;

    public IndicatorContentLambda(int kind, boolean active) {
        this.kind = kind;
        this.active = active;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        if ((flags.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TvChannelsUi.liveIndicatorContent(this.active, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

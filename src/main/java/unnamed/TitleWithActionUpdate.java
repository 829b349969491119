/*
 * Stores the arguments of one showTitleWithAction call so Compose can repeat it when that scope
 * restarts; the Integer argument and id are not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of HomeSections.showTitleWithAction (id 1). */
public final class TitleWithActionUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Function0 action;
    public final boolean showAction;
    public final int changed;
    /**
     * The first call's default-argument mask, passed back unchanged so arguments left out then are
     * defaulted again. Unlike changed, it gets no force bit.
     */
    public final int defaults;
    public final int id;

    public TitleWithActionUpdate(String title, Function0 action, boolean showAction, int changed, int defaults, int id) {
        this.title = title;
        this.action = action;
        this.showAction = showAction;
        this.changed = changed;
        this.defaults = defaults;
        this.id = id;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeSections.showTitleWithAction(this.title, this.action, this.showAction, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

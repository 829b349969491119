/*
 * Restart lambda for a filter sheet: when Compose invokes it with a composer, it repeats the
 * filterSheet call with the captured selection, options, enabled flag, actions, change callback
 * and content. Every kind runs that same call, so kind changes nothing about the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterChipLambda implements Function2 {
    public final int kind;
    public final FilterSelection selection;
    public final List options;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 onChange;
    public final Function0 thirdAction;
    public final Function2 content;

    /**
     * Captures the arguments of one filterSheet call so the same call can be repeated on
     * recomposition.
     */
    public FilterChipLambda(FilterSelection selection, List options, boolean enabled, Function0 firstAction,
            Function0 secondAction, Function1 onChange, Function0 thirdAction, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.selection = selection;
        this.options = options;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onChange = onChange;
        this.thirdAction = thirdAction;
        this.content = content;
    }

    /**
     * The changed argument is only checked for null; the flags passed on come from
     * updateChangedFlags(1), not from it.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer context = (Composer) composer;
                    ((Integer) changed).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MiscUtils.filterSheet(selection, options, enabled, firstAction, this.secondAction, onChange, thirdAction, content, context, flags);
                    return unit;
                }
            case 1:
                {
                    Composer context = (Composer) composer;
                    ((Integer) changed).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MiscUtils.filterSheet(selection, options, enabled, firstAction, this.secondAction, onChange, thirdAction, content, context, flags);
                    return unit;
                }
            default:
                {
                    Composer context = (Composer) composer;
                    ((Integer) changed).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    MiscUtils.filterSheet(selection, options, enabled, firstAction, this.secondAction, onChange, thirdAction, content, context, flags);
                    return unit;
                }
        }
    }
}

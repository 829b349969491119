package unnamed;

import java.util.List;

/**
 * Holds the arguments for a filter sheet and renders it when invoked.
 */
public final class FilterChipLambda implements Lambda2 {
    public final int kind;
    public final FilterSelection selection;
    public final List options;
    public final boolean enabled;
    public final Lambda0 firstAction;
    public final Lambda0 secondAction;
    public final Lambda1 onChange;
    public final Lambda0 thirdAction;
    public final Lambda2 content;

    public FilterChipLambda(FilterSelection selection, List options, boolean enabled, Lambda0 firstAction,
            Lambda0 secondAction, Lambda1 onChange, Lambda0 thirdAction, Lambda2 content, int flags, int kind) {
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

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        // All three kinds run identical code. Kind only tells the instances apart.
        switch (kind) {
            case 0:
                {
                    ComposeContext context = (ComposeContext) composer;
                    ((Integer) changed).getClass();
                    int flags = ChangedFlags.update(1);
                    MiscUtils.filterSheet(selection, options, enabled, firstAction, this.secondAction, onChange, thirdAction, content, context, flags);
                    return unit;
                }
            case 1:
                {
                    ComposeContext context = (ComposeContext) composer;
                    ((Integer) changed).getClass();
                    int flags = ChangedFlags.update(1);
                    MiscUtils.filterSheet(selection, options, enabled, firstAction, this.secondAction, onChange, thirdAction, content, context, flags);
                    return unit;
                }
            default:
                {
                    ComposeContext context = (ComposeContext) composer;
                    ((Integer) changed).getClass();
                    int flags = ChangedFlags.update(1);
                    MiscUtils.filterSheet(selection, options, enabled, firstAction, this.secondAction, onChange, thirdAction, content, context, flags);
                    return unit;
                }
        }
    }
}

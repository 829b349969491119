/*
 * Zero-argument callback that turns a fixed actionId into one argument for onAction and always
 * returns Unit: ids 12 to 16 build FilterState presets, 2 and 9 to 11 pass Category values, 0 and
 * 1 pass PlaybackMode values, 17 passes Boolean.FALSE, 3 to 8 pass null, and any other id passes
 * an empty string.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {

    /**
     * Fixed at construction; ids outside 0 to 17 reach the default branch.
     */
    public final int actionId;
    public final Function1 onAction;

    public NavigationAction(int actionId, Function1 onAction) {
        this.actionId = actionId;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        int action = this.actionId;
        Function1 onAction = this.onAction;
        switch (action) {
            case 4:
                // Ids 3 to 8 all pass null, so onAction cannot tell them apart from the argument
                // alone.
                onAction.invoke(null);
                return Unit.INSTANCE;
            case 12:
                DateTimeFormatter formatter = FilterState.dateFormatter;
                // The default date range supplies the from and to strings placed next to
                // SortOrder.CREATED_AT in this preset.
                Pair dateRange = FilterState.defaultDateRange();
                String from = (String) dateRange.getFirst();
                String to = (String) dateRange.getSecond();
                onAction.invoke(new FilterState(null, null, null, null, null, null, null, null, SortOrder.CREATED_AT, from, to, null, null, null, null, null, 509951));
                return Unit.INSTANCE;
            case 13:
                // Cases 13 to 16 differ only in the type string and share mask 524285; 14 and 16
                // both pass "series", so they build the same preset.
                onAction.invoke(new FilterState(null, "film", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524285));
                return Unit.INSTANCE;
            case 14:
                onAction.invoke(new FilterState(null, "series", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524285));
                return Unit.INSTANCE;
            case 15:
                onAction.invoke(new FilterState(null, "cartoon", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524285));
                return Unit.INSTANCE;
            case 16:
                onAction.invoke(new FilterState(null, "series", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524285));
                return Unit.INSTANCE;
            case 17:
                onAction.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                onAction.invoke(Category.Films);
                return Unit.INSTANCE;
            case 9:
                onAction.invoke(Category.NewReleases);
                return Unit.INSTANCE;
            case 10:
                onAction.invoke(Category.TopRating);
                return Unit.INSTANCE;
            case 11:
                onAction.invoke(Category.Series);
                return Unit.INSTANCE;
            case 0:
                onAction.invoke(PlaybackMode.History);
                return Unit.INSTANCE;
            case 1:
                onAction.invoke(PlaybackMode.Leaderboard);
                return Unit.INSTANCE;
            case 8:
                onAction.invoke(null);
                return Unit.INSTANCE;
            case 5:
                onAction.invoke(null);
                return Unit.INSTANCE;
            case 3:
                onAction.invoke(null);
                return Unit.INSTANCE;
            case 7:
                onAction.invoke(null);
                return Unit.INSTANCE;
            case 6:
                onAction.invoke(null);
                return Unit.INSTANCE;
            default:
                // Unknown ids pass an empty String rather than null.
                onAction.invoke("");
                return Unit.INSTANCE;
        }
    }
}

/*
 * Repeats a HomeSections title-only row when Compose restarts its scope, using the title and flags
 * from the first run; the Integer argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a HomeSections title-only row: id 5 re-runs showSubtitleSection, id 6
 * showPlaceholderSection, with the caller's changed flags plus the forced bit.
 */
public final class TitleUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final int changed;
    public final int id;

    public TitleUpdate(String title, int changed, int id) {
        this.title = title;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Computed once before the branch because both calls take the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only id 5 picks the subtitle row; every other id, not just 6, goes to the placeholder
        // row.
        if (this.id == 5) {
            HomeSections.showSubtitleSection(this.title, composer, flags);
        } else {
            HomeSections.showPlaceholderSection(this.title, composer, flags);
        }
        return Unit.INSTANCE;
    }
}

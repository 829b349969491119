/*
 * Produces a mutable int state holding a starting year: classId 0 takes the smallest candidate and
 * any other classId the largest.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LookupIndexLambda implements Function0 {
    public final int classId;
    public final FilterState filterState;
    public final List years;

    public LookupIndexLambda(FilterState filterState, List years, int classId) {
        this.classId = classId;
        this.filterState = filterState;
        this.years = years;
    }

    @Override
    public final Object invoke() {
        List list = this.years;
        FilterState filterState = this.filterState;
        switch (this.classId) {
            case 0: {
                // Selected years take priority over the years list, and the fixed literal year is
                // used only when both are empty. With no selection and years 3 and 7, classId 0
                // yields 3 and other ids yield 7.
                Integer year = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) filterState.getSelectedYears());
                if (year == null && (year = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) list)) == null) {
                    year = 2024;
                }
                return SnapshotIntStateKt.mutableIntStateOf(year.intValue());
            }
            default: {
                Integer year = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) filterState.getSelectedYears());
                if (year == null && (year = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) list)) == null) {
                    year = 2024;
                }
                return SnapshotIntStateKt.mutableIntStateOf(year.intValue());
            }
        }
    }
}

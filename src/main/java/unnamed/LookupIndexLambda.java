package unnamed;

import java.util.List;

public final class LookupIndexLambda implements Action {
    public final int classId;
    public final FilterState filterState;
    public final List years;

    public LookupIndexLambda(FilterState filterState, List years, int classId) {
        this.classId = classId;
        this.filterState = filterState;
        this.years = years;
    }

    @Override
    public final Object resolveIndex() {
        List list = this.years;
        FilterState filterState = this.filterState;
        switch (this.classId) {
            case 0: {
                Integer year = (Integer) ListUtils.Z0((Iterable) filterState.c);
                if (year == null && (year = (Integer) ListUtils.Y0(list)) == null) {
                    year = 2024;
                }
                return MovieUiHelpers.wrapInt(year.intValue());
            }
            default: {
                Integer year = (Integer) ListUtils.Y0((Iterable) filterState.c);
                if (year == null && (year = (Integer) ListUtils.Z0(list)) == null) {
                    year = 2024;
                }
                return MovieUiHelpers.wrapInt(year.intValue());
            }
        }
    }
}

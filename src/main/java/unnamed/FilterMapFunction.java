/*
 * Single-argument function with two behaviours picked by mode. Mode 0 tests a value against the
 * filter, and any other mode wraps a map together with the filter as FilteredValues.
 */
package unnamed;

import java.util.Map;

public final class FilterMapFunction extends ComposeFunction implements Function1 {
    public final int mode;
    public final ValueFilter filter;

    public FilterMapFunction(ValueFilter filter, int mode) {
        super(1);
        this.mode = mode;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        ValueFilter filter = this.filter;
        switch (mode) {
            case 0:
                // A null filter accepts every value.
                return filter != null ? filter.accepts(value) : true;
            default:
                {
                    Map map = (Map) value;
                    return new FilteredValues(filter, map);
                }
        }
    }
}

/*
 * Iterator wrapper that turns each Map.Entry from the wrapped iterator into its value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends IteratorWrapper {
    @Override
    public final Object transform(Object element) {
        return ((Map.Entry) element).getValue();
    }

    public ValueIterator(Iterator iterator) {
        super(iterator);
    }
}

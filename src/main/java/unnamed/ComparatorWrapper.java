/*
 * Adapts a plain Comparator to Guava's Ordering by delegating compare, hashCode and toString to
 * it.
 */
package unnamed;

import java.io.Serializable;
import com.google.common.collect.Ordering;
import java.util.Comparator;

public final class ComparatorWrapper extends Ordering implements Serializable {
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        super();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorWrapper) {
            // Two wrappers are equal only when they hold the very same comparator instance, not
            // merely equal comparators; hashCode stays consistent because one instance has one
            // hash.
            return this.comparator == ((ComparatorWrapper) obj).comparator;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}

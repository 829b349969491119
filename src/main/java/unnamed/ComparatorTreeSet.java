package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** TreeSet ordered by the given comparator. */
public final class ComparatorTreeSet extends TreeSet {
    /**
     * Ordering and duplicate detection both follow the comparator, not equals.
     */
    public ComparatorTreeSet(Comparator comparator) {
        super(comparator);
    }
}

/*
 * Guava Ordering with two shared instances, natural and reversed order of Comparable values, told
 * apart by variant. reverse swaps between them, so reversing twice yields the same instance and
 * never allocates.
 */
package unnamed;

import java.io.Serializable;
import com.google.common.collect.Ordering;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering(0);
    public static final NaturalOrdering REVERSE = new NaturalOrdering(1);
    /**
     * 0 means natural order; any other value behaves as reversed.
     */
    public final int variant;

    @Override
    public final Ordering reverse() {
        switch (this.variant) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Rejects nulls on either side with NullPointerException before comparing.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                // Identical references compare equal without calling compareTo.
                if (comparable3 == comparable4) {
                    return 0;
                }
                // Swapped arguments reverse the order, e.g. compare(1, 2) becomes 2.compareTo(1),
                // which is positive.
                return comparable4.compareTo(comparable3);
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }

    public NaturalOrdering(int i) {
        super();
        this.variant = i;
    }
}

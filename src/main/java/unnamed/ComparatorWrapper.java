package unnamed;

import java.io.Serializable;

public final class ComparatorWrapper extends BaseOrdering implements Serializable {
    public final ValueComparator comparator;

    public ComparatorWrapper(ValueComparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    /**
     * Equality uses comparator identity, not comparator.equals. hashCode stays consistent with
     * this, because identical references always share one hash.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorWrapper) {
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

/*
 * Pairs an int index with any value, null included; two pairs are equal only when both the index
 * and the value match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object value) {
        this.index = i;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue other = (IndexedValue) obj;
        return this.index == other.index && Intrinsics.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // The hash multiplies the index hash by 31 and adds the value's hash, or 0 for null; e.g.
        // index 2 with a null value gives 62.
        int iHashCode = Integer.hashCode(this.index) * 31;
        Object value = this.value;
        return iHashCode + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}

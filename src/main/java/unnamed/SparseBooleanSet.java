/*
 * Wraps a SparseBooleanArray so that equals and hashCode follow its contents. On API 24 and above
 * both delegate to the array; below that they compare and hash only the keys. keyAt checks the
 * index against the array size before it reads.
 */
package unnamed;

import android.util.SparseBooleanArray;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

/** Wraps a SparseBooleanArray with key-based equality and hashing, also below API 24. */
public final class SparseBooleanSet {
    public final SparseBooleanArray items;

    public SparseBooleanSet(SparseBooleanArray items) {
        this.items = items;
    }

    public final int keyAt(int index) {
        SparseBooleanArray items = this.items;
        // checkIndex throws an IndexOutOfBoundsException unless 0 <= index < size.
        Assertions.checkIndex(index, 0, items.size());
        return items.keyAt(index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SparseBooleanSet)) return false;

        SparseBooleanSet that = (SparseBooleanSet) other;
        SparseBooleanArray otherItems = that.items;
        int sdkInt = Util.SDK_INT;
        SparseBooleanArray sparseArray = this.items;

        if (sdkInt >= 24) {
            return sparseArray.equals(otherItems);
        }

        // Below API 24, compare the keys one by one.
        if (sparseArray.size() != otherItems.size()) {
            return false;
        }
        // Values are not compared on this path, so arrays with the same keys in the same order are
        // equal whatever their booleans.
        for (int i = 0; i < sparseArray.size(); i++) {
            if (keyAt(i) != that.keyAt(i)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int sdkInt = Util.SDK_INT;
        SparseBooleanArray sparseArray = this.items;

        if (sdkInt >= 24) {
            return sparseArray.hashCode();
        }

        // Seeds the hash with the size, then folds in each key. Keys {2, 5} give (2*31+2)*31+5 =
        // 1989.
        int size = sparseArray.size();
        for (int i = 0; i < sparseArray.size(); i++) {
            size = keyAt(i) + size * 31;
        }
        return size;
    }
}

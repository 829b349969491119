/*
 * Wraps an array as a fixed-size list whose elements sit at indices 0 to length-1, with offset
 * zero and never partial, so callers can read the backing array and its length directly.
 */
package unnamed;

import java.util.Objects;

public final class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ArrayFrozenList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.length;
        // Copies all length elements into objArr starting at i and returns i + length, the next
        // free slot; e.g. i=3 and length=4 fill slots 3..6 and return 7.
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final Object get(int i) {
        Checks.checkIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

package unnamed;

import java.util.Arrays;

/**
 * Sparse array mapping long keys to objects, stored in two parallel sorted arrays.
 * Removed entries are marked with {@link ClipHelper#DELETED} and compacted lazily.
 */
public final class LongSparseMap implements Cloneable {

    /**
     * keys[0..size) stay in ascending order with values in parallel. Removed slots hold DELETED
     * and still count in size until compaction, which happens only when dirty is set.
     */
    public Object[] values;
    public boolean dirty;
    public long[] keys;
    public int size;

    /**
     * The argument is ignored. Capacity is 10.
     */
    public LongSparseMap(Object unused) {
        this(10);
    }

    /**
     * Creates a new LongSparseMap with room for at least <var>initialCapacity</var>
     * records before its arrays have to grow.
     */
    public LongSparseMap(final int initialCapacity) {
        if (0 == initialCapacity) {
            this.keys = CommonUtils.EMPTY_LONGS;
            this.values = CommonUtils.EMPTY_OBJECTS;
            return;
        }
        // Rounds up to a bucket of 2^i - 12 bytes. For example, 10 needs 80 bytes, the 116-byte
        // bucket fits, and 116 / 8 gives 14 slots. Past the largest bucket, the exact byte count
        // is used.
        int bytes = 8 * initialCapacity;

        for (int i = 4; i < 32; i++) {
            // Round up to the next bucket size of (1 << i) - 12 bytes.
            if (bytes <= (1 << i) - 12) {
                bytes = (1 << i) - 12;
                break;
            }
        }
        int targetCapacity = bytes / 8;

        this.keys = new long[targetCapacity];
        this.values = new Object[targetCapacity];
    }

    /**
     * Removes all elements from this map. Capacity is not changed.
     */
    public void clear() {
        final int n = size;
        final Object[] values = this.values;

        // Only values are nulled, which releases references. The keys beyond the new size are
        // never read.
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        dirty = false;
    }

    /**
     * Returns the Object mapped from {@code key},
     * or {@code null} if no such mapping has been made.
     */
    public Object get(long key) {
        final int index = CommonUtils.binarySearch(keys, size, key);

        // A key whose slot is marked DELETED reads as absent.
        if (index < 0 || ClipHelper.DELETED == values[index]) {
            return null;
        } else {
            return values[index];
        }
    }

    /**
     * Gets the long key at {@code index}, which must be
     * greater than or equal to 0 and less than {@link #size()}.
     */
    public long keyAt(int index) {
        if (index < 0 || index >= size) {
            ErrorLog.reportIndexError("Expected index to be within 0..size()-1, but was " + index);
            return 0;
        }

        // Compacts before indexing, so index counts only live entries.
        if (dirty) {
            // Deletions are in progress, compress.
            final int n = this.size;
            final long[] keys = this.keys;
            final Object[] values = this.values;

            int index0 = 0;
            for (int index1 = 0; index1 < n; index1++) {
                final Object value1 = values[index1];

                if (value1 != ClipHelper.DELETED) {
                    if (index1 != index0) {
                        keys[index0] = keys[index1];

                        values[index0] = value1;
                        values[index1] = null;
                    }

                    index0++;
                }
            }

            this.dirty = false;
            this.size = index0;
        }

        return keys[index];
    }

    /**
     * Returns a copy of this {@code LongSparseMap} object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();

        LongSparseMap clonedLongSparseMap = (LongSparseMap) clone;
        // The arrays are copied, so structural changes do not affect each other. The stored values
        // themselves are shared.
        clonedLongSparseMap.keys = keys.clone();
        clonedLongSparseMap.values = values.clone();

        return clonedLongSparseMap;
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there
     * was one.
     */
    public void put(long key, Object value) {
        int index = CommonUtils.binarySearch(this.keys, this.size, key);

        if (index >= 0) {
            values[index] = value;
        } else {
            // ~index is the insertion point that keeps keys sorted.
            index = ~index;

            // A deleted slot at the insertion point is reused without shifting. The key still
            // sorts between its neighbours.
            if (index < size && values[index] == ClipHelper.DELETED) {
                keys[index] = key;
                values[index] = value;
                return;
            }

            // Compacts only when full and holding deletions, reclaiming slots before growing.
            if (dirty && size >= keys.length) {
                final int n = this.size;
                final long[] keys = this.keys;
                final Object[] values = this.values;

                int index0 = 0;
                for (int index1 = 0; index1 < n; index1++) {
                    final Object value1 = values[index1];

                    if (value1 != ClipHelper.DELETED) {
                        if (index1 != index0) {
                            keys[index0] = keys[index1];

                            values[index0] = value1;
                            values[index1] = null;
                        }

                        index0++;
                    }
                }

                this.dirty = false;
                this.size = index0;

                // Search again because indices may have changed.
                index = ~CommonUtils.binarySearch(this.keys, this.size, key);
            }

            if (size >= keys.length) {
                // Grows to the next bucket. For example, a full size of 14 needs 120 bytes, which
                // gives the 244-byte bucket and 30 slots.
                int bytes = 8 * (size + 1);

                for (int i = 4; i < 32; i++) {
                    int threshold_bytes = (1 << i) - 12;

                    if (bytes <= threshold_bytes) {
                        bytes = threshold_bytes;
                        break;
                    }
                }

                int targetCapacity = bytes / 8;

                keys = Arrays.copyOf(keys, targetCapacity);
                values = Arrays.copyOf(values, targetCapacity);
            }

            // Shifts the tail right by one to open the slot at index.
            final int trailing = size - index;

            if (trailing != 0) {
                System.arraycopy(keys, index, keys, index + 1, trailing);

                final Object[] backing = this.values;

                ArrayUtils.copyInto(index + 1, index, size, backing, backing);
            }

            keys[index] = key;
            values[index] = value;

            size++;
        }
    }

    /**
     * Removes the mapping from the specified key, if there was any.
     */
    public void delete(long key) {
        final int index = CommonUtils.binarySearch(this.keys, this.size, key);

        if (index >= 0) {
            // Only marks the slot. The key stays searchable, so a later put of the same key
            // overwrites the marker in place.
            if (values[index] != ClipHelper.DELETED) {
                values[index] = ClipHelper.DELETED;
                dirty = true;
            }
        }
    }

    /**
     * Returns the number of key-value mappings that this LongSparseMap
     * currently stores.
     */
    public int size() {
        if (dirty) {
            // Deletions are in progress, compress.
            final int n = this.size;
            final long[] keys = this.keys;
            final Object[] values = this.values;

            int index0 = 0;
            for (int index1 = 0; index1 < n; index1++) {
                final Object value1 = values[index1];

                if (value1 != ClipHelper.DELETED) {
                    if (index1 != index0) {
                        keys[index0] = keys[index1];

                        values[index0] = value1;
                        values[index1] = null;
                    }

                    index0++;
                }
            }

            this.dirty = false;
            this.size = index0;
        }

        return size;
    }

    /**
     * Given an index in the range <code>0...size()-1</code>, returns
     * the value from the {@code index}th key-value mapping that this
     * LongSparseMap stores.
     * @see #keyAt
     */
    public Object valueAt(int index) {
        if (index < 0 || index >= size) {
            ErrorLog.reportIndexError("Expected index to be within 0..size()-1, but was " + index);
            return null;
        }

        if (dirty) {
            // Deletions are in progress, compress.
            final int n = this.size;
            final long[] keys = this.keys;
            final Object[] values = this.values;

            int index0 = 0;
            for (int index1 = 0; index1 < n; index1++) {
                final Object value1 = values[index1];

                if (value1 != ClipHelper.DELETED) {
                    if (index1 != index0) {
                        keys[index0] = keys[index1];

                        values[index0] = value1;
                        values[index1] = null;
                    }

                    index0++;
                }
            }

            this.dirty = false;
            this.size = index0;
        }

        return values[index];
    }

    /**
     * Returns a string containing a concise, human-friendly
     * description of this object.
     *
     * @return a printable representation of this object.
     */
    @Override
    public String toString() {
        // size() compacts first, so the raw size and index reads below see only live entries.
        if (size() <= 0) {
            return "{}";
        }

        // About 28 characters are reserved per entry.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');

        final int n = size;
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                buffer.append(", ");
            }

            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');

            Object value = valueAt(i);

            // A map stored inside itself prints as a label instead of recursing.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');

        return buffer.toString();
    }

}

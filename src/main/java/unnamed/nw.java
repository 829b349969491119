/*
 * Keeps its own copy of a byte array and gives it value semantics: equals, hashCode and toString
 * all work on the copied contents.
 */
package unnamed;

import java.util.Arrays;

public final class nw {
    public final byte[] data;

    /**
     * Copies the first size bytes of value. A size above value.length makes arraycopy throw, and
     * of always passes the full length.
     */
    public nw(int size, byte[] value) {
        this.data = new byte[size];
        System.arraycopy(value, 0, this.data, 0, size);
    }

    public static nw of(byte[] value) {
        if (value == null) {
            throw new NullPointerException("data must be non-null");
        }

        int size = value.length;
        return new nw(size, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof nw)) return false;
        nw otherBytes = (nw) other;
        return Arrays.equals(otherBytes.data, this.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + Arrays.toString(this.data) + ")";
    }
}

/*
 * Exposes emptyFloats, a shared zero-length float array; the other work in the static block leaves
 * no field behind.
 */
package unnamed;

import androidx.collection.ScatterMapKt;
import java.util.Arrays;

public abstract class FloatArrays {
    public static final float[] emptyFloats;

    static {
        // Sizes and marks a hash-table metadata array; the result is not kept.
        long[] metadata = ScatterMapKt.EmptyGroup;
        int capacity = ScatterMapKt.unloadedCapacity(0);
        int max;
        if (capacity > 0) {
            max = Math.max(7, ScatterMapKt.normalizeCapacity(capacity));
        } else {
            max = 0;
        }
        if (max != 0) {
            // Worked case: a max of 7 gives (7 + 15 & ~7) >> 3 = 2 words, and index 0 with shift
            // 56 then sets the top byte of word 0.
            metadata = new long[(max + 15 & ~7) >> 3];
            Arrays.fill(metadata, ScatterMapKt.AllEmpty);
        }
        int index = max >> 3;
        int shift = (max & 7) << 3;
        long word = metadata[index];
        long mask = 255L << shift;
        metadata[index] = word & ~mask | mask;
        float[] values = new float[max];
        emptyFloats = new float[0];
    }
}

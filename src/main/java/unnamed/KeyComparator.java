package unnamed;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Compares entries by the values the extractor gives for their keys.
 * Mode 0 compares in argument order, any other mode swaps the arguments.
 */
public final class KeyComparator implements Comparator {
    public final int mode;
    public final Function1 keyExtractor;

    public KeyComparator(Function1 extractor, int mode) {
        this.mode = mode;
        this.keyExtractor = extractor;
    }

    /**
     * Entries must be Map.Entry, or the cast throws. The extractor gives the key values, and
     * compareValues compares them.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                return ComparisonsKt.compareValues((Comparable) keyExtractor.invoke(((Map.Entry) o1).getKey()), (Comparable) keyExtractor.invoke(((Map.Entry) o2).getKey()));
            }

            default: {
                // Reversed: second entry compared against the first
                return ComparisonsKt.compareValues((Comparable) keyExtractor.invoke(((Map.Entry) o2).getKey()), (Comparable) keyExtractor.invoke(((Map.Entry) o1).getKey()));
            }
        }
    }
}

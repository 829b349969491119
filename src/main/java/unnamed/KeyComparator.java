package unnamed;

import java.util.Comparator;

/**
 * Compares entries by the values the extractor gives for their keys.
 * Mode 0 compares in argument order, any other mode swaps the arguments.
 */
public final class KeyComparator implements Comparator {
    public final int mode;
    public final sv1 keyExtractor;

    public KeyComparator(sv1 extractor, int mode) {
        this.mode = mode;
        this.keyExtractor = extractor;
    }

    /**
     * Entries must be uv1, or the cast throws. The extractor's a() gives the key values, and
     * ContentScaffold.f0 compares them.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                return ContentScaffold.f0(keyExtractor.a(((uv1) o1).getKey()), keyExtractor.a(((uv1) o2).getKey()));
            }

            default: {
                // Reversed: second entry compared against the first
                return ContentScaffold.f0(keyExtractor.a(((uv1) o2).getKey()), keyExtractor.a(((uv1) o1).getKey()));
            }
        }
    }
}

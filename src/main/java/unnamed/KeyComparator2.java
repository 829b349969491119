/*
 * Orders Marker objects by passing each marker's key through a MapBuilder and comparing the
 * results with ContentScaffold.compareKeys.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator2 implements Comparator {
    public final int order;
    public final MapBuilder keyFunction;

    public KeyComparator2(MapBuilder keyFunction, int order) {
        this.order = order;
        this.keyFunction = keyFunction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Marker marker;
        Marker marker2;
        // With order 0, compareKeys gets f(obj key) then f(obj2 key); any other order swaps the
        // two operands.
        switch (order) {
            case 0:
                marker = (Marker) obj;
                marker2 = (Marker) obj2;
                break;
            default:
                Marker marker3 = (Marker) obj;
                marker = (Marker) obj2;
                marker2 = marker3;
                break;
        }
        return ContentScaffold.compareKeys(keyFunction.apply(marker.getKey()), keyFunction.apply(marker2.getKey()));
    }
}

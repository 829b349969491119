/*
 * A Comparator over (view, Rect) pairs that sorts candidates by the Rect's top edge, then by its
 * left edge.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Kind 12: orders (view, screen bounds) pairs of a D-pad focus search in reading order, top to
 * bottom, then left to right. It only breaks ties left by a FocusComparator.
 */
public final class DirectionComparator implements Comparator<Object> {
    public final int kind;

    public DirectionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Only the Rect of each pair is compared and the view is ignored. A non-Pair argument
        // throws ClassCastException.
        Rect first = (Rect) ((Pair) a).getSecond();
        Rect second = (Rect) ((Pair) b).getSecond();
        // Top 100, left 300 sorts before top 120, left 0; with equal tops, left 40 sorts before
        // left 200.
        if (first.top != second.top) {
            return Integer.compare(first.top, second.top);
        }
        return Integer.compare(first.left, second.left);
    }
}

/*
 * Maps each candidate View to a Pair of itself and its screen bounds. The bounds are measured once
 * here, so every comparison in FocusComparator reads the stored Rect instead of measuring again.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1 (PlayerHolder's D-pad focus search): pairs a candidate view with its screen bounds, which
 * the FocusComparator then ranks. (first: the direction, second: the focused view's bounds.)
 */
public final class FocusDistanceFilter implements Function1<Object, Object> {
    public final Object first;
    public final int kind;
    public final Object second;

    public FocusDistanceFilter(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object item) {
        // The item must be a View; the pair's second value is what FocusComparator casts to Rect.
        View view = (View) item;
        Rect bounds = VideoPlayerUi.screenBounds(view);
        return new Pair(view, bounds);
    }
}

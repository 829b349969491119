/*
 * Filters the candidates of a D-pad focus search before FocusComparator ranks them, testing each
 * against the focused view's screen bounds held in from.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: keeps the views of a D-pad focus search that lie in the search direction (View.FOCUS_UP
 * 33, FOCUS_DOWN 130, FOCUS_LEFT 17, FOCUS_RIGHT 66) from the focused view's screen bounds, leaving
 * out the focused view itself and views that are not shown.
 */
public final class FocusSearchCriteria implements Function1<Object, Boolean> {
    public final int direction;
    public final int kind;
    public final View focused;
    public final Rect from;

    public FocusSearchCriteria(int direction, int kind, View focused, Rect from) {
        this.direction = direction;
        this.kind = kind;
        this.focused = focused;
        this.from = from;
    }

    @Override
    public final Boolean invoke(Object item) {
        View view = (View) item;
        // isShown is false when the view or any ancestor is not visible, or when the view is not
        // attached to a window.
        if (view == this.focused || !view.isShown()) {
            return Boolean.FALSE;
        }
        Rect to = VideoPlayerUi.screenBounds(view);
        // Bounds of zero width or zero height are dropped.
        if (to.isEmpty()) {
            return Boolean.FALSE;
        }
        Rect from = this.from;
        boolean inDirection;
        switch (this.direction) {
            case 33:
                // Both tests must hold. With from at top 100 and bottom 200 (centre 150), a view
                // at top 50 and bottom 400 has its top above, but its centre is at 225, so it does
                // not count as above.
                inDirection = to.centerY() < from.centerY() && to.top < from.top;
                break;
            case 130:
                inDirection = to.centerY() > from.centerY() && to.bottom > from.bottom;
                break;
            case 17:
                inDirection = to.centerX() < from.centerX() && to.left < from.left;
                break;
            case 66:
                inDirection = to.centerX() > from.centerX() && to.right > from.right;
                break;
            // An unknown direction keeps nothing.
            default:
                inDirection = false;
                break;
        }
        return Boolean.valueOf(inDirection);
    }
}

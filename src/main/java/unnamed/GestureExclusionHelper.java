/*
 * A gesture-exclusion variant that marks the view's whole area as one excluded rectangle, from the
 * origin to the given width and height.
 */
package unnamed;

import android.graphics.Rect;

public final class GestureExclusionHelper extends GestureExclusionBase {
    public GestureExclusionHelper(int version) {
        super(version);
    }

    @Override
    public final void applyBounds(ExclusionView view, int width, int height) {
        view.setSystemGestureExclusionRects(CollectionUtils.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}

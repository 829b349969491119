/*
 * A mutable float rectangle: intersect shrinks it in place to the overlap with another box,
 * isEmpty reports a zero or negative width or height, and toString prints each edge to one
 * decimal.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * For example, (0,0,10,10) intersected with (5,5,20,20) becomes (5,5,10,10). Disjoint boxes
     * leave right ≤ left or bottom ≤ top, which isEmpty then reports.
     */
    public final void intersect(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    public final boolean isEmpty() {
        // Uses >=, so a zero-width or zero-height box counts as empty.
        return this.left >= this.right || this.top >= this.bottom;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ')';
    }
}

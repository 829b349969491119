/*
 * Holds cubic Bézier easing curves as shared constants. Two of them are exposed as fields, and the
 * static initializer builds them when the class loads.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class ColorPalette {

    /**
     * The control points (0.2, 0) and (0, 1) give flat tangents at both ends, so the curve starts
     * gently, speeds up through the middle and settles into a long, slow finish.
     */
    public static final CubicBezierEasing primaryColor = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);

    public static final CubicBezierEasing blueColor;

    static {
        new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        // Both control points lie on the diagonal, at (0, 0) and (1, 1), so output equals input
        // and the timing is linear; an input of 0.5 yields 0.5.
        blueColor = new CubicBezierEasing(0.0f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.0f, 1.0f);
    }
}

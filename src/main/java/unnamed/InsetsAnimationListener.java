/*
 * Advances a window-insets animation on each animator frame. The animator's fraction is pushed
 * into the animation, and the animation's interpolated fraction then blends start and end insets
 * for every type bit in the mask. Types outside the mask keep their start value. The blended
 * insets are built with a builder chosen by SDK level and dispatched to the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimationWrapper controller;
    public final WindowInsetsWrapper endInsets;
    public final WindowInsetsWrapper startInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationListener(InsetsAnimationWrapper controller, WindowInsetsWrapper startInsets, WindowInsetsWrapper endInsets, int typeMask, View view) {
        this.controller = controller;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        InsetsAnimationWrapper controller = this.controller;
        InsetsAnimationImpl animation = controller.impl;
        // The fraction is set first so that getInterpolatedFraction reflects this frame's
        // progress.
        animation.setFraction(animatedFraction);
        float fraction = animation.getInterpolatedFraction();
        PathInterpolator interpolator = InsetsAnimationDispatcher.PATH_INTERPOLATOR;
        WindowInsetsWrapper startInsets = this.startInsets;
        // API 30 and API 29 each have their own builder, and lower levels use the legacy one. Each
        // builder is seeded with the start insets.
        InsetsBuilder builder = Build.VERSION.SDK_INT >= 30 ? new InsetsBuilderApi30(startInsets) : Build.VERSION.SDK_INT >= 29 ? new InsetsBuilderApi29(startInsets) : new InsetsBuilderLegacy(startInsets);
        int type = 1;
        // Walks the single-bit types 1, 2, 4 … 256, which is nine types, shifting left after each
        // pass.
        while (type <= 256) {
            int typeMask = this.typeMask;
            WindowInsetsImpl startImpl = startInsets.impl;
            // A type whose bit is not in typeMask is copied unchanged from the start insets.
            if ((typeMask & type) == 0) {
                builder.setInsets(type, startImpl.getInsets(type));
            } else {
                InsetsValue start = startImpl.getInsets(type);
                InsetsValue end = this.endInsets.impl.getInsets(type);
                int left = start.left;
                int bottom = start.bottom;
                int right = start.right;
                int top = start.top;
                float remaining = 1.0f - fraction;
                // Each delta is the start-to-end gap scaled by the remaining fraction, with 0.5
                // added before truncating to int. For example, left 100, end 40 and fraction 0.25
                // give 60 * 0.75 + 0.5 = 45.5, so the delta is 45 and the new left is 55.
                int leftDelta = (int) (((left - end.left) * remaining) + 0.5d);
                int topDelta = (int) (((top - end.top) * remaining) + 0.5d);
                int rightDelta = (int) (((right - end.right) * remaining) + 0.5d);
                int bottomDelta = (int) (((bottom - end.bottom) * remaining) + 0.5d);
                // Clamped at zero so no side of the blended insets goes negative.
                int newLeft = Math.max(0, left - leftDelta);
                int newTop = Math.max(0, top - topDelta);
                int newRight = Math.max(0, right - rightDelta);
                int newBottom = Math.max(0, bottom - bottomDelta);
                InsetsValue interpolated = newLeft == leftDelta && newTop == topDelta && newRight == rightDelta && newBottom == bottomDelta
                        ? start
                        : InsetsValue.of(newLeft, newTop, newRight, newBottom);
                builder.setInsets(type, interpolated);
            }
            type <<= 1;
        }
        WindowInsetsWrapper insets = builder.build();
        Collections.singletonList(controller);
        // Hands this frame's blended insets to the view's dispatch.
        InsetsAnimationDispatcher.dispatchProgress(this.view, insets);
    }
}

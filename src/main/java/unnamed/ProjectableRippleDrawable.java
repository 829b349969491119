/*
 * A black ripple drawable that reports itself as projected only during a getDirtyBounds call, and
 * only when it was built without a mask.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectableRippleDrawable extends RippleDrawable {
    public Color rippleTarget;
    public Integer rippleColor;
    public boolean projectedFlag;
    public final boolean useColorDrawable;

    public ProjectableRippleDrawable(boolean z) {
        // When z is true, a white ColorDrawable mask bounds the ripple; when false, there is no
        // mask.
        super(ColorStateList.valueOf(-16777216), null, z ? new ColorDrawable(-1) : null);
        this.useColorDrawable = z;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.useColorDrawable) {
            // The flag is raised only around the superclass call so that call sees a projected
            // ripple. It is then lowered, so isProjected returns false at all other times.
            this.projectedFlag = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.projectedFlag = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projectedFlag;
    }
}

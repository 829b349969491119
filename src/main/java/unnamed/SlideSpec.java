/*
 * Immutable pair of a slide offset function and a finite animation spec, compared, hashed and
 * printed by both fields.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

public final class SlideSpec {
    public final Function1 slideOffset;
    public final FiniteAnimationSpec animationSpec;

    public SlideSpec(Function1 slideOffset, FiniteAnimationSpec animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlideSpec)) {
            return false;
        }
        SlideSpec that = (SlideSpec) other;
        // Both fields must be non-null, because equals and hashCode call methods on them.
        return this.slideOffset.equals(that.slideOffset) && this.animationSpec.equals(that.animationSpec);
    }

    @Override public final int hashCode() {
        // With an offset hash of 2 and a spec hash of 5, this gives 5 + 2 * 31 = 67.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ')';
    }
}

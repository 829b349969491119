/*
 * Holds the settings for an animated size change. Clipping is not stored in any field: equals
 * ignores it, while hashCode and toString treat it as a constant true.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Size-change settings: alignment, target size function and animation spec; always clips. */
public final class ChangeSize {
    public final Alignment alignment;
    public final Function1 size;
    public final FiniteAnimationSpec animationSpec;

    /**
     * No null checks happen here. equals tolerates null fields through Intrinsics.areEqual, but
     * hashCode calls hashCode on each field and so needs all three non-null.
     */
    public ChangeSize(Alignment alignment, Function1 size, FiniteAnimationSpec animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangeSize)) return false;
        ChangeSize changeSize = (ChangeSize) other;
        if (!Intrinsics.areEqual(alignment, changeSize.alignment)) return false;
        if (!Intrinsics.areEqual(this.size, changeSize.size)) return false;
        return Intrinsics.areEqual(animationSpec, changeSize.animationSpec);
    }

    @Override
    public final int hashCode() {
        int hashCode = alignment.hashCode() * 31;
        int r = (this.size.hashCode() + hashCode) * 31;
        int r2 = (this.animationSpec.hashCode() + r) * 31;
        // Clip hashes as the constant true and adds the same amount to every instance, giving
        // ((alignment*31 + size)*31 + animationSpec)*31 + Boolean.hashCode(true).
        return Boolean.hashCode(true) + r2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeSize(alignment=");
        sb.append(alignment);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", animationSpec=");
        sb.append(animationSpec);
        sb.append(", clip=");
        sb.append(true);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Builds layout constraints and row measure policies. buildConstraints passes its values straight
 * through when the flag is false. When it is true, it clamps the widths to 262142, derives a limit
 * from the bounded width and bounds the height with it. rememberSizedModifier reuses one shared
 * policy for start arrangement with top alignment, and otherwise remembers one policy per
 * arrangement and alignment pair.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SizeConstraintsKt {
    public static final RowMeasurePolicy defaultModifier = new RowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop());

    public static final long buildConstraints(int i, int i2, int i3, boolean z) {
        if (!z) {
            return ConstraintsKt.createConstraints(i, i2, 0, i3);
        }
        // Example: widths 300000 and 400000 both become 262142; an infinite maximum stays
        // infinite.
        int size2 = Math.min(i, 262142);
        int i4;
        if (i2 == Integer.MAX_VALUE) {
            i4 = Integer.MAX_VALUE;
        } else {
            i4 = Math.min(i2, 262142);
        }
        // With an infinite maximum width, the clamped minimum width sets the height limit.
        int maxDimension = ConstraintsKt.access$maxAllowedForSize(i4 == Integer.MAX_VALUE ? size2 : i4);
        int minDimensionConstraint;
        if (i3 != Integer.MAX_VALUE) {
            minDimensionConstraint = Math.min(maxDimension, i3);
        } else {
            minDimensionConstraint = Integer.MAX_VALUE;
        }

        return ConstraintsKt.createConstraints(
                size2,
                i4,
                Math.min(maxDimension, 0),
                minDimensionConstraint);
    }

    public static final RowMeasurePolicy rememberSizedModifier(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int i) {
        boolean z;
        // The default pair returns the shared instance inside an empty group, so nothing is
        // remembered.
        if (arrangement.equals(Arrangement.INSTANCE.getStart()) && Intrinsics.areEqual(alignment, Alignment.Companion.getTop())) {
            composer.startReplaceableGroup(-849081669);
            composer.endReplaceableGroup();
            return defaultModifier;
        }
        composer.startReplaceableGroup(-849030798);
        // Non-short-circuit '|' so both change checks run as in the generated code
        z = ((((i & 14) ^ 6) > 4 && composer.changed(arrangement)) || (i & 6) == 4)
                | ((((i & 112) ^ 48) > 32 && composer.changed(alignment)) || (i & 48) == 32);
        // Arrangement flags example: 4 marks it changed without a check, 6 or 2 mark it unchanged,
        // and 0 asks the composer.
        Object rememberedValue = composer.rememberedValue();
        if (z || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RowMeasurePolicy(arrangement, alignment);
            composer.updateRememberedValue(rememberedValue);
        }
        RowMeasurePolicy rowMeasurer = (RowMeasurePolicy) rememberedValue;
        composer.endReplaceableGroup();
        return rowMeasurer;
    }
}

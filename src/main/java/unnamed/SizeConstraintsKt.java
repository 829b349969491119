package unnamed;

/**
 * Helpers for row measurement and size constraints.
 */
public abstract class SizeConstraintsKt {
    /**
     * Shared policy for the start and top combination, so the most common row builds no new
     * object.
     */
    public static final RowMeasurer defaultModifier = new RowMeasurer(Arrangements.start, Alignments.top);

    /**
     * When z is false, the values pass through unchanged. When z is true, i and i2 are capped at
     * 262142, but an i2 of Integer.MAX_VALUE stays unbounded. i3 is capped by the dimension
     * derived from i2, or from the capped i when i2 is unbounded.
     */
    public static final long buildConstraints(int i, int i2, int i3, boolean z) {
        if (!z) {
            return ConstraintsHelper.create(i, i2, 0, i3);
        }
        int size2 = Math.min(i, 262142);
        int i4;
        if (i2 == Integer.MAX_VALUE) {
            i4 = Integer.MAX_VALUE;
        } else {
            i4 = Math.min(i2, 262142);
        }
        int maxDimension = ConstraintsHelper.maxDimensionFor(i4 == Integer.MAX_VALUE ? size2 : i4);
        int minDimensionConstraint;
        if (i3 != Integer.MAX_VALUE) {
            minDimensionConstraint = Math.min(maxDimension, i3);
        } else {
            minDimensionConstraint = Integer.MAX_VALUE;
        }

        return ConstraintsHelper.create(
                size2,
                i4,
                Math.min(maxDimension, 0),
                minDimensionConstraint);
    }

    public static final RowMeasurer rememberSizedModifier(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int i) {
        boolean z;
        // Fast path: an empty group keeps the slot structure consistent with the remembered path.
        if (arrangement.equals(Arrangements.start) && ComposeValidator.equal(alignment, Alignments.top)) {
            composer.startReplaceableGroup(-849081669);
            composer.endReplaceableGroup(false);
            return defaultModifier;
        }
        composer.startReplaceableGroup(-849030798);
        // Non-short-circuit '|' so both change checks run as in the generated code
        z = ((((i & 14) ^ 6) > 4 && composer.changed(arrangement)) || (i & 6) == 4)
                | ((((i & 112) ^ 48) > 32 && composer.changed(alignment)) || (i & 48) == 32);
        Object rememberedValue = composer.rememberedValue();
        // A new policy is built only when an argument changed or on first composition, when the
        // slot still holds the empty marker.
        if (z || rememberedValue == SlotMarkers.empty) {
            rememberedValue = new RowMeasurer(arrangement, alignment);
            composer.updateRememberedValue(rememberedValue);
        }
        RowMeasurer rowMeasurer = (RowMeasurer) rememberedValue;
        composer.endReplaceableGroup(false);
        return rowMeasurer;
    }
}

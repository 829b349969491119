/*
 * Tracks the overflow markers for the start and end text layouts of a flow layout. update records,
 * for each layout supplied, the line reached at the given bound and where that line ends.
 * getOverflowIndicator picks one of the stored values from the overflow type ordinal and whether
 * more content follows.
 */
package unnamed;

public final class FlowLayoutOverflowState {
    public SpanInfo endSpan;
    public OverflowValue startOverflow;
    public OverflowValue endOverflow;
    public LayoutInfo endLayout;
    public SpanInfo startSpan;
    public LayoutInfo startLayout;

    public final OverflowValue getOverflowIndicator(int lineIndex, int totalSize, boolean hasNext) {
        // Ordinals 0 and 1 show no indicator. Ordinal 2 shows the start value only while more
        // content follows. Ordinal 3 falls back to the end value otherwise, but only when both
        // counts are non-negative.
        int ordinal = ComposeNodeUpdater.ordinal(2);
        if (ordinal == 0 || ordinal == 1) {
            return null;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                ErrorLog.noWhenBranch();
                return null;
            }
            if (hasNext) {
                return this.startOverflow;
            }
            if (lineIndex + 1 >= 0 && totalSize >= 0) {
                return this.endOverflow;
            }
            return null;
        }
        if (hasNext) {
            return this.startOverflow;
        }
        return null;
    }

    public final void update(LayoutInfo startLayout, LayoutInfo endLayout, long bounds) {
        // Both layouts are probed at the same offset, derived from the oriented bounds, and each
        // stored span is cleared when its layout is replaced. A null layout leaves its previous
        // values untouched.
        long constraints = ConstraintUtils.orient(1, bounds);
        if (startLayout != null) {
            int line = startLayout.getLineForOffset(PixelUtils.toInt(constraints));
            long packed = OverflowValue.pack(line, startLayout.getLineEnd(line));
            this.startOverflow = new OverflowValue(packed);
            this.startSpan = null;
            this.startLayout = startLayout;
        }
        if (endLayout != null) {
            int line = endLayout.getLineForOffset(PixelUtils.toInt(constraints));
            long packed = OverflowValue.pack(line, endLayout.getLineEnd(line));
            this.endOverflow = new OverflowValue(packed);
            this.endSpan = null;
            this.endLayout = endLayout;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances compare equal regardless of their stored layouts, consistent with
        // hashCode reading no field.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowLayoutOverflowState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0) + JvmCompatUtils.hashCombine(0, 31 * ComposeNodeUpdater.ordinal(2), 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeUpdater.join("FlowLayoutOverflowState(type=", "Clip", ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)");
    }
}

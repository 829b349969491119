/*
 * Places a popup at the anchor's top-left, plus an offset from the source, plus an alignment
 * computed from the popup size.
 */
package unnamed;

public final class PositionDeltaProvider implements PopupPositioner {
    public final AlignmentRule clock;

    public final OffsetSource source;

    public long lastValue;

    public PositionDeltaProvider(AlignmentRule clock, OffsetSource source) {
        this.clock = clock;
        this.source = source;
        this.lastValue = 0L;
    }

    @Override
    public final long computeOffset(IntBounds bounds, long windowSize, LayoutDir layoutDirection, long size) {
        long current = this.source.get();
        // When the source offset is unspecified, the last specified one is reused, starting at 0,
        // so the popup holds its place.
        long offset = BitmaskHelper.isSpecified(current) ? current : this.lastValue;
        this.lastValue = offset;
        long aligned = this.clock.align(size, 0L, layoutDirection);
        // The offset is rounded to whole pixels before it is added.
        return IntOffsetMath.plus(IntOffsetMath.plus(CheckUtils.intOffset(bounds.left, bounds.top), CheckUtils.round(offset)), aligned);
    }
}

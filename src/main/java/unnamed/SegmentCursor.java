/*
 * Walks a list of SegmentInfo entries with a cursor that starts before the first entry. next moves
 * the cursor forward and reports whether it still points at an entry. The time getters add
 * startOffset to the current entry's start time, and the end time also adds its duration.
 */
package unnamed;

import java.util.List;

public final class SegmentCursor implements SegmentIterator {
    public final List segments;
    public final long lastIndex;
    public final long startOffset;
    public long index;

    public SegmentCursor(long startTimeUs, List segments) {
        this.segments = segments;
        this.lastIndex = (long) segments.size() - 1L;
        // Starting at -1 means next must succeed before either getter returns a real time. Until
        // then both take the out-of-range path and return 0.
        this.index = -1L;
        this.startOffset = startTimeUs;
    }

    @Override
    public long getEndTime() {
        long index = this.index;
        if (index >= 0L && index <= this.lastIndex) {
            SegmentInfo segment = (SegmentInfo) this.segments.get((int) index);
            // For example, startOffset 1000, startTime 200 and duration 50 give an end time of
            // 1250.
            return this.startOffset + segment.startTime + segment.duration;
        }
        UnknownFieldHandler.onOutOfRange();
        return 0L;
    }

    @Override
    public long getStartTime() {
        long index = this.index;
        if (index >= 0L && index <= this.lastIndex) {
            return this.startOffset + ((SegmentInfo) this.segments.get((int) index)).startTime;
        }
        UnknownFieldHandler.onOutOfRange();
        return 0L;
    }

    @Override
    public boolean next() {
        // The index keeps growing past the end, so once this returns false, later calls stay
        // false. An empty list gives lastIndex -1, so the first call is already false.
        return !(++this.index > this.lastIndex);
    }
}

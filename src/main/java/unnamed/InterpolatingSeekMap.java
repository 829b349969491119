package unnamed;

import android.util.Pair;

/**
 * Seek map that interpolates linearly between two parallel tables. Both tables must be sorted
 * ascending, non-empty, and of equal length.
 */
public final class InterpolatingSeekMap implements SeekIndex {
    public final long[] timesMicros;

    public final long[] offsetsMicros;

    public final long durationUs;

    public InterpolatingSeekMap(long durationUs, long[] timesMicros, long[] offsetsMicros) {
        this.timesMicros = timesMicros;
        this.offsetsMicros = offsetsMicros;
        // If durationUs equals -9223372036854775807 (Long.MIN_VALUE + 1), the duration is taken
        // from the last offsetsMicros entry through msToUs.
        this.durationUs = durationUs == -9223372036854775807L ? BinarySearch.msToUs(offsetsMicros[offsetsMicros.length - 1]) : durationUs;
    }

    // Linearly interpolates the value in "to" for a position within the sorted "from" table.
    public static Pair interpolate(long position, long[] from, long[] to) {
        int index = BinarySearch.binarySearchFloor(from, position, true);
        long fromStart = from[index];
        long toStart = to[index];
        int next = index + 1;
        // At or past the last entry, that entry's own pair is returned, not the requested
        // position.
        if (next == from.length) {
            return Pair.create(fromStart, toStart);
        }
        long fromEnd = from[next];
        // Equal neighbours give a ratio of 0, which avoids dividing by zero. Example: with from
        // {0, 1000}, to {0, 500} and position 400, the result is 0.4 × 500 = 200.
        long result = (long) ((fromEnd == fromStart ? 0.0 : ((double) position - fromStart) / (fromEnd - fromStart)) * (to[next] - toStart)) + toStart;
        return Pair.create(position, result);
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long timeUsAtPosition(long position) {
        return BinarySearch.msToUs((Long) interpolate(position, this.timesMicros, this.offsetsMicros).second);
    }

    @Override
    public final EntryPair getSeekPoints(long timeUs) {
        // The time is clamped to [0, durationUs] before it is converted to milliseconds. The
        // lookup runs from offsetsMicros to timesMicros, the reverse of timeUsAtPosition.
        Pair pair = interpolate(BinarySearch.usToMs(BinarySearch.constrainValue(timeUs, 0L, this.durationUs)), this.offsetsMicros, this.timesMicros);
        long pointTimeUs = BinarySearch.msToUs((Long) pair.first);
        long pointPosition = (Long) pair.second;
        SeekPosition point = new SeekPosition(pointTimeUs, pointPosition);
        // A single interpolated point serves as both the before and the after seek point.
        return new EntryPair(point, point);
    }

    @Override
    public final int getAverageBitrate() {
        return -2147483647;
    }

    @Override
    public final long durationUs() {
        return this.durationUs;
    }
}

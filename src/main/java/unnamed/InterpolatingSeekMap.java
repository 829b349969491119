/*
 * A media3 SeekMap that converts between stream time and byte position by linear interpolation
 * over two parallel sorted tables. timesMicros holds positions and offsetsMicros holds the
 * matching times in milliseconds. getSeekPoints clamps the requested time to the duration and maps
 * it to a position. timeUsAtPosition maps a position back to a time.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class InterpolatingSeekMap implements SeekMap {
    public final long[] timesMicros;

    public final long[] offsetsMicros;

    public final long durationUs;

    public InterpolatingSeekMap(long durationUs, long[] timesMicros, long[] offsetsMicros) {
        this.timesMicros = timesMicros;
        this.offsetsMicros = offsetsMicros;
        // -9223372036854775807 is C.TIME_UNSET. In that case the duration is the last time entry
        // converted to microseconds, so 90000 ms gives 90000000 µs.
        this.durationUs = durationUs == -9223372036854775807L ? Util.msToUs(offsetsMicros[offsetsMicros.length - 1]) : durationUs;
    }

    // Linearly interpolates the value in "to" for a position within the sorted "from" table.
    public static Pair interpolate(long position, long[] from, long[] to) {
        // With both flags true, the result is the last index whose value is at most position, or 0
        // when position lies below the first entry.
        int index = Util.binarySearchFloor(from, position, true, true);
        long fromStart = from[index];
        long toStart = to[index];
        int next = index + 1;
        // Past the last entry there is no next point, so the last table pair is returned instead
        // of the requested position.
        if (next == from.length) {
            return Pair.create(fromStart, toStart);
        }
        long fromEnd = from[next];
        // For example, from {0,100} and to {0,1000} with position 25 give 0.25 × 1000 + 0 = 250.
        // Equal neighbouring entries give fraction 0, which avoids dividing by zero.
        long result = (long) ((fromEnd == fromStart ? 0.0 : ((double) position - fromStart) / (fromEnd - fromStart)) * (to[next] - toStart)) + toStart;
        return Pair.create(position, result);
    }

    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    public final long timeUsAtPosition(long position) {
        return Util.msToUs((Long) interpolate(position, this.timesMicros, this.offsetsMicros).second);
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        Pair pair = interpolate(Util.usToMs(Util.constrainValue(timeUs, 0L, this.durationUs)), this.offsetsMicros, this.timesMicros);
        long pointTimeUs = Util.msToUs((Long) pair.first);
        long pointPosition = (Long) pair.second;
        SeekPoint point = new SeekPoint(pointTimeUs, pointPosition);
        // Both seek points are the same interpolated point.
        return new SeekMap.SeekPoints(point, point);
    }

    public final int getAverageBitrate() {
        // -2147483647 is C.RATE_UNSET_INT, meaning the bitrate is unknown.
        return -2147483647;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}

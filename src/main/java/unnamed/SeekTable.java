/*
 * Maps time indices (sizes) to byte offsets and answers seek queries. A query time is turned into
 * an index with the step durationUs / timescale, and the floor entry is taken. The constructor
 * also builds tags from the sample rate and channel count.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.TrackOutput;

public final class SeekTable {
    public long[] offsets;
    public final long durationUs;
    public int entryCount;
    public final int primaryTag;
    public int chunkCount;
    public final int secondaryTag;
    public int cursor;
    public int[] sizes;
    public long lastPosition;
    public final TrackOutput timeBase;
    public final int timescale;
    public int lastIndex;
    public int sampleCount;

    public SeekTable(int sampleRate, int numChannels, long durationUs, int timescale, TrackOutput timeBase) {
        Assertions.checkArgument(numChannels == 1 || numChannels == 2);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.timeBase = timeBase;
        int typeTag = numChannels == 2 ? 1667497984 : 1651965952;
        int tens = sampleRate / 10;
        // two ASCII digits of the id in the low 16 bits
        int digits = sampleRate % 10 + 48 << 8 | tens + 48;
        primaryTag = typeTag | digits;
        // Mono tables have no secondary tag and use -1.
        secondaryTag = numChannels == 2 ? digits | 0x62640000 : -1;
        lastPosition = -1;
        offsets = new long[512];
        sizes = new int[512];
    }
    public final SeekPoint getSeekPoint(int index) {
        // The time is the entry's index value multiplied by the truncated step; for example,
        // durationUs 1000 and timescale 3 give a step of 333.
        return new SeekPoint((long) sizes[index] * (durationUs / timescale), offsets[index]);
    }
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // With no entries, both bounds sit at lastPosition, which starts at -1.
        if (entryCount == 0) {
            SeekPoint point = new SeekPoint(0, lastPosition);
            return new SeekMap.SeekPoints(point, point);
        }
        // A step of zero (durationUs below timescale) throws ArithmeticException here.
        int firstSampleTimestampUs = (int) (timeUs / (durationUs / (long) timescale));
        // binarySearchFloor returns the last entry not above the target, or 0 when every entry is
        // larger.
        int center = Util.binarySearchFloor(sizes, firstSampleTimestampUs, true, true);
        if (sizes[center] == firstSampleTimestampUs) {
            SeekPoint point = getSeekPoint(center);
            return new SeekMap.SeekPoints(point, point);
        } else {
            SeekPoint point = getSeekPoint(center);
            return center + 1 < offsets.length ? new SeekMap.SeekPoints(point, getSeekPoint(center + 1)) : new SeekMap.SeekPoints(point, point);
        }
    }
}

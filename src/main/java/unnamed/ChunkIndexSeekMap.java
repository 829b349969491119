/*
 * Maps playback times to byte offsets through two parallel arrays that must be ascending and
 * non-empty, and looks up both directions with a floor binary search. getSeekPoints pairs the
 * entry at or before the requested time with the next one when the time falls strictly between
 * them, and getTimeUsAtPosition reverses the lookup by offset.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import androidx.media3.common.util.Util;

public final class ChunkIndexSeekMap implements SeekMap {
   public final long durationUs;
   public final long[] positions;
   public final long sizeBytes;
   public final int segmentCount;
   public final long[] timesUs;

   public ChunkIndexSeekMap(long[] timesUs, long[] positions, long sizeBytes, long durationUs, int segmentCount) {
      this.timesUs = timesUs;
      this.positions = positions;
      this.sizeBytes = sizeBytes;
      this.durationUs = durationUs;
      this.segmentCount = segmentCount;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final SeekMap.SeekPoints getSeekPoints(long time_us) {
      long[] timesUs = this.timesUs;
      // Gives the last index whose time is at or below time_us, or 0 when time_us precedes every
      // entry. For example, times {0, 2000000, 4000000} and request 3000000 give index 1, so the
      // points are 2000000 and 4000000.
      int seekToSearchMode = Util.binarySearchFloor(timesUs, time_us, true, true);
      long candidate_time_us = timesUs[seekToSearchMode];
      long[] positions = this.positions;
      SeekPoint seekPoint = new SeekPoint(candidate_time_us, positions[seekToSearchMode]);
      return candidate_time_us < time_us && seekToSearchMode != timesUs.length - 1 ? new SeekMap.SeekPoints(seekPoint, new SeekPoint(timesUs[seekToSearchMode + 1], positions[seekToSearchMode + 1])) : new SeekMap.SeekPoints(seekPoint, seekPoint);
   }

   public final int getSegmentCount() {
      return this.segmentCount;
   }

   public final long getSizeBytes() {
      return this.sizeBytes;
   }

   public final long getTimeUsAtPosition(long position) {
      return this.timesUs[Util.binarySearchFloor(this.positions, position, true, true)];
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }
}

/*
 * Contract for a media period that is also a SequenceableLoader. Implementers report preparation
 * errors, read discontinuities, discard and reevaluate buffers, seek with SeekParameters, select
 * tracks into sample streams and expose their track groups.
 */
package unnamed;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

public interface TrackedPeriod extends SequenceableLoader {
    void checkPrepareError();

    long readDiscontinuity(long watermarkPosition);

    void discardBuffers(ResultCallback renderWatchdogCallback, long watermarkDuration);

    void reevaluateBuffer(long position);

    long getBufferedPosition();

    long seekPosition(long timelineOffset, SeekParameters timeline);

    long selectTracks(ExoTrackSelection[] holders, boolean[] mayRetainStreamFlags, SampleStream[] tracks,
                      boolean[] streamResetFlags, long positionUs);

    TrackGroupArray getTrackGroups();
}

package unnamed;

/**
 * Contract for one loaded media period. selectTracks takes four arrays and a start position and
 * returns a position.
 */
public interface TrackedPeriod extends LoaderSource {
    void checkPrepareError();

    long readDiscontinuity(long watermarkPosition);

    void discardBuffers(ResultCallback renderWatchdogCallback, long watermarkDuration);

    void reevaluateBuffer(long position);

    long getBufferedPosition();

    long seekPosition(long timelineOffset, SeekSettings timeline);

    long selectTracks(TrackChoice[] holders, boolean[] mayRetainStreamFlags, TrackStream[] tracks,
                      boolean[] streamResetFlags, long positionUs);

    TrackGroupList getTrackGroups();
}

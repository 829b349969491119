package unnamed;

import java.io.IOException;

/**
 * Load callbacks keyed by streamIndex. Every call carries the data spec and load data for that
 * stream.
 */
public interface StreamListener {
    void onStreamStart(int streamIndex, StreamSpec dataSpec, MediaLoadData mediaLoadData);

    void onStreamEnd(int streamIndex, StreamSpec dataSpec, MediaLoadData mediaLoadData);

    void onDataRead(int streamIndex, StreamSpec dataSpec, TrackInfo trackInfo, MediaLoadData mediaLoadData);

    void onDataWritten(int streamIndex, StreamSpec dataSpec, TrackInfo trackInfo, MediaLoadData mediaLoadData);

    void onDataSent(int streamIndex, StreamSpec dataSpec, TrackInfo trackInfo, MediaLoadData mediaLoadData);

    /**
     * wasConnectionOpened is passed alongside the exception so a listener can tell how far the
     * load got before failing.
     */
    void onFailure(
        int streamIndex,
        StreamSpec dataSpec,
        TrackInfo trackInfo,
        MediaLoadData mediaLoadData,
        IOException exception,
        boolean wasConnectionOpened);
}

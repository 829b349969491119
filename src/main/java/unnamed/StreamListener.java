/*
 * Callbacks for the media stream lifecycle, each keyed by stream index and media period id. Start
 * and end carry only the media load data. The read, write and send callbacks also carry load event
 * info. The failure callback adds the IOException and whether the connection had been opened when
 * it failed.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

public interface StreamListener {
    void onStreamStart(int streamIndex, MediaSource.MediaPeriodId dataSpec, MediaLoadData mediaLoadData);

    void onStreamEnd(int streamIndex, MediaSource.MediaPeriodId dataSpec, MediaLoadData mediaLoadData);

    void onDataRead(int streamIndex, MediaSource.MediaPeriodId dataSpec, LoadEventInfo trackInfo, MediaLoadData mediaLoadData);

    void onDataWritten(int streamIndex, MediaSource.MediaPeriodId dataSpec, LoadEventInfo trackInfo, MediaLoadData mediaLoadData);

    void onDataSent(int streamIndex, MediaSource.MediaPeriodId dataSpec, LoadEventInfo trackInfo, MediaLoadData mediaLoadData);

    void onFailure(
        int streamIndex,
        MediaSource.MediaPeriodId dataSpec,
        LoadEventInfo trackInfo,
        MediaLoadData mediaLoadData,
        IOException exception,
        boolean wasConnectionOpened);
}

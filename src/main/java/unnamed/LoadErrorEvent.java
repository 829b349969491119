/*
 * Captures one load failure (dispatcher, load info, media data, exception and cancel flag) and
 * replays it to each listener given to accept, so every listener receives the same values.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import java.io.IOException;

public final class LoadErrorEvent implements Consumer {
    public final IOException error;
    public final MediaSourceEventListener.EventDispatcher loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final LoadEventInfo trackInfo;
    public final boolean wasCanceled;

    public LoadErrorEvent(MediaSourceEventListener.EventDispatcher loadEventInfo, LoadEventInfo trackInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.loadEventInfo = loadEventInfo;
        this.trackInfo = trackInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Listeners must be StreamListener instances. The window index and media period id are
        // read from the dispatcher when the event is delivered, not when it is built.
        StreamListener listener = (StreamListener) obj;
        MediaSourceEventListener.EventDispatcher info = this.loadEventInfo;
        listener.onFailure(info.windowIndex, info.mediaPeriodId, this.trackInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}

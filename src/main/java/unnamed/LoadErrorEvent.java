package unnamed;

import java.io.IOException;

public final class LoadErrorEvent implements Consumer {
    public final IOException error;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final TrackInfo trackInfo;
    public final boolean wasCanceled;

    public LoadErrorEvent(LoadEventInfo loadEventInfo, TrackInfo trackInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.loadEventInfo = loadEventInfo;
        this.trackInfo = trackInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        StreamListener listener = (StreamListener) obj;
        LoadEventInfo info = this.loadEventInfo;
        listener.onFailure(info.loadTaskId, info.dataSpec, this.trackInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}

package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

/**
 * Mode 0 comes from the one-argument constructor and rewrites periods through a scratch Timeline.Window. Mode
 * 1 comes from the media-item constructor and puts that item into each window.
 */
public final class OverridingTimeline extends ForwardingTimeline {
    public final Object windowState;
    public final int mode;

    public OverridingTimeline(Timeline timeline) {
        super(timeline);
        this.mode = 0;
        this.windowState = new Timeline.Window();
    }

    @Override
    public Timeline.Period getPeriod(int index, Timeline.Period period, boolean setIds) {
        switch (mode) {
            case 0: {
                Timeline timeline = this.timeline;
                Timeline.Period result = timeline.getPeriod(index, period, setIds);
                // The window for the period's windowIndex is read into the shared scratch Window. When
                // isLive() holds, the period is reset with its own fields plus AdPlaybackState.NONE and
                // true; otherwise only isPlaceholder is set.
                if (timeline.getWindow(result.windowIndex, (Timeline.Window) windowState, 0L).isLive()) {
                    AdPlaybackState adState = AdPlaybackState.NONE;
                    result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, adState, true);
                } else {
                    result.isPlaceholder = true;
                }

                return result;
            }
            default:
                return super.getPeriod(index, period, setIds);
        }
    }

    @Override
    public Timeline.Window getWindow(int index, Timeline.Window window, long positionProjection) {
        switch (mode) {
            case 1: {
                super.getWindow(index, window, positionProjection);
                MediaItem item = (MediaItem) windowState;
                MediaItem.LocalConfiguration props = item.localConfiguration;
                // The window is filled by the base first, then mediaItem is overwritten with the stored
                // item.
                window.mediaItem = item;
                return window;
            }
            default:
                return super.getWindow(index, window, positionProjection);
        }
    }

    public OverridingTimeline(Timeline timeline, MediaItem mediaItem) {
        super(timeline);
        this.mode = 1;
        this.windowState = mediaItem;
    }
}

/*
 * Listener event that, when invoked, calls one PlayerListener callback chosen by mode and passes
 * it the stored int value.
 */
package unnamed;

public final class IndexedAction implements ListenerEvent {
    public final int mode;
    public final Object target;
    public final int value;

    public IndexedAction(int value, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.mode) {
            case 0:
                PlayerInfo info = (PlayerInfo) this.target;
                MediaTimeline timeline = info.timeline;
                ((PlayerListener) listener).onPlaybackChange(this.value);
                break;
            default:
                // Any other mode treats the target as a MediaItem and the stored value as the
                // change reason.
                MediaItem item = (MediaItem) this.target;
                int reason = this.value;
                ((PlayerListener) listener).onMediaItemChange(item, reason);
        }

    }
}

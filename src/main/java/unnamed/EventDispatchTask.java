/*
 * Runnable that reports a rendered frame with its payload and timestamp to the player's analytics
 * collector, then notifies player listeners when that payload is the current video output.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
    public final FrameEventSource host;
    public final Object payload;
    public final long timestamp;

    public EventDispatchTask(FrameEventSource host, Object payload, long timestamp) {
        this.host = host;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        PlayerImpl player = this.host.listener.player;
        int sdkLevel = BinarySearch.sdkLevel;
        EventCollector collector = player.analyticsCollector;
        EventTimestamp time = collector.currentEventTime();
        collector.sendEvent(time, 26, new RenderedFrameEvent(time, this.payload, this.timestamp));
        // Reference comparison: only the exact output object triggers the listener event, sent
        // under the same id 26.
        if (player.videoOutput == this.payload) {
            player.listeners.send(26, new PlayerEventAction(2));
        }
    }
}

/*
 * Playback listener that sends each player error to PlaybackRecovery.handleFailure. When the
 * player reports state 3, it posts a RetryTask on the host's handler to run after 900
 * milliseconds. Both paths use the same six references captured at construction, so recovery and
 * retry act on one player, one BooleanRef, one ValueHolder and one continuation.
 */
package unnamed;

/** Player listener that hands errors to recovery and schedules a retry task once the player is ready. */
public final class DelayedRetryListener implements PlayerListener {
    public final FileAccessor host;
    public final ExoPlayerImpl callback;
    public final BooleanRef uiState;
    public final ValueHolder store;
    public final CoroutineScope config;
    public final CancellableContinuation navigator;

    public DelayedRetryListener(CancellableContinuation navigator, CoroutineScope config, ExoPlayerImpl callback, BooleanRef uiState, ValueHolder store, FileAccessor host) {
        super();
        this.host = host;
        this.callback = callback;
        this.uiState = uiState;
        this.store = store;
        this.config = config;
        this.navigator = navigator;
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        error.getClass();
        error.getMessage();
        ExoPlayerImpl callback = this.callback;
        PlaybackRecovery.handleFailure(this.uiState, this.store, this.navigator, this.host, callback, false);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Only state 3 schedules a retry and all other states are ignored. Each time state 3
        // arrives, a new task is posted.
        if (state == 3) {
            CoroutineScope config = this.config;
            CancellableContinuation navigator = this.navigator;
            ExoPlayerImpl callback = this.callback;
            BooleanRef uiState = this.uiState;
            ValueHolder store = this.store;
            FileAccessor host = this.host;
            RetryTask retryTask = new RetryTask(navigator, config, callback, uiState, store, host);
            // The retry is wrapped in a PlayerDelayedTask with the player and the code 13. It is
            // posted with a 900 ms delay on host.handler instead of running inline.
            host.handler.postDelayed(new PlayerDelayedTask(callback, 13, retryTask), 900L);
        }
    }
}

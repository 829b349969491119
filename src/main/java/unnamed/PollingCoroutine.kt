package unnamed

import kotlinx.coroutines.delay

/**
 * After the initial step, retries up to 30 times with a 150 ms pause until [state] reports loading.
 */
suspend fun runPolling(
    isWatching: Boolean,
    controller: MovieDetailUiState,
    state: KeyNavigationController,
    commit: TickSource,
    synchronize: ClickHandler,
    immediate: Boolean
) {
    // Does nothing when not watching, disabled or fullscreen.
    if (!isWatching || !controller.isEnabled || state.fullscreen) return

    commit.awaitTick(0)
    state.clearFinished()
    state.running = false

    var i = 0
    // Worst case is 30 × 150 ms = 4.5 s of waiting.
    while (i < 30) {
        delay(150L)
        attemptCommit(synchronize)
        if (immediate) state.readyCheck?.invoke()

        if (state.loading) return
        i++
    }
}

/*
 * Scrolls a layout past both insets plus 16dp of padding, but only when progress.value is 6, then
 * pauses, dispatches null to the handlers and pauses again.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

internal suspend fun retryDelayLoop(
    density: Density,
    layoutState: FocusRequester2Layout,
    window: Scope,
    topInset: LayoutMeasure,
    bottomInset: LayoutMeasure,
    handlers: HandlerRegistry,
    progress: Progress,
) {
    if (progress.value != 6) return
    val padding = with(density) { 16.dp.roundToPx() }
    val contentTopPx = topInset.height()
    val contentBottomPx = bottomInset.height()
    val focusedEnd = contentBottomPx + contentTopPx + padding
    // The target is clamped into range, for example insets 40 and 60 with padding 48 give 148,
    // which becomes 100 if the count is 100.
    val nextOffset = focusedEnd.coerceIn(0, layoutState.maxValue.count())
    layoutState.scrollTo(nextOffset)
    delay(100)
    // Failures of the dispatch are ignored.
    runCatching { handlers.dispatch(null) }
    delay(50)
}

/*
 * Runs one of two input jobs chosen by the constructor: a gesture detector that calls start and
 * end callbacks, and a delayed search action for a non-blank query. The gesture job shares one
 * GestureTracker among its start action, handler, listener and tracked action before handing them
 * to GestureDetector. The search job waits, re-checks the controller, then moves focus and, in the
 * short mode, confirms.
 */
package unnamed

import kotlinx.coroutines.delay

class SearchDebounceCoroutine private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val query: String?,
    private val first: Any?,
    private val delayFlag: Boolean,
    private val second: Any?
) : suspend (Any) -> Unit {

    constructor(
        enabled: Boolean,
        query: String?,
        controller: KeyNavigationController?,
        delayFlag: Boolean,
        onClick: NavigationTarget?
    ) : this(1, enabled, query, controller, delayFlag, onClick)

    constructor(
        enabled: Boolean,
        onStart: () -> Unit,
        delayFlag: Boolean,
        onEnd: () -> Unit
    ) : this(0, enabled, null, onStart, delayFlag, onEnd)

    override suspend fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // For tag 0 the caller must pass a GestureScope, since invoke takes Any and casts
                // it.
                val gestureScope = scope as GestureScope
                val tracker = GestureTracker()
                val startAction = TrackerAction(7, tracker)
                @Suppress("UNCHECKED_CAST")
                val onStart = first as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onEnd = second as () -> Unit
                val trackedAction = TrackedGestureAction(tracker, enabled, onStart, delayFlag, onEnd)
                val handler = TrackerHandler(5, tracker)
                val listener = TrackerListener(4, tracker)
                GestureDetector.detect(
                    gestureScope,
                    GestureCallbacks(startAction, listener, trackedAction, handler, null)
                )
            }
            else -> {
                val controller = first as KeyNavigationController?
                if (!enabled) {
                    return
                }
                if (query == null || query.isBlank()) {
                    return
                }
                if (controller == null) {
                    return
                }
                // delayFlag picks the mode: true waits 400 ms and later invokes confirmAction,
                // false waits 1500 ms and only moves focus.
                val delayMillis = if (delayFlag) 400L else 1500L
                delay(delayMillis)
                // The state is checked again after the wait, since loading or the deadline may have
                // changed during it.
                if (controller.loading.value) {
                    return
                }
                // While the controller reports it is still before its deadline, the job ends
                // without moving focus.
                if (controller.isBeforeDeadline()) {
                    return
                }
                val onClick = second as NavigationTarget?
                onClick?.let { ComposeIconTheme.focus(it) }
                if (delayFlag) {
                    controller.confirmAction?.invoke()
                }
            }
        }
    }
}

/*
 * Holds two suspend jobs behind one function type, chosen by a tag that each constructor sets:
 * scrolling the movie detail screen to an item, and handling a key press through the navigation
 * controller. Arguments are stored as Any? and cast back in invoke, so each branch relies on its
 * constructor's argument order.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class MovieSyncCoroutine private constructor(
    private val kind: Int,
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        state: MovieDetailUiState,
        index: Int,
        fileList: FocusRequester2,
        scope: ClickHandler,
        action: ClickHandler
    ) : this(0, index, state, fileList, scope, action)

    constructor(
        controller: KeyNavigationController?,
        index: Int,
        target: NavigationTarget?,
        onKey: (suspend (KeyPress) -> Unit)?
    ) : this(1, index, controller, target, onKey, null)

    override suspend fun invoke(cs: CoroutineScope) {
        when (kind) {
            0 -> {
                val state = first as MovieDetailUiState
                // Scrolls only when the state has primary or secondary content; with both null
                // nothing happens.
                if (state.primaryContent != null || state.secondaryContent != null) {
                    MovieDetailScreen.scrollToItem(
                        index,
                        second as FocusRequester2,
                        third as ClickHandler,
                        fourth as ClickHandler
                    )
                }
            }
            else -> {
                val controller = first as KeyNavigationController?
                val target = second as NavigationTarget?
                @Suppress("UNCHECKED_CAST")
                val onKey = third as (suspend (KeyPress) -> Unit)?
                try {
                    // a failing key callback does not stop the navigation
                    try {
                        // CancellationException is rethrown so cancelling the coroutine still
                        // stops it; any other error from onKey is ignored.
                        onKey?.invoke(KeyPress(index))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (ignored: Throwable) {
                    }
                    // With no controller the key counts as unhandled and every controller call
                    // below is skipped.
                    val handled = if (controller != null) controller.handleKey(index, target) else false
                    // Loading is cleared before acting on the result, whether or not the key was
                    // handled.
                    controller?.setLoading(false)
                    if (handled) {
                        controller?.clearTarget()
                        controller?.finishNavigation()
                    } else {
                        controller?.pendingTarget = target
                        controller?.setHasPendingTarget(target != null)
                    }
                } finally {
                    // Navigating and busy are reset even when handleKey throws.
                    controller?.setNavigating(false)
                    controller?.setBusy(false)
                }
            }
        }
    }
}

/*
 * Flow collector whose four untyped slots are cast according to mode, so each mode needs its own
 * matching set of objects. Mode 0 restarts a child job for each emitted value, cancelling and
 * joining the previous one first. Mode 1 starts or ends an input session on each Boolean. Any
 * other mode counts press, hover and focus interactions and updates an IndicationNode's flags. A
 * slot filled for another mode makes the cast throw ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.IntRef

internal class ScopedFlowWorker(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(result: Any?) {
        when (mode) {
            0 -> {
                val holder = first as ValueHolder
                // The previous child is cancelled and awaited before the next one starts
                val previous = holder.value as Job?
                if (previous != null) {
                    previous.cancel(ChildFlowCancellation("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                // UNDISPATCHED runs the new child up to its first suspension before emit returns;
                // its job is kept in the holder for the next emit to cancel.
                holder.value = (second as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = RunCoroutine(third as MovieSource, fourth as FlowCollector<Any?>, result, null)
                )
            }

            1 -> {
                val state = third as InputState
                val screenState = first as InputNode
                val vals = result as Boolean
                // A session is started only when true arrives and the node is attached; false or a
                // detached node ends it.
                if (vals && screenState.isAttached()) ComposeUtils.startSession(second as InputService, screenState, state.currentValue(), fourth as ActionHandler, state.options) else ComposeUtils.endSession(screenState)
            }

            else -> {
                val movieId = result as InteractionEvent
                val infoHash = first as IntRef
                val seriesHash = second as IntRef
                val personHash = third as IntRef
                val connectionState = fourth as IndicationNode
                // Each counter tracks open interactions: two presses and one release leave
                // infoHash at 1, so pressed stays true. Other event types change no counter.
                when (movieId) {
                    is PressEvent -> infoHash.element++
                    is ReleaseEvent -> infoHash.element--
                    is PressCancelEvent -> infoHash.element--
                    is HoverEnterEvent -> seriesHash.element++
                    is HoverExitEvent -> seriesHash.element--
                    is FocusGainedEvent -> personHash.element++
                    is FocusLostEvent -> personHash.element--
                }
                val isMovieActive = infoHash.element > 0
                val isSeriesActive = seriesHash.element > 0
                val isPersonActive = personHash.element > 0
                var shouldSync = false
                // Each flag is written only when it changes, and invalidate runs at most once per
                // event.
                if (connectionState.pressed != isMovieActive) {
                    connectionState.pressed = isMovieActive
                    shouldSync = true
                }
                if (connectionState.hovered != isSeriesActive) {
                    connectionState.hovered = isSeriesActive
                    shouldSync = true
                }
                if (connectionState.focused != isPersonActive) {
                    connectionState.focused = isPersonActive
                    shouldSync = true
                }
                if (shouldSync) ComposeUtils.invalidate(connectionState)
            }
        }
    }
}

/*
 * Handles each emitted value in one of six ways chosen by caseId, reading its three untyped fields
 * as whatever that case needs: restarting a block per value, deriving a boolean, tracking
 * interactions, dropping a leading run, animating to a position, or forwarding under another
 * context. Each case casts holder, scope and upstream to its own types, so the constructor
 * arguments must match the caseId. The secondary constructor sets up the forwarding case from a
 * downstream collector and an emit context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by several call sites; [caseId] selects what each emitted value does.
 */
class ItemsCollector(
    private val holder: Any?,
    private val scope: Any?,
    private val upstream: Any?,
    private val caseId: Int,
) : FlowCollector<Any?> {
    /**
     * Builds case 5: holder is the emit context, scope its thread-context element count, and
     * upstream a wrapper built from the downstream collector; emit runs that wrapper with each
     * value through withContextUndispatched.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        ForwardEmitLambda(downstream, null, 19),
        5,
    )

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // Cancels the block started for the previous value before starting one for this value.
                val previousJob = holder as Ref.ObjectRef<Job?>
                previousJob.element?.let { job ->
                    job.cancel(SupersededException())
                    // join waits for the cancelled block to end, so the old block has finished
                    // before the new one starts.
                    job.join()
                }
                val launchScope = scope as CoroutineScope
                // UNDISPATCHED runs the block on the current thread up to its first suspension;
                // the job is kept so the next value can cancel it.
                previousJob.element = launchScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    (upstream as suspend (Any?) -> Unit)(value)
                }
            }
            1 -> {
                val selected = value as Boolean
                val source = scope as PairedState
                (holder as ValueHolder).value =
                    if (selected) {
                        ((upstream as MutableStateFlow2<*>).value as (Any?, Any?) -> Boolean)(source.first.read(), source.second.value)
                    } else {
                        // When the value is false, the holder gets false and the stored function
                        // is not called.
                        false
                    }
            }
            2 -> {
                // Tracks the active interactions and animates towards the most recent one.
                val interactions = holder as ArrayList<Any?>
                when (val interaction = value as Interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // A new animation coroutine is launched for every event; Enter then Press makes
                // Press the latest, a following Release brings Enter back, and an empty list gives
                // null.
                val latest = interactions.lastOrNull() as Interaction?
                (scope as CoroutineScope).launch(block = InteractionAnimationBlock(upstream as InteractionAnimator, latest, null, 26))
            }
            3 -> {
                // Skips values while the predicate holds, then passes every value on.
                val passing = holder as Ref.BooleanRef
                val downstream = scope as FlowCollector<Any?>
                // Once one value fails the predicate, passing stays true and the predicate is
                // never called again.
                if (passing.element) {
                    downstream.emit(value)
                } else if (!(upstream as suspend (Any?) -> Boolean)(value)) {
                    passing.element = true
                    downstream.emit(value)
                }
            }
            4 -> {
                val target = (value as PositionEvent).position
                val currentItems = (holder as MutableStateFlow2<List<*>>).value
                // With zero or one item nothing happens; otherwise the scope flag is set true
                // before the animation suspends.
                if (currentItems.size > 1) {
                    (scope as MutableStateFlow2<Boolean>).value = true
                    (upstream as AnimatableFloat).animateTo(target)
                }
            }
            else -> withContextUndispatched(holder as CoroutineContext, value, scope as Any, upstream as suspend (Any?) -> Unit)
        }
    }
}

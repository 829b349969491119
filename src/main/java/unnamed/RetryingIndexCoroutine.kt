/*
 * Tries to activate the target for the key held in state, giving up after four failed attempts. At
 * label 0 it finds the key's position in items and picks the target. The target is store.primary
 * when the pending key equals the last item; otherwise it is the byKey entry for the pending key,
 * falling back to primary when there is no entry. The retry loop then waits, scrolls the optional
 * ListScroller to offset + index, waits again and calls activate, and an IllegalStateException at
 * any of these steps moves to the next attempt. Every exit after the key is found in items clears
 * store.pending.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/** Tries up to four times to activate the target of the selected item, scrolling to it first when a scroller is present; an [IllegalStateException] starts the next attempt. */
class RetryingIndexCoroutine(
    val items: ArrayList<Int>,
    val store: ProgressStore,
    val state: MutableStateHolder,
    val source: ListScroller?,
    val offset: Int,
    completion: Continuation<Unit>?
) : SuspendLambdaBase(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Holds the value passed to create; cleared once a target is chosen.
     */
    var receiver: Any? = null
    /**
     * target, index and attempt live in fields because they must survive each suspension.
     */
    var target: TargetHandle? = null
    var index: Int = 0
    var attempt: Int = 0
    var label: Int = 0

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(continuation, coroutineScope) as RetryingIndexCoroutine).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<Unit> {
        val continuation1 =
            RetryingIndexCoroutine(items, store, state, source, offset, continuation as Continuation<Unit>)
        continuation1.receiver = value
        return continuation1
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Steps: 0 = start the next attempt, 1 = scroll, 2 = wait after scrolling,
        // 3 = activate the target, 4 = attempt failed
        var step: Int
        // Each resume label maps back to the loop step that follows it: labels 1 and 2 (after the
        // opening wait) go on to the scroll, 3 (after the scroll) goes to the short wait, and 4
        // (after the short wait) goes to activation. A failure at label 3 or 4 counts as a failed
        // attempt.
        when (label) {
            0 -> {
                CommonUtils.throwIfFailed(result)
                // With no key selected, returns without touching pending.
                val selectedKey = state.value as Int? ?: return Unit

                index = items.indexOf(selectedKey)
                if (index < 0) {
                    store.pending.value = null
                    return Unit
                }

                var found: TargetHandle? = store.primary
                val selected = store.pending.value as Int?
                if (selected != null) {
                    if (!items.isEmpty()) {
                        // When the pending key is not the last item, its byKey entry replaces
                        // primary if one exists. When it is the last item, primary is kept.
                        if (ListUtils.last(items).toInt() != selected) {
                            val candidate = store.byKey[selected] as TargetHandle?
                            if (candidate != null) {
                                found = candidate
                            }
                        }
                    } else {
                        found = null
                    }
                } else {
                    found = null
                }

                if (found == null) {
                    store.pending.value = null
                    return Unit
                }

                receiver = null
                target = found
                attempt = 0
                step = 0
            }

            1, 2 -> {
                // A failed delay is not caught here, so the exception ends the coroutine instead
                // of starting another attempt.
                CommonUtils.throwIfFailed(result)
                step = 1
            }

            3 -> {
                step = try {
                    CommonUtils.throwIfFailed(result)
                    2
                } catch (e: IllegalStateException) {
                    4
                }
            }

            4 -> {
                step = try {
                    CommonUtils.throwIfFailed(result)
                    3
                } catch (e: IllegalStateException) {
                    4
                }
            }

            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            when (step) {
                0 -> {
                    // attempt runs 0 to 3, so at most four tries are made; after the fourth
                    // failure attempt is 4 and the run stops.
                    if (attempt >= 4) {
                        store.pending.value = null
                        return Unit
                    }
                    // The first try waits 120 ms, and each retry waits 80 ms, so four full tries
                    // spend 120 + 3 × 80 = 360 ms in these waits alone.
                    val waited = if (attempt > 0) {
                        label = 1
                        CoroutineDelays.delay(80L, this)
                    } else {
                        label = 2
                        CoroutineDelays.delay(120L, this)
                    }
                    if (waited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    step = 1
                }

                1 -> {
                    val scroller = source
                    // Without a scroller the scroll and the 50 ms settle wait are skipped, and
                    // activation is tried at once.
                    if (scroller == null) {
                        step = 3
                    } else {
                        try {
                            label = 3
                            // offset shifts the position in items to the scroller's own position,
                            // e.g. offset 2 and index 3 scroll to 5.
                            if (ListScroller.scrollTo(scroller, offset + index, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 2
                        } catch (e: IllegalStateException) {
                            step = 4
                        }
                    }
                }

                2 -> {
                    try {
                        label = 4
                        if (CoroutineDelays.delay(50L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 3
                    } catch (e: IllegalStateException) {
                        step = 4
                    }
                }

                3 -> {
                    try {
                        // target was set non-null at label 0 before the loop, so the non-null
                        // assertion holds here.
                        target!!.activate()
                        store.pending.value = null
                        return Unit
                    } catch (e: IllegalStateException) {
                        step = 4
                    }
                }

                else -> {
                    // Any failed step ends up here and restarts at the wait of the next attempt.
                    attempt += 1
                    step = 0
                }
            }
        }
    }
}

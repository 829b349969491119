/*
 * Moves key focus between four stored FocusRequesters. A key code picks one of them; if it cannot
 * take focus, the controller falls back to the FocusManager in predicateHolder and then to an
 * ordered candidate list. handleDirection and start either act at once or, when a scope is set,
 * launch navigate, which retries in stages with short waits and overlay dismissals. pendingRequest
 * and current carry the direction and target of the latest request between these calls, and the
 * Compose flags record its progress for the UI.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Flags are Compose state, so composables that read them recompose when they change. Direction
 * codes are Compose FocusDirection values (3 left, 4 right, 5 up, 6 down); they pair with items as
 * 6 upItem, 5 downItem, 3 leftItem and 4 rightItem.
 */
public class KeyNavigationController {
    /**
     * Run right after the timer is stopped in navigate, start, dismissOverlays and beginRun; its
     * Boolean result is ignored.
     */
    public var startHook: (() -> Boolean)? = null
    public var stopHook: (() -> Unit)? = null
    public var options: Any? = null
    // Given the key code; true means it took the key.
    @JvmField public var dispatcher: ((Int) -> Boolean)? = null
    public var listener: Any? = null
    public var indicatorBottomUp: Any? = null
    public var indicatorTopDown: Any? = null
    public var indicatorFinalFrame: Any? = null
    public var hierarchy: Any? = null
    /**
     * Its target is cast to FocusManager on every focus-manager move, so a target of any other
     * type makes that move count as failed.
     */
    @JvmField public var predicateHolder: KeyPressHandler? = null
    /**
     * Per-direction targets, chosen as the class comment describes; each one is tried with
     * tryActivate before any focus-manager move.
     */
    @JvmField public var upItem: FocusRequester? = null
    @JvmField public var downItem: FocusRequester? = null
    @JvmField public var leftItem: FocusRequester? = null
    @JvmField public var rightItem: FocusRequester? = null
    // Dismisses the overlay of the screen in front.
    @JvmField public var activeController: (() -> Any?)? = null
    public var activeHandler: Any? = null
    public var idleHook: (() -> Unit)? = null
    /**
     * Invoked by markFinished; its result is ignored.
     */
    @JvmField public var cancelHandle: (() -> Any?)? = null
    /**
     * While true, handleDirection and navigateByKey ignore keys; clearBusy sets it back to false.
     */
    @JvmField public val loading: MutableState<Boolean> = mutableStateOf(false)
    @JvmField public val busy: MutableState<Boolean> = mutableStateOf(false)
    @JvmField public val stopped: MutableState<Boolean> = mutableStateOf(false)
    @JvmField public val running: MutableState<Boolean> = mutableStateOf(false)
    @JvmField public val finished: MutableState<Boolean> = mutableStateOf(false)
    @JvmField public val fullscreen: MutableState<Boolean> = mutableStateOf(false)
    @JvmField public val visible: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The only flag that starts true; nothing in this class changes it.
     */
    @JvmField public val ready: MutableState<Boolean> = mutableStateOf(true)
    @JvmField public val hidden: MutableState<Boolean> = mutableStateOf(false)
    @JvmField public val animating: MutableState<Boolean> = mutableStateOf(false)
    @JvmField public val active: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Keeps handleDirection from launching a second navigate while one is marked in flight;
     * focusCandidates, completeNavigation and cancelPending clear it.
     */
    @JvmField public val skipping: MutableState<Boolean> = mutableStateOf(false)
    /**
     * focusCandidates puts this first only when pendingRequest has the same direction; reset
     * clears it.
     */
    @JvmField public var current: FocusRequester? = null
    /**
     * Direction of the latest request. It also sets the priority for direction 6 in
     * focusCandidates: right comes before up when this request was 5.
     */
    @JvmField public var pendingRequest: KeyInfo? = null
    /**
     * Used by dismissOverlays only when activeController is null.
     */
    @JvmField public var fallbackController: (() -> Any?)? = null
    /**
     * When null, handleDirection works synchronously, launchAction goes straight to
     * focusCandidates, and start and navigateAsync launch nothing.
     */
    @JvmField public var scope: CoroutineScope? = null
    /**
     * When set, navigate's first 180 ms wait is scheduled with postDelayed on this view instead of
     * a coroutine delay.
     */
    @JvmField public var root: View? = null
    /**
     * Compared with SystemClock.elapsedRealtime, so it is milliseconds since boot. The initial 0
     * makes isBeforeDeadline false.
     */
    @JvmField public var deadline: Long = 0
    // Stops the running timer.
    @JvmField public var timer: (() -> Any?)? = null

    public fun setRunning(running: Boolean) { this.running.value = running }
    public fun setVisible(v: Boolean) { visible.value = v }
    public fun setHidden(hidden: Boolean) { this.hidden.value = hidden }
    public fun isBeforeDeadline(): Boolean = SystemClock.elapsedRealtime() < deadline

    // Tries the focus manager first, then each target in order.
    public fun moveOrFocus(direction: Int, targets: List<FocusRequester>): Boolean {
        // A target that is not a FocusManager, or a moveFocus that throws, counts as not moved
        // instead of propagating.
        val holder = predicateHolder
        val moved = if (holder != null) {
            runCatching {
                val mover = holder.target as FocusManager
                runCatching { mover.moveFocus(focusDirectionOf(direction)) }.getOrDefault(false)
            }.getOrDefault(false)
        } else {
            false
        }
        // any tries the targets in list order and stops at the first that takes focus, so later
        // ones are not activated; an empty list gives false.
        if (!moved) {
            return targets.any { tryActivate(it) }
        }
        return true
    }

    /**
     * pendingRequest is kept, so a later focusCandidates call still sees its direction.
     */
    public fun reset() { setActive(false); current = null }

    /**
     * Tries in stages, each settling longer: target then focus manager after 180 ms, target again
     * after 100 ms more, then overlays dismissed and the target tried after 80 ms. Example: with a
     * null target and no manager move, it waits 180, 100 and 80 ms and returns
     * focusCandidates(direction).
     */
    public suspend fun navigate(direction: Int, target: FocusRequester?): Boolean {
        clearBusy()
        timer?.invoke()
        startHook?.invoke()
        setBusy(false)
        val view = root
        if (view != null) {
            suspendCancellableCoroutine<Unit> { cont ->
                view.postDelayed({ cont.resume(Unit) }, 180L)
            }
        } else {
            delay(180L)
        }
        // Dismisses the front overlay after the wait, before the first focus attempt.
        activeController?.invoke()
        setStopped(false)
        if (target != null && tryActivate(target)) {
            return completeNavigation()
        }
        val holder = predicateHolder
        val moved = if (holder != null) {
            runCatching {
                val mover = holder.target as FocusManager
                runCatching { mover.moveFocus(focusDirectionOf(direction)) }.getOrDefault(false)
            }.getOrDefault(false)
        } else {
            false
        }
        if (moved) {
            return completeNavigation()
        }
        // This stage retries only the target, not the focus manager.
        delay(100L)
        if (target != null && tryActivate(target)) {
            return completeNavigation()
        }
        // Unlike the direct call above, dismissOverlays falls back to fallbackController when
        // activeController is null.
        dismissOverlays()
        delay(80L)
        if (target != null && tryActivate(target)) {
            return completeNavigation()
        }
        // Retries with the full candidate list, dismissing overlays once more if the first pass
        // fails.
        return focusCandidates(direction)
    }

    /**
     * Always uses direction 5 and downItem. If downItem takes focus at once, nothing is launched
     * and the controller is reset.
     */
    public fun start() {
        setAnimating(false)
        setSkipping(false)
        markFinished()
        setBusy(false)
        setStopped(false)
        clearBusy()
        timer?.invoke()
        startHook?.invoke()
        pendingRequest = KeyInfo(5)
        val target = downItem
        current = target
        if (target != null && tryActivate(target)) {
            reset()
            return
        }
        setActive(true)
        // current is read when the coroutine runs, so a change made before then alters the target.
        scope?.launch { navigate(5, current) }
    }

    public fun isFullscreen(): Boolean = fullscreen.value
    public fun isLoading(): Boolean = loading.value
    public fun isActive(): Boolean = active.value
    public fun isFinished(): Boolean = finished.value
    public fun isStopped(): Boolean = stopped.value
    public fun isAnimating(): Boolean = animating.value
    public fun isSkipping(): Boolean = skipping.value
    public fun isReady(): Boolean = ready.value
    public fun isVisible(): Boolean = visible.value

    /**
     * Sets hidden, finished and fullscreen to true; resetFinished undoes only the first two.
     */
    public fun markFinished() {
        setHidden(true)
        finished.value = true
        setFullscreen(true)
        cancelHandle?.invoke()
    }

    /**
     * Without a scope, the key is handled synchronously: target first, then the focus manager.
     * With a scope, navigate is launched unless skipping is set. Direction 4 has no target here.
     * Returns false while loading, while skipping, or when nothing moved.
     */
    public fun handleDirection(direction: Int): Boolean {
        if (!isLoading()) {
            val target = when (direction) {
                6 -> upItem
                5 -> downItem
                3 -> leftItem
                else -> null
            }
            val launchScope = scope
            if (launchScope == null) {
                if (target != null && tryActivate(target)) {
                    markFinished()
                    setBusy(false)
                    setStopped(false)
                    reset()
                    return true
                }
                val holder = predicateHolder
                if (holder != null) {
                    // A move here returns true without reset, unlike the target path above.
                    return runCatching {
                        val mover = holder.target as FocusManager
                        runCatching { mover.moveFocus(focusDirectionOf(direction)) }.getOrDefault(false)
                    }.getOrDefault(false)
                }
            } else if (!isSkipping()) {
                // Set before the launch so a repeated key returns false until navigate clears it.
                setSkipping(true)
                pendingRequest = KeyInfo(direction)
                setAnimating(true)
                launchScope.launch { navigate(direction, target) }
                return true
            }
        }
        return false
    }

    public fun focusCandidates(direction: Int): Boolean {
        setAnimating(false)
        setSkipping(false)
        // Candidates in priority order; the remembered target comes first when it was set for this direction.
        val candidates = buildList<FocusRequester?> {
            val last = current
            if (last != null) {
                val request = pendingRequest
                if (request != null && request.direction == direction) {
                    add(last)
                }
            }
            // Example for direction 6 with upItem and rightItem set: after start (request 5), the
            // list is [right, up]; with no request it becomes [up, right, up], which distinct
            // reduces to [up, right].
            val primary = when (direction) {
                6 -> {
                    val request = pendingRequest
                    if (request == null || request.direction != 5) upItem ?: rightItem else rightItem ?: upItem
                }
                5 -> downItem ?: rightItem
                3 -> leftItem ?: downItem
                4 -> rightItem
                else -> downItem ?: rightItem
            }
            add(primary)
            when (direction) {
                6 -> {
                    add(rightItem)
                    add(upItem)
                }
                5 -> {
                    add(downItem)
                    add(rightItem)
                }
                3 -> {
                    add(leftItem)
                    add(downItem)
                }
                4 -> add(rightItem)
                else -> {
                    add(downItem)
                    add(rightItem)
                }
            }
        }.filterNotNull().distinct()
        if (moveOrFocus(direction, candidates)) {
            reset()
            return true
        }
        // The second pass uses the same list, after the front overlay has been dismissed.
        setStopped(false)
        dismissOverlays()
        if (moveOrFocus(direction, candidates)) {
            reset()
            return true
        }
        return false
    }

    public fun clearBusy() {
        setLoading(false)
        setBusy(false)
    }

    public fun dismissOverlays() {
        clearBusy()
        timer?.invoke()
        startHook?.invoke()
        // Only one controller runs: activeController when set, otherwise fallbackController.
        val controller = activeController
        if (controller != null) {
            controller.invoke()
            return
        }
        fallbackController?.invoke()
    }

    public fun resetFinished() {
        setHidden(false)
        finished.value = false
    }

    /**
     * navigate gets no target here, so only the focus manager and the candidate list are tried.
     * pendingRequest is not updated, so candidate order follows the previous request.
     */
    public fun navigateAsync(direction: Int) {
        val launchScope = scope ?: return
        launchScope.launch { navigate(direction, null) }
    }

    public fun setFullscreen(value: Boolean) { fullscreen.value = value }
    public fun setStopped(stopped: Boolean) { this.stopped.value = stopped }
    public fun setAnimating(animating: Boolean) { this.animating.value = animating }
    public fun setLoading(loading: Boolean) { this.loading.value = loading }
    public fun setSkipping(skipping: Boolean) { this.skipping.value = skipping }
    public fun setActive(active: Boolean) { this.active.value = active }
    public fun setBusy(busy: Boolean) { this.busy.value = busy }

    // Java reads the flags through these.
    public fun getLoading(): Boolean = loading.value
    public fun getFinished(): Boolean = finished.value
    public fun getStopped(): Boolean = stopped.value
    public fun getSkipping(): Boolean = skipping.value
    public fun getAnimating(): Boolean = animating.value
    public fun getActive(): Boolean = active.value

    // True when the target took focus; an unattached target does not.
    private fun tryActivate(target: FocusRequester): Boolean = ClickHandlerUtils.tryActivate(target)

    // Clears the in-progress flags after navigate succeeded, as focusCandidates does.
    private fun completeNavigation(): Boolean {
        setAnimating(false)
        setSkipping(false)
        reset()
        return true
    }

    // The item that a direction targets first, as in handleDirection; right (4) and unknown codes
    // have none.
    private fun targetFor(direction: Int): FocusRequester? = when (direction) {
        6 -> upItem
        5 -> downItem
        3 -> leftItem
        else -> null
    }

    /**
     * Moves at once, without waiting: the direction's item first, then the focus mover. True when
     * focus moved, and then the controller is reset. While loading nothing moves.
     */
    public fun navigateByKey(direction: Int): Boolean {
        if (isLoading()) {
            return false
        }
        val target = targetFor(direction)
        if (target != null && tryActivate(target)) {
            reset()
            return true
        }
        // An empty list means only the focus manager is tried.
        if (moveOrFocus(direction, emptyList())) {
            reset()
            return true
        }
        return false
    }

    /**
     * Starts the patient path for a direction that could not be taken at once: like start, it
     * records the request and its target and runs navigate in the scope. Without a scope the
     * candidate list is tried at once.
     */
    public fun launchAction(direction: Int) {
        pendingRequest = KeyInfo(direction)
        val target = targetFor(direction)
        current = target
        val launchScope = scope
        if (launchScope == null) {
            // Runs synchronously; its result is ignored.
            focusCandidates(direction)
            return
        }
        setActive(true)
        launchScope.launch { navigate(direction, target) }
    }

    /**
     * Forgets the pending request and its target and stops the timer, so the next navigation
     * starts fresh.
     */
    public fun cancelPending() {
        pendingRequest = null
        setSkipping(false)
        timer?.invoke()
        reset()
    }

    /**
     * The first half of start, without the launch: flags cleared, the controller marked finished
     * and the start hook run.
     */
    public fun beginRun() {
        setAnimating(false)
        setSkipping(false)
        markFinished()
        setBusy(false)
        setStopped(false)
        clearBusy()
        timer?.invoke()
        startHook?.invoke()
    }
}

package unnamed

import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Flags are Compose state, so composables that read them recompose when they change. Direction
 * codes pair with items as 6 up, 5 down, 3 left and 4 right.
 */
public class KeyNavigationController {
    public var startHook: (() -> Boolean)? = null
    public var stopHook: (() -> Unit)? = null
    public var options: NavigationOptions? = null
    public var dispatcher: EventDispatcher? = null
    public var listener: NavigationListener? = null
    public var indicatorBottomUp: Indicator? = null
    public var indicatorTopDown: Indicator? = null
    public var indicatorFinalFrame: Indicator? = null
    public var hierarchy: RetryDelayLoop? = null
    public var predicateHolder: CallbackDispatcher? = null
    public var upItem: ClickHandler? = null
    public var downItem: ClickHandler? = null
    public var leftItem: ClickHandler? = null
    public var rightItem: ClickHandler? = null
    public var activeController: Dismissible? = null
    public var activeHandler: ActionHandler? = null
    public var idleHook: (() -> Unit)? = null
    public var cancelHandle: CancelHandle? = null
    public val loading: MutableState<Boolean> = mutableStateOf(false)
    public val busy: MutableState<Boolean> = mutableStateOf(false)
    public val stopped: MutableState<Boolean> = mutableStateOf(false)
    public val running: MutableState<Boolean> = mutableStateOf(false)
    public val finished: MutableState<Boolean> = mutableStateOf(false)
    public val fullscreen: MutableState<Boolean> = mutableStateOf(false)
    public val visible: MutableState<Boolean> = mutableStateOf(false)
    public val ready: MutableState<Boolean> = mutableStateOf(true)
    public val hidden: MutableState<Boolean> = mutableStateOf(false)
    public val animating: MutableState<Boolean> = mutableStateOf(false)
    public val active: MutableState<Boolean> = mutableStateOf(false)
    public val skipping: MutableState<Boolean> = mutableStateOf(false)
    public var current: ClickHandler? = null
    public var pendingRequest: NavigationRequest? = null
    public var fallbackController: Dismissible? = null
    public var scope: CoroutineScope? = null
    public var root: View? = null
    public var deadline: Long = 0
    public var timer: TimerHandle? = null

    public fun setRunning(running: Boolean) { this.running.value = running }
    public fun setVisible(v: Boolean) { visible.value = v }
    public fun setHidden(hidden: Boolean) { this.hidden.value = hidden }
    public fun isExpired(): Boolean = SystemClock.elapsedRealtime() < deadline

    // Tries the focus manager first, then each target in order.
    public fun moveOrFocus(direction: Int, targets: List<ClickHandler>): Boolean {
        // A target that is not a FocusMover, or a moveFocus that throws, counts as not moved
        // instead of propagating.
        val holder = predicateHolder
        val moved = if (holder != null) {
            runCatching {
                val mover = holder.target as FocusMover
                runCatching { mover.moveFocus(direction) }.getOrDefault(false)
            }.getOrDefault(false)
        } else {
            false
        }
        if (!moved) {
            // any stops at the first target that activates; an empty list yields false.
            return targets.any { tryActivate(it) }
        }
        return true
    }

    public fun reset() { setActive(false); current = null }

    /**
     * Each attempt needs more setup than the last: direct activation, then the focus mover, again
     * after 100 ms, again after dismissing overlays and 80 ms, then the candidate list. The waits
     * add up to about 360 ms before the list is reached.
     */
    public suspend fun navigate(direction: Int, target: ClickHandler?): Boolean {
        clearBusy()
        timer?.stop()
        startHook?.invoke()
        setBusy(false)
        val view = root
        if (view != null) {
            // Posting on the root view resumes on its UI queue after work already queued there;
            // without a view a plain 180 ms delay is used.
            suspendCancellableCoroutine<Unit> { cont ->
                view.postDelayed({ cont.resume(Unit) }, 180L)
            }
        } else {
            delay(180L)
        }
        activeController?.dismiss()
        setStopped(false)
        if (target != null && tryActivate(target)) {
            return true
        }
        val holder = predicateHolder
        val moved = if (holder != null) {
            runCatching {
                val mover = holder.target as FocusMover
                runCatching { mover.moveFocus(direction) }.getOrDefault(false)
            }.getOrDefault(false)
        } else {
            false
        }
        if (moved) {
            return true
        }
        delay(100L)
        if (target != null && tryActivate(target)) {
            return true
        }
        dismissOverlays()
        delay(80L)
        if (target != null && tryActivate(target)) {
            return true
        }
        return focusCandidates(direction)
    }

    public fun start() {
        setAnimating(false)
        setSkipping(false)
        markFinished()
        setBusy(false)
        setStopped(false)
        clearBusy()
        timer?.stop()
        startHook?.invoke()
        // Recording direction 5 lets focusCandidates put the remembered down item first if this
        // launch falls through to it.
        pendingRequest = NavigationRequest(5)
        val target = downItem
        current = target
        // Immediate success skips the asynchronous path and leaves active false.
        if (target != null && tryActivate(target)) {
            reset()
            return
        }
        setActive(true)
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

    public fun markFinished() {
        setHidden(true)
        finished.value = true
        setFullscreen(true)
        cancelHandle?.cancel()
    }

    public fun handleDirection(direction: Int): Boolean {
        // While loading, every direction is ignored and false is returned.
        if (!isLoading()) {
            // Right (4) and unknown codes get no target and rely on the focus mover or candidate
            // list.
            val target = when (direction) {
                6 -> upItem
                5 -> downItem
                3 -> leftItem
                else -> null
            }
            val launchScope = scope
            // Without a scope the work is done synchronously. With one, navigate runs in the
            // background, and true only means it was started.
            if (launchScope == null) {
                if (target != null && tryActivate(target)) {
                    markFinished()
                    setBusy(false)
                    setStopped(false)
                    reset()
                    return true
                }
                // Only the focus mover is tried here, not the candidate list; with no holder the
                // call falls through to false.
                val holder = predicateHolder
                if (holder != null) {
                    return runCatching {
                        val mover = holder.target as FocusMover
                        runCatching { mover.moveFocus(direction) }.getOrDefault(false)
                    }.getOrDefault(false)
                }
            } else if (!isSkipping()) {
                setSkipping(true)
                pendingRequest = NavigationRequest(direction)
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
        val candidates = buildList<ClickHandler?> {
            val last = current
            if (last != null) {
                val request = pendingRequest
                if (request != null && request.direction == direction) {
                    add(last)
                }
            }
            val primary = when (direction) {
                6 -> {
                    val request = pendingRequest
                    // After a pending down request, up prefers the right item; otherwise up comes
                    // first with right as fallback.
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
        // The second pass runs after overlays are closed, with the same candidates.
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
        timer?.stop()
        startHook?.invoke()
        // The fallback controller is dismissed only when no active controller is set.
        val controller = activeController
        if (controller != null) {
            controller.dismiss()
            return
        }
        fallbackController?.dismiss()
    }

    public fun resetFinished() {
        setHidden(false)
        finished.value = false
    }

    public fun navigateAsync(direction: Int) {
        // Without a scope the request is dropped silently.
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
}

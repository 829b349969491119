/*
 * Attaches web-player state to each KeyNavigationController from outside it: nav finds or creates
 * a controller's one PlayerNavState in a weak map, and the extension functions read or write its
 * flags and handlers. The JvmName makes these top-level functions static methods of
 * KeyNavigationPlayer for Java, which is how IndexedControllerLambda calls nav. markDomReady and
 * controllerOf reach the controller from the WebView through a tag, so page callbacks need only
 * the view. Since the flags are Compose state, a write from any of these functions recomposes
 * whatever read them.
 */
@file:JvmName("KeyNavigationPlayer")

package unnamed

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import java.util.Collections
import java.util.WeakHashMap

/**
 * The web player's side of a [KeyNavigationController] (the "lgInlineNavigableTv" controller of
 * VideoPlayerUi): where D-pad focus is (panel, player, page), what the page reports (D-pad hook
 * ready, playback) and the handlers the player binds for keys. It is kept beside the controller
 * (one per controller, see [nav]) rather than in it. The flags are Compose state, so the player
 * panel recomposes when they change.
 */
class PlayerNavState {
    /** The user entered the player: D-pad keys go to the page. */
    @JvmField val playerFocused: MutableState<Boolean> = mutableStateOf(false)
    /** The page's D-pad hook (or the shell bridge to the player frame) is installed. */
    @JvmField val hookReady: MutableState<Boolean> = mutableStateOf(false)
    /** The page may not take keys now (loading, an ad, a reload). */
    @JvmField val blocked: MutableState<Boolean> = mutableStateOf(false)
    /** Android focus is inside the player WebView. */
    @JvmField val focusWithin: MutableState<Boolean> = mutableStateOf(false)
    /** Focus is moving into or out of the player. */
    @JvmField val transitioning: MutableState<Boolean> = mutableStateOf(false)
    /** A player WebView is bound to the controller. */
    @JvmField val attached: MutableState<Boolean> = mutableStateOf(false)
    /** The player panel (the Compose box around the WebView) has focus. */
    @JvmField val focused: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Playback as the page reports it, set through setPlaybackActive and setPlaybackEnded.
     */
    @JvmField val playbackActive: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val playbackEnded: MutableState<Boolean> = mutableStateOf(false)
    /** A select key was pressed on the player at least once. */
    @JvmField val userInteracted: MutableState<Boolean> = mutableStateOf(false)
    /** Up/down/left inside the focused player stay with the page (its chrome is hidden). */
    @JvmField val arrowNavigationLocked: MutableState<Boolean> = mutableStateOf(false)
    /** Auto-play asked the page to start playback. */
    @JvmField val startRequested: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val ignoreFocusChanges: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val leavingPlayer: MutableState<Boolean> = mutableStateOf(false)
    /**
     * This records a select pressed before the hook was ready. markDomReady clicks the focused
     * element once the hook reports ready, and focusWebContent drops it.
     */
    @JvmField val pendingActivation: MutableState<Boolean> = mutableStateOf(false)
    /** The WebView had already shown this page when the controller was attached. */
    @JvmField val restored: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val userActivated: MutableState<Boolean> = mutableStateOf(false)

    /** BACK while the global TV flag is set. */
    @JvmField var tvBackHandler: Function0<Any?>? = null
    /** Leaves the focused player (focus back to the panel). */
    @JvmField var exitPlayer: Function0<Any?>? = null
    /** Puts focus into the page when the player is entered. */
    @JvmField var focusHandler: Function0<Any?>? = null
    /** Android key code -> handled. */
    @JvmField var keyHandler: Function1<Any?, Any?>? = null
    /**
     * Takes an Android D-pad key code from scroll and must answer exactly true for the move to
     * count as handled.
     */
    @JvmField var arrowHandler: Function1<Any?, Any?>? = null
    @JvmField var selectHandler: Function0<Any?>? = null
    /** Clicks the focused page element; answers whether something was clicked. */
    @JvmField var clickFocused: Function0<Any?>? = null
    @JvmField var blurWebContent: Function0<Any?>? = null
    @JvmField var blurHandler: Function0<Any?>? = null
    /**
     * focusUp and focusDown are the ways out of the player: IndexedControllerLambda runs focusDown
     * for kind 3 and focusUp otherwise, counting only a Boolean.TRUE result.
     */
    @JvmField var focusUp: Function0<Any?>? = null
    @JvmField var focusDown: Function0<Any?>? = null
    @JvmField var focusLeft: Function0<Any?>? = null
    /**
     * Read by moveFocus; without it, moveFocus answers false.
     */
    @JvmField var focusManagerRef: FocusManagerRef? = null
    @JvmField var pendingExit: FocusExitRequest? = null
    @JvmField var focusState: FocusSnapshot? = null
    /** The player WebView bound last (VideoPlayerUi.bindTvController). */
    @JvmField var webView: TvWebView? = null
}

/**
 * Weak keys let a controller and its state go once nothing else holds the controller; a state that
 * refers strongly to its own controller would keep the entry alive. Every access takes the map's
 * own lock, because getOrPut is a separate get and put, and two threads could otherwise create two
 * states for one controller.
 */
private val navStates: MutableMap<KeyNavigationController, PlayerNavState> =
    Collections.synchronizedMap(WeakHashMap())

/** The player state of [controller], created on first use and dropped with the controller. */
fun nav(controller: KeyNavigationController): PlayerNavState =
    synchronized(navStates) { navStates.getOrPut(controller) { PlayerNavState() } }

/**
 * Each getter and setter below goes through nav, so calling one creates the state of a controller
 * that had none; getters then see the false defaults.
 */
fun KeyNavigationController.isPlayerFocused(): Boolean = nav(this).playerFocused.value
/**
 * The page has taken over D-pad navigation: its hook is installed and the user entered the player.
 * (Before the player is entered the remote's keys belong to the panel and its neighbours.)
 */
fun KeyNavigationController.isDomReady(): Boolean = nav(this).let { it.hookReady.value && it.playerFocused.value }
fun KeyNavigationController.isHookReady(): Boolean = nav(this).hookReady.value
fun KeyNavigationController.isBlocked(): Boolean = nav(this).blocked.value
fun KeyNavigationController.isFocusWithin(): Boolean = nav(this).focusWithin.value
fun KeyNavigationController.isTransitioning(): Boolean = nav(this).transitioning.value
fun KeyNavigationController.isAttached(): Boolean = nav(this).attached.value
fun KeyNavigationController.isFocused(): Boolean = nav(this).focused.value
fun KeyNavigationController.isPlaybackActive(): Boolean = nav(this).playbackActive.value
fun KeyNavigationController.isPlaybackEnded(): Boolean = nav(this).playbackEnded.value
fun KeyNavigationController.hasUserInteracted(): Boolean = nav(this).userInteracted.value
fun KeyNavigationController.isArrowNavigationLocked(): Boolean = nav(this).arrowNavigationLocked.value
fun KeyNavigationController.isPending(): Boolean = nav(this).pendingActivation.value
fun KeyNavigationController.getSelected(): Boolean = isPlayerFocused()
/**
 * isBusy reads the controller's own busy state, not PlayerNavState.
 */
fun KeyNavigationController.isBusy(): Boolean = busy.value

fun KeyNavigationController.setPlayerFocused(value: Boolean) { nav(this).playerFocused.value = value }
/**
 * setDomReady writes hookReady only; isDomReady also needs playerFocused, so it stays false until
 * setPlayerFocused(true) has been called as well.
 */
fun KeyNavigationController.setDomReady(value: Boolean) { nav(this).hookReady.value = value }
fun KeyNavigationController.setBlocked(value: Boolean) { nav(this).blocked.value = value }
fun KeyNavigationController.setFocusWithin(value: Boolean) { nav(this).focusWithin.value = value }
fun KeyNavigationController.setTransitioning(value: Boolean) { nav(this).transitioning.value = value }
fun KeyNavigationController.setAttached(value: Boolean) { nav(this).attached.value = value }
fun KeyNavigationController.setFocused(value: Boolean) { nav(this).focused.value = value }
fun KeyNavigationController.setPlaybackActive(value: Boolean) { nav(this).playbackActive.value = value }
fun KeyNavigationController.setPlaybackEnded(value: Boolean) { nav(this).playbackEnded.value = value }
fun KeyNavigationController.setArrowNavigationLocked(value: Boolean) { nav(this).arrowNavigationLocked.value = value }
fun KeyNavigationController.setIgnoreFocusChanges(value: Boolean) { nav(this).ignoreFocusChanges.value = value }
fun KeyNavigationController.setLeavingPlayer(value: Boolean) { nav(this).leavingPlayer.value = value }
fun KeyNavigationController.setPendingActivation(value: Boolean) { nav(this).pendingActivation.value = value }
fun KeyNavigationController.setRestored(value: Boolean) { nav(this).restored.value = value }
fun KeyNavigationController.setUserActivated(value: Boolean) { nav(this).userActivated.value = value }

/** Notes a select press on the player. */
fun KeyNavigationController.noteInteraction() { nav(this).userInteracted.value = true }

/** Hands focus to the page (the player is entered). */
fun KeyNavigationController.focusWebContent() {
    val state = nav(this)
    // Clearing first means a select pressed before the hook was ready is dropped instead of
    // replayed by markDomReady; without a focusHandler, only the flag changes.
    state.pendingActivation.value = false
    state.focusHandler?.invoke()
}

/**
 * Moves Compose focus in a FocusDirection (3 left, 4 right, 5 up, 6 down) with the focus manager
 * the player panel registered; false without one or when nothing moved.
 */
fun KeyNavigationController.moveFocus(direction: Int): Boolean {
    val manager = nav(this).focusManagerRef?.manager ?: return false
    // A failure inside the two-argument moveFocus counts as no move instead of propagating.
    return runCatching { moveFocus(manager, direction) }.getOrDefault(false)
}

/**
 * A D-pad move inside the page for a FocusDirection (5 up, 6 down, 3 left, 4 right); false while
 * the page's hook is not ready or no arrow handler is bound.
 */
fun KeyNavigationController.scroll(direction: Int): Boolean {
    val state = nav(this)
    // A blocked page, or a player not yet entered, answers false here and leaves the key to the
    // caller.
    if (!isDomReady() || state.blocked.value) return false
    // Maps to Android's DPAD_UP, DPAD_DOWN, DPAD_LEFT and DPAD_RIGHT codes; for example, scroll(6)
    // sends 20 to arrowHandler. FocusDirection values outside 3 to 6 answer false without calling
    // it.
    val keyCode = when (direction) {
        5 -> 19
        6 -> 20
        3 -> 21
        4 -> 22
        else -> return false
    }
    // A missing handler, or any answer other than true, gives false.
    return state.arrowHandler?.invoke(keyCode) == true
}

/** Whether the page currently takes D-pad keys (its hook is ready and nothing blocks it). */
fun KeyNavigationController.update(): Boolean = isDomReady() && !isBlocked()

/** Clears the transient key-navigation flags after the page left its fullscreen on BACK. */
fun KeyNavigationController.resetFlags() {
    // setStopped, setSkipping and setLoading belong to the controller itself; of these four steps,
    // only transitioning lives in the player state.
    setStopped(false)
    setSkipping(false)
    setLoading(false)
    nav(this).transitioning.value = false
}

/**
 * Marks the D-pad hook of the page in [webView] ready (or not) for the controller attached to it
 * (WebView tag 1470611512). A select pressed while the hook was not ready is carried out now.
 */
fun markDomReady(webView: View, ready: Boolean) {
    // A view without the tag, or with a tag value of another type, returns here, so the call has
    // no effect for views without a bound controller.
    val controller = webView.getTag(1470611512) as? KeyNavigationController ?: return
    val state = nav(controller)
    // A ready value of false also clears hookReady, while a pending select stays pending until a
    // later ready.
    state.hookReady.value = ready
    if (ready && state.pendingActivation.value) {
        // The flag is cleared before the click so each pending press is carried out once.
        state.pendingActivation.value = false
        state.clickFocused?.invoke()
    }
}

/** The controller attached to a player WebView, if any. */
fun controllerOf(webView: WebView): KeyNavigationController? = webView.getTag(1470611512) as? KeyNavigationController

/** Holds the focus manager of the composition the player panel lives in. */
class FocusManagerRef(@JvmField val manager: FocusManager)

/** A request to leave the player in a FocusDirection. */
class FocusExitRequest(@JvmField val direction: Int)

/** What had focus when leaving the player started: the panel, the page, or nothing. */
class FocusSnapshot(@JvmField val panelFocused: Boolean, @JvmField val pageFocused: Boolean)

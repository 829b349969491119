/*
 * Defines the effect bodies of the web player panel as small classes. The suspend ones run when
 * their LaunchedEffect starts and are cancelled when its keys change or it leaves. The disposable
 * ones bind something on entry and undo it in the returned dispose. They share state through a
 * KeyNavigationController, the state holder nav returns for it, the WebView kept in a
 * MutableState, and the globals of PlayerGlobals and InitialValue. The bindings of globals and
 * handlers clear a value only while it is still their own, so a newer binding made before an old
 * dispose stays.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.exoplayer.ExoPlayer
import com.jalbemex.ui.components.PlayerBridgeKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

/*
 * The effects of the web player panel (VideoPlayerUi.PlayerPanel and WebPlayer): the blocks of its
 * LaunchedEffects (suspend (CoroutineScope) -> Unit) and DisposableEffects
 * ((DisposableEffectScope) -> DisposableEffectResult). The trailing Continuation parameter of the
 * suspend ones is the one the Compose compiler passes to a lambda's constructor; it is unused.
 */

private fun requestFocusSafely(requester: FocusRequester?): Boolean {
    // A missing requester gives false, so callers can fall back; FocusExitTask then moves focus by
    // direction.
    if (requester == null) return false
    // A requester whose node is not composed (yet) throws; that counts as not focused.
    return runCatching { requester.requestFocus() }.isSuccess
}

/**
 * Wraps a plain lambda as the result DisposableEffect needs; effects with nothing to undo pass an
 * empty one.
 */
private fun disposable(onDispose: () -> Unit): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() = onDispose()
}

/** Keeps the controller's "panel focused" flag in step with the panel's focus. */
class FocusStateEffect(
    private val controller: KeyNavigationController?,
    private val focusedState: State<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = controller ?: return
        // focusedState holds Any?, so only Boolean true counts as focused; null and anything else
        // count as not.
        controller.setFocused(focusedState.value == true)
    }
}

/**
 * On TV, while auto-play is pending, focus goes to the player panel once (after the screen has
 * settled), so OK starts the player at once.
 */
class AutoFocusEffect(
    private val tv: Boolean,
    private val controller: KeyNavigationController?,
    private val playerFocused: Boolean,
    private val autoplayPending: Boolean,
    private val focusRequester: FocusRequester?,
    private val doneState: MutableState<Any?>,
    private val focusedState: State<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Worked: on TV, with auto-play pending, the panel not focused and doneState not true, the
        // block goes on; if any one of these fails, it ends at once.
        if (!tv || !autoplayPending || playerFocused || doneState.value == true) return
        if (focusedState.value == true) {
            doneState.value = true
            return
        }
        // After the 350 ms wait the controller is asked again, since focus may have reached the
        // player meanwhile. A failed request leaves doneState as it is, so a later run can try
        // again.
        delay(350L)
        if (controller != null && controller.isPlayerFocused()) return
        if (requestFocusSafely(focusRequester)) doneState.value = true
    }
}

/**
 * On TV, entering fullscreen puts focus on the player panel (once per fullscreen) and opens a
 * short grace period in which BACK stays with the player.
 */
class FullscreenFocusEffect(
    private val tv: Boolean,
    private val controller: KeyNavigationController?,
    private val focusRequester: FocusRequester?,
    private val fullscreenState: MutableState<Any?>,
    private val doneState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Resetting doneState outside fullscreen lets the next fullscreen take focus again.
        if (fullscreenState.value != true) {
            doneState.value = false
            return
        }
        if (!tv || doneState.value == true) return
        // The deadline is on elapsedRealtime, which changes to the system clock don't move. At 10
        // 000 ms it is set to 11 500 ms.
        PlayerGlobals.navigationGraceUntil = SystemClock.elapsedRealtime() + 1500L
        if (controller != null) PlayerGlobals.lastController = controller
        // Focus is requested 100 ms after the grace period is set, and doneState turns true only
        // when the request succeeds.
        delay(100L)
        if (requestFocusSafely(focusRequester)) doneState.value = true
    }
}

/** Kind 1: focus arriving inside the page ends a move into the player. */
class FocusWithinEffect(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val controller: KeyNavigationController?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = controller ?: return
        // Both flags are left alone while focus is still outside the page.
        if (controller.isFocusWithin()) {
            controller.setTransitioning(false)
            controller.setPendingActivation(false)
        }
    }
}

/**
 * While the player is entered in fullscreen, Compose focus stays on the panel so the remote's keys
 * keep reaching the panel's key handlers.
 */
class FullscreenRequestEffect(
    private val playerFocused: Boolean,
    private val focusRequester: FocusRequester?,
    private val fullscreenState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (playerFocused && fullscreenState.value == true) {
            // The result is not checked; a failed request leaves focus where it is until the next
            // run.
            requestFocusSafely(focusRequester)
        }
    }
}

/** A new source (or controller) starts from a clean player state. */
class SourceEffect(
    private val controller: KeyNavigationController?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = controller ?: return
        // All eight flags go back to false whatever they held, so a started request or a ready
        // hook from the last source doesn't carry over.
        val state = nav(controller)
        state.playerFocused.value = false
        state.hookReady.value = false
        state.playbackActive.value = false
        state.playbackEnded.value = false
        state.startRequested.value = false
        state.userInteracted.value = false
        state.transitioning.value = false
        state.pendingActivation.value = false
    }
}

/**
 * On TV with auto-play pending: once the page's D-pad hook is ready (within 20 s), the start is
 * requested; the panel's hint then changes from "loading" to "starting".
 */
class AutoplayEffect(
    private val tv: Boolean,
    private val embedSource: String?,
    private val controller: KeyNavigationController?,
    private val autoplayPending: Boolean,
    @Suppress("UNUSED_PARAMETER") focusRequester: FocusRequester?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = controller ?: return
        if (!tv || embedSource == null || !autoplayPending) return
        val state = nav(controller)
        // first { it } returns at once when hookReady is already true; otherwise it waits for
        // snapshotFlow to emit true. After 20 000 ms, withTimeoutOrNull gives null and the block
        // ends without a start request.
        withTimeoutOrNull(20_000L) { snapshotFlow { state.hookReady.value }.first { it } } ?: return
        // No start is requested when the page already plays.
        if (!state.playbackActive.value) state.startRequested.value = true
    }
}

/** With "fullscreen on playback start", playback starting on TV brings the player to fullscreen. */
class AutoStartEffect(
    private val tv: Boolean,
    private val fullscreenOnStart: Boolean,
    private val playbackActive: Boolean,
    private val restartPlayer: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // restartPlayer runs only when all three flags hold; the block neither waits nor repeats.
        if (tv && fullscreenOnStart && playbackActive) restartPlayer.invoke()
    }
}

/** Once a WebView is there for an activated player, it is resumed (timers, layout). */
class WebViewLoadEffect(
    @Suppress("UNUSED_PARAMETER") tv: Boolean,
    @Suppress("UNUSED_PARAMETER") fullscreenOnStart: Boolean,
    @Suppress("UNUSED_PARAMETER") trailer: Boolean,
    private val embedSource: String?,
    @Suppress("UNUSED_PARAMETER") videoSource: String?,
    private val webViewState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") controller: KeyNavigationController?,
    @Suppress("UNUSED_PARAMETER") restartPlayer: Function0<*>,
    private val activeState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") fullscreenState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Anything in webViewState that is not a WebView, null included, ends the block.
        val webView = webViewState.value as? WebView ?: return
        if (embedSource != null && activeState.value == true) TvPlayerBridge.resumeWebView(webView)
    }
}

/**
 * A pending position restore (the state mirrors it: FullscreenSyncContinuation kind 4): once the
 * WebView exists the position is handed to it (the page applies it when it has loaded), the
 * restore is no longer pending and the screen is told.
 */
class BackButtonEffect(
    private val restorePending: Boolean,
    private val seekSeconds: Int,
    private val onRestored: Function0<*>?,
    private val webViewState: MutableState<Any?>,
    private val restoredState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block goes on only when both restorePending and restoredState are true.
        if (!restorePending || restoredState.value != true) return
        // This suspends until webViewState holds a WebView, so the restore waits for the player to
        // be created.
        val webView = snapshotFlow { webViewState.value as? WebView }.first { it != null } ?: return
        // Worked: seekSeconds 0 sets no target, but the restore still counts as done and
        // onRestored is called.
        if (seekSeconds > 0) TvPlayerBridge.setResumeTarget(webView, seekSeconds)
        restoredState.value = false
        onRestored?.invoke()
    }
}

/**
 * On TV the page gets its navigation focus while the player is fullscreen (flag set) and gives it
 * up otherwise.
 */
class TvFocusEffect(
    private val tv: Boolean,
    private val flag: Boolean,
    private val webViewState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!tv) return
        val webView = webViewState.value as? WebView ?: return
        // With flag true, the bridge hands focus to the page. With false, a script calls the
        // page's release function only if the page defines it, inside try/catch, and its result is
        // dropped (null callback).
        if (flag) {
            TvPlayerBridge.requestPlayerFocus(webView, 0)
        } else {
            webView.evaluateJavascript(
                "(function(){try{if(window.__stromTvReleaseNavigationFocus)window.__stromTvReleaseNavigationFocus();}catch(e){}})();",
                null,
            )
        }
    }
}

/**
 * Playback of the web player: a requested resume position is applied (else auto-play on open is
 * retried), and while the player is composed the page is asked every 2 s whether it plays, which
 * the controller keeps as playbackActive / playbackEnded.
 */
class PlaybackStateEffect(
    private val autoPlayOnOpen: Boolean,
    @Suppress("UNUSED_PARAMETER") tv: Boolean,
    private val controller: KeyNavigationController?,
    @Suppress("UNUSED_PARAMETER") embedUrl: String?,
    private val resumeRequested: Boolean,
    private val seekSeconds: Int,
    @Suppress("UNUSED_PARAMETER") errorState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") isFullscreen: Boolean,
    private val webViewState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val webView = webViewState.value as? WebView ?: return
        // Worked: resumeRequested with seekSeconds 0 is not a resume, so with autoPlayOnOpen true
        // the auto-play retries are scheduled instead.
        if (resumeRequested && seekSeconds > 0) {
            TvPlayerBridge.scheduleResumeAt(webView, seekSeconds, true, autoPlayOnOpen)
        } else if (autoPlayOnOpen) {
            TvPlayerBridge.scheduleAutoPlayRetries(webView, true)
        }
        // Without a controller there is nowhere to keep playback state, so the polling below does
        // not start.
        val controller = controller ?: return
        var wasPlaying = false
        // The loop ends when the effect's scope is cancelled, when keys change or the panel
        // leaves; delay is where that cancellation takes effect.
        while (scope.isActive) {
            delay(2000L)
            // Worked: polls of false, true, true, false set playbackEnded true only at the fourth;
            // a page that never played never reports an end.
            val playing = evaluateBoolean(webView, VideoPlayerUi.PlayerInjectedScript)
            controller.setPlaybackActive(playing)
            if (playing) {
                controller.setPlaybackEnded(false)
                // Once playback is seen, the start request counts as served and is cleared.
                nav(controller).startRequested.value = false
            } else if (wasPlaying) {
                controller.setPlaybackEnded(true)
            }
            wasPlaying = playing
        }
    }

    /**
     * evaluateJavascript returns the script's result as JSON text, so only a JavaScript true
     * arrives as the string "true", and anything else reads as false. The callback resumes only
     * while the continuation is active, so a result arriving after cancellation is dropped.
     */
    private suspend fun evaluateBoolean(webView: WebView, script: String): Boolean =
        kotlinx.coroutines.suspendCancellableCoroutine { cont ->
            webView.evaluateJavascript(script) { value -> if (cont.isActive) cont.resumeWith(Result.success(value == "true")) }
        }
}

/**
 * Leaving the player in a direction (VideoPlayerUi.handleFocusExit): once the page's blur has
 * taken effect, focus goes to the chosen neighbour (or moves in the direction), and the leaving
 * state is cleared.
 */
class FocusExitTask(
    private val controller: KeyNavigationController,
    private val direction: Int,
    private val target: FocusRequester?,
    @Suppress("UNUSED_PARAMETER") focusState: FocusSnapshot?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = nav(controller)
        // The finally block clears the leaving state even when the task is cancelled during either
        // delay.
        try {
            // Without a target, or when the target can't take focus, the controller moves focus in
            // the direction instead.
            delay(60L)
            state.playerFocused.value = false
            if (!requestFocusSafely(target)) controller.moveFocus(direction)
            // The flags below are cleared only 120 ms after the move.
            delay(120L)
        } finally {
            state.leavingPlayer.value = false
            state.ignoreFocusChanges.value = false
            state.transitioning.value = false
            state.pendingExit = null
        }
    }
}

/**
 * Binds the panel's controller (kind 1): it becomes the last controller for TV BACK and, on TV, the
 * activity's key controller; its TV back handler toggles (leaves) fullscreen.
 */
class ControllerBindingEffect(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val controller: KeyNavigationController?,
    private val toggleFullscreen: Function0<*>,
    private val tv: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Without a controller nothing is bound, and dispose does nothing.
        val controller = controller ?: return disposable {}
        PlayerGlobals.lastController = controller
        val state = nav(controller)
        @Suppress("UNCHECKED_CAST")
        state.tvBackHandler = toggleFullscreen as Function0<Any?>
        if (tv) InitialValue.controller = controller
        // Each global is cleared only while it still points at this controller or handler; a panel
        // bound after this one keeps its binding.
        return disposable {
            if (PlayerGlobals.lastController === controller) PlayerGlobals.lastController = null
            if (state.tvBackHandler === toggleFullscreen) state.tvBackHandler = null
            if (InitialValue.controller === controller) InitialValue.controller = null
        }
    }
}

/**
 * The ways out of the player: up to the header, down to the tabs, left to the side content (each
 * VideoPlayerUi.handleFocusExit with the panel's requesters), and Compose's focus manager for the
 * rest.
 */
class FocusRequestersEffect(
    private val controller: KeyNavigationController?,
    private val downTarget: FocusRequester?,
    private val upTarget: FocusRequester?,
    private val leftTarget: FocusRequester?,
    private val fallbackTarget: FocusRequester?,
    private val scope: CoroutineScope?,
    @Suppress("UNUSED_PARAMETER") view: View?,
    private val focusManager: FocusManager?,
    private val tv: Boolean,
    private val onExit: Function0<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val controller = controller ?: return disposable {}
        val state = nav(controller)
        if (focusManager != null) state.focusManagerRef = FocusManagerRef(focusManager)
        // All three directions go through one handleFocusExit call with the same targets and
        // differ only in the direction number passed.
        val exit = { direction: Int ->
            VideoPlayerUi.handleFocusExit(controller, tv, onExit, downTarget, upTarget, fallbackTarget, leftTarget, this.scope, direction)
        }
        val up: Function0<Any?> = { exit(5) }
        val down: Function0<Any?> = { exit(6) }
        val left: Function0<Any?> = { exit(3) }
        state.focusUp = up
        state.focusDown = down
        state.focusLeft = left
        // Only the lambdas and the focus manager this run installed are removed.
        return disposable {
            if (state.focusUp === up) state.focusUp = null
            if (state.focusDown === down) state.focusDown = null
            if (state.focusLeft === left) state.focusLeft = null
            val ref = state.focusManagerRef
            if (ref != null && ref.manager === focusManager) state.focusManagerRef = null
        }
    }
}

/** Kind 1: while the panel is composed its controller has a player attached. */
class ControllerModeEffect(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val controller: KeyNavigationController?,
    @Suppress("UNUSED_PARAMETER") tv: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val controller = controller ?: return disposable {}
        // dispose also clears player focus and panel focus, so a panel that leaves takes its focus
        // flags with it.
        controller.setAttached(true)
        return disposable {
            controller.setAttached(false)
            controller.setPlayerFocused(false)
            controller.setFocused(false)
        }
    }
}

/** The controller posts its delayed navigation on the panel's view while the panel is shown. */
class ViewKeyEffect(
    private val tv: Boolean,
    @Suppress("UNUSED_PARAMETER") tvAgain: Boolean,
    private val controller: KeyNavigationController?,
    private val view: View?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val controller = controller ?: return disposable {}
        // Off TV, or without a view, the controller's root is left as it is.
        if (!tv || view == null) return disposable {}
        controller.root = view
        // root is cleared only if no later panel has replaced it.
        return disposable { if (controller.root === view) controller.root = null }
    }
}

/** Records whether the player runs on a TV. */
class TvModeEffect(private val tv: Boolean) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // dispose does nothing, so tvMode keeps the last value written.
        PlayerGlobals.tvMode = tv
        return disposable {}
    }
}

/**
 * Binds the player WebView's keys and bridge: progress saving (bindPlayer, off TV; on TV
 * bindTvController binds it) and the TV controller handlers. The periodic save stops with it.
 */
class PlayerKeyBindingEffect(
    private val tv: Boolean,
    @Suppress("UNUSED_PARAMETER") tvKeyHooks: Boolean,
    private val controller: KeyNavigationController?,
    private val config: PlaybackConfig?,
    private val scope: CoroutineScope?,
    private val onExit: Function0<*>,
    private val onToggle: Function0<*>,
    private val fullscreenOnStart: Boolean,
    private val onStart: Function0<*>,
    private val onRestored: Function0<*>,
    private val webViewState: MutableState<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Only a TvWebView is bound; until webViewState holds one, the effect does nothing.
        val webView = webViewState.value as? TvWebView ?: return disposable {}
        // Falls back to the bridge's shared scope when the panel has none.
        val bridgeScope = this.scope ?: PlayerBridgeKt.bridgeScope
        // A switched-off config is passed as null; on TV this call is skipped and bindTvController
        // binds progress saving.
        if (!tv) PlayerBridgeKt.bindPlayer(webView, bridgeScope, if (config != null && config.enabled) config else null)
        VideoPlayerUi.bindTvController(controller, webView, tv, config, this.scope, onToggle, onExit, fullscreenOnStart, onStart, onRestored)
        // Leaving stops the periodic progress save of this WebView.
        return disposable { PlayerBridgeKt.clearProgressSaveTimer(webView) }
    }
}

/**
 * A configuration change (size, orientation) reaches the current WebView: its layout is refreshed
 * a few times while the page settles.
 */
class ConfigurationChangeEffect(
    private val configKey: Int,
    @Suppress("UNUSED_PARAMETER") tv: Boolean,
    @Suppress("UNUSED_PARAMETER") chromeClient: WebChromeClient?,
    private val configState: MutableIntState,
    private val webViewState: MutableState<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Worked: with configState 3 and configKey 4, the state becomes 4 and the layout is poked
        // once. A later run with key 4 does nothing, so ordinary recompositions leave the layout
        // alone.
        if (configState.intValue != configKey) {
            configState.intValue = configKey
            val webView = webViewState.value as? WebView
            if (webView != null) TvPlayerBridge.pokeLayout(webView)
        }
        return disposable {}
    }
}

/** Kind 5: when the WebPlayer leaves composition, its owner is told it has no WebView any more. */
class BackCallbackEffect(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val onWebViewChanged: Function1<Any?, *>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Entering does nothing; dispose reports null as the WebView.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = disposable { onWebViewChanged.invoke(null) }
}

/**
 * Publishes the reload action of the current page to the panel (its reload button); on leaving,
 * the panel gets a no-op action back.
 */
class UrlLoadEffect(
    private val onReloadActionChanged: Function1<Any?, *>,
    private val embedUrl: String,
    private val webViewState: MutableState<Any?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Entering publishes a ReloadAction for this URL and WebView state, and leaving replaces
        // it with a DefaultLambdas action.
        onReloadActionChanged.invoke(ReloadAction(embedUrl, webViewState, 5))
        return disposable { onReloadActionChanged.invoke(DefaultLambdas(27)) }
    }
}

/** Kind 1: the ExoPlayer of NativeVideoPlayer is released when its effect leaves. */
class PlayerReleaseEffect(
    private val player: ExoPlayer,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = disposable { player.release() }
}

/**
 * While the TV player is fullscreen the screen stays on and the system bars are hidden; both are
 * restored when it leaves fullscreen.
 */
fun fullscreenWindowEffect(activity: ComponentActivity?, view: View?, fullscreen: Boolean, tv: Boolean): DisposableEffectResult {
    // Off TV, without an activity or outside fullscreen, nothing changes and dispose does nothing.
    if (activity == null || !tv || !fullscreen) return disposable {}
    val window = activity.window
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    // The controller is taken for the given view, or for the decor view when there is none; the
    // same controller shows the bars again in dispose.
    val controller = WindowCompat.getInsetsController(window, view ?: window.decorView)
    controller.hide(WindowInsetsCompat.Type.systemBars())
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    return disposable {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}

/*
 * Supplies the lambdas that the player composables hand to state, effects, the dialog and
 * AndroidView. A MutableState<Boolean> holds the fullscreen flag: fullscreenOff creates it, toggle
 * and leave write it, and the effects and view callbacks receive its value. A second
 * MutableState<PlayerView?> links the view callbacks: factory and update store the live view,
 * fullscreenButton reads it, and onRelease clears it. Each effect applies its change on start and
 * undoes it in onDispose.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope

/**
 * The pieces CommonUtils.videoPlayer / playerView hand to their effects and to AndroidView: the
 * fullscreen flag, the player's release, the system bars and orientation while fullscreen, and the
 * media3 PlayerView built, updated and released with the composition.
 */
object PlayerViewParts {
    /** The saved fullscreen flag starts off. */
    @JvmStatic
    fun fullscreenOff(): () -> MutableState<Boolean> = { mutableStateOf(false) }

    /** The player goes with its keys (url, user agent, referer) or the composition. */
    @JvmStatic
    fun release(player: ExoPlayer): DisposableEffectScope.() -> DisposableEffectResult = { onDispose { player.release() } }

    /** Fullscreen on and off (toggle), or off (back, dialog dismissed). */
    @JvmStatic
    fun toggle(state: MutableState<Boolean>): () -> Unit = { state.value = !state.value }

    /**
     * Sets false rather than flipping, so a back press and a dismiss arriving together still leave
     * fullscreen off.
     */
    @JvmStatic
    fun leave(state: MutableState<Boolean>): () -> Unit = { state.value = false }

    /** The fullscreen dialog covers the whole window. */
    @JvmStatic
    fun fullscreenDialog(): DialogProperties = DialogProperties(usePlatformDefaultWidth = false)

    /** The fullscreen dialog's content: the player on black, filling it. */
    @JvmStatic
    fun fullscreenContent(player: ExoPlayer, onToggle: () -> Unit): @Composable () -> Unit = {
        CommonUtils.playerView(player, true, onToggle, Modifier.fillMaxSize().background(Color.Black), androidx.compose.runtime.currentComposer, 3120)
    }

    /** While fullscreen, the system bars hide; they come back when it ends. */
    @JvmStatic
    fun systemBars(activity: Activity?, view: View, fullscreen: Boolean): DisposableEffectScope.() -> DisposableEffectResult = {
        val window = activity?.window
        val controller = window?.let { WindowCompat.getInsetsController(it, view) }
        if (fullscreen) {
            // With this behaviour, a swipe from the screen edge shows the bars briefly while they
            // stay hidden overall.
            controller?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller?.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            // Bars are shown explicitly when not fullscreen, and onDispose shows them again, so
            // leaving composition while fullscreen does not leave them hidden. With a null
            // activity or window the controller is null and every call here is skipped.
            controller?.show(WindowInsetsCompat.Type.systemBars())
        }
        onDispose { controller?.show(WindowInsetsCompat.Type.systemBars()) }
    }

    /** While fullscreen the screen turns to landscape; the previous orientation comes back after. */
    @JvmStatic
    fun orientation(activity: Activity?, fullscreen: Boolean): DisposableEffectScope.() -> DisposableEffectResult = {
        val previous = activity?.requestedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        if (fullscreen) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        onDispose { activity?.requestedOrientation = previous }
    }

    /** The fullscreen button shows the current state. */
    @JvmStatic
    fun fullscreenButton(fullscreen: Boolean, view: MutableState<PlayerView?>): suspend CoroutineScope.() -> Unit = {
        view.value?.setFullscreenButtonState(fullscreen)
    }

    /** Builds the PlayerView of the player, with its fullscreen button. */
    @JvmStatic
    fun factory(player: Player, fullscreen: Boolean, onToggle: () -> Unit, view: MutableState<PlayerView?>): (Context) -> PlayerView = { context ->
        PlayerView(context).apply {
            this.player = player
            // The button only calls onToggle; the fullscreen state lives in the MutableState, not
            // in the view.
            setFullscreenButtonClickListener { onToggle() }
            // Sets the button to the initial flag; later changes reach it through update and
            // fullscreenButton.
            setFullscreenButtonState(fullscreen)
            // Until this runs, view.value is null and fullscreenButton does nothing.
            view.value = this
        }
    }

    /**
     * Detaches the player so the released view keeps no link to it, and clears view.value so a
     * later fullscreenButton run finds null.
     */
    @JvmStatic
    fun onRelease(view: MutableState<PlayerView?>): (PlayerView) -> Unit = {
        it.player = null
        view.value = null
    }

    /**
     * Rebinds the latest player and flag on each update and stores the view again, so view.value
     * tracks the instance being updated.
     */
    @JvmStatic
    fun update(player: Player, fullscreen: Boolean, view: MutableState<PlayerView?>): (PlayerView) -> Unit = {
        it.player = player
        it.setFullscreenButtonState(fullscreen)
        view.value = it
    }
}

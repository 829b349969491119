/*
 * Startup coroutine that runs only when its gating flags allow. It waits for the shared WebView
 * state to fill, enables autoplay and drives focus to the controller. If onReady is set, it then
 * polls readiness and calls the callback until either signal flag is raised.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

class WebViewReadinessPoller(
    private val shouldRun: Boolean,
    private val isLoaded: Boolean,
    private val isHidden: Boolean,
    private val isPaused: Boolean,
    private val controller: KeyNavigationController?,
    private val onReady: Boolean,
    private val webViewHolder: MutableState<WebView?>,
    private val focusRequester: FocusRequester?,
    private val callback: Function0<*>,
    private val firstSignal: MutableState<Boolean>,
    private val secondSignal: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!shouldRun || !isLoaded || isHidden || isPaused) return
        controller?.reset()
        controller?.setRunning(false)

        // The wait is capped at 20000 ms, at most 200 polls of 100 ms; a WebView still null then
        // skips the autoplay step.
        val maxTotalMs = 20000
        val pollStepMs = 100L
        var totalElapsed = 0
        // Wait until WebView exists
        while (webViewHolder.value == null && totalElapsed < maxTotalMs) {
            delay(pollStepMs)
            totalElapsed += pollStepMs.toInt()
        }
        // Enable autoplay on the WebView once it exists
        webViewHolder.value?.let { wv ->
            TvPlayerBridge.setAutoPlayOnOpen(wv, true)
            TvPlayerBridge.scheduleAutoPlayRetries(wv, true)
            controller?.setStopped(true)
        }

        // Request focus 30 times, pausing between attempts while focus is not confirmed
        var focused = false
        // The loop never breaks early, so a confirmed focus is simply requested again without
        // pausing.
        for (attempt in 0 until 30) {
            if (focusRequester != null) {
                requestFocusSafely(focusRequester)
            }
            val probe = controller?.let { nav(it).focusHandler }
            if (controller != null && probe != null && probe.invoke() as Boolean && controller.isFocused()) {
                focused = true
            } else if (attempt < 29) {
                // There is no pause after the last attempt, so the unconfirmed worst case waits 29
                // × 150 = 4350 ms.
                delay(150L)
            }
        }
        if (!focused) {
            // The handler's result is ignored in this last try.
            controller?.let { nav(it).focusHandler }?.invoke()
        }
        if (!onReady) return
        val focusPollStepMs = 300L
        var attempts = 0
        // Up to 80 rounds 300 ms apart, ending early once either signal reads true.
        while (attempts < 80 &&
            !VideoPlayerUi.readFlag(firstSignal) &&
            !VideoPlayerUi.readFlag(secondSignal)
        ) {
            val wv = webViewHolder.value
            if (wv != null) {
                // Active playback skips the script; otherwise only the literal result "true"
                // counts as ready.
                val ready = if (controller != null && controller.isPlaybackActive()) {
                    true
                } else {
                    // Evaluate the check script and wait for its Boolean result
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        wv.evaluateJavascript(VideoPlayerUi.PlayerInjectedScript) { result -> continuation.resume(result == "true") }
                    }
                }
                if (ready) {
                    controller?.setVisible(true)
                    callback.invoke()
                    // Without a raised signal, polling continues and later ready rounds call the
                    // callback again.
                    if (VideoPlayerUi.readFlag(firstSignal) ||
                        VideoPlayerUi.readFlag(secondSignal)
                    ) return
                }
            }
            delay(focusPollStepMs)
            attempts++
        }
    }
}

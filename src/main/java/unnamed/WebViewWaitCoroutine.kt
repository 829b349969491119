/*
 * Waits up to 30 s, polling every 100 ms, for a WebView to appear, then checks for the player on
 * up to 120 passes 250 ms apart. Each detection sets the controller visible and calls onDetected.
 * It runs only when shouldSkipInjection and isPlaying are true, page is false, and at least one
 * string is non-blank. Either flag reading true stops it.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

private suspend fun webViewWait(
    shouldSkipInjection: Boolean,
    isPlaying: Boolean,
    page: Boolean,
    envEnrichRetryCount: String?,
    restoreVersion: String?,
    webView: MutableState<*>,
    controller: KeyNavigationController?,
    onDetected: () -> Unit,
    exitFullscreenPassCount: MutableState<*>,
    flagState: MutableState<*>,
) {
    if (!shouldSkipInjection || !isPlaying || page) return

    if (envEnrichRetryCount.isNullOrBlank() && restoreVersion.isNullOrBlank()) return

    var elapsed = 0L
    val maxWait = 30000L
    val pollInterval = 100L

    // Wait for the WebView to become available.
    while (webView.value == null && elapsed < maxWait) {
        delay(pollInterval)
        elapsed += pollInterval
    }

    val wv = webView.value as WebView? ?: return

    val maxRetries = 120
    for (i in 0 until maxRetries) {
        if (VideoPlayerUi.readFlag(exitFullscreenPassCount) || VideoPlayerUi.readFlag(flagState)) break

        // Once the controller is visible, the script is skipped; otherwise only the exact result
        // string true counts as detected.
        val bothVisible = controller?.isVisible() == true ||
            suspendCancellableCoroutine<Boolean> { cont ->
                wv.evaluateJavascript(VideoPlayerUi.PlayerInjectedScript) { result ->
                    cont.resume(result == "true")
                }
            }

        if (bothVisible) {
            controller?.setVisible(true)
            onDetected()
            if (VideoPlayerUi.readFlag(exitFullscreenPassCount) || VideoPlayerUi.readFlag(flagState)) break
        }

        delay(250)
    }
}

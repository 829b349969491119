package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

// Up to four attempts: 50 ms before the first one, 80 ms before each retry.
suspend fun retryCoroutine(retryOnFailure: Boolean, target: FocusRequester) {
    if (!retryOnFailure) return

    val attempts = 4
    var attempt = 0

    delay(50)

    while (true) {
        // Only IllegalStateException is retried; after the fourth failure the function returns
        // without rethrowing.
        try {
            target.requestFocus()
            return
        } catch (ignored: IllegalStateException) {
            attempt++
            if (attempt >= attempts) return
            delay(if (attempt > 0) 80 else 50)
        }
    }
}

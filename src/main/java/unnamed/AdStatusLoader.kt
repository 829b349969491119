/*
 * Loads the ad status from holder.repository and folds the outcome into holder.state through
 * copy-based updates, so fields not named keep their values. The quiet variant writes state only
 * on success and drops any failure without a message. The loading variant brackets the request
 * with isLoadingAd and turns a failure into a message from the repository. The coded variant
 * brackets it with isStartingAd and, on success, clears the ad info, reports the daily limit, or
 * builds an AdPlayback to show.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun CoroutineScope.loadAdStatusQuiet(holder: AdViewModel) {
    // runCatching also catches cancellation, so a cancelled request is treated like any other
    // failure.
    val result = runCatching { holder.repository.getAdStatus() }
    result.onSuccess { status ->
        holder.state.update { it.copy(adInfo = status, adErrorMessage = null) }
    }
}

internal suspend fun CoroutineScope.loadAdStatusLoading(holder: AdViewModel) {
    // A message left from an earlier attempt is cleared before the request, not after it.
    holder.state.update { it.copy(isLoadingAd = true, adErrorMessage = null) }
    val result = runCatching { holder.repository.getAdStatus() }
    result.onSuccess { status ->
        holder.state.update { it.copy(adInfo = status, isLoadingAd = false) }
    }
    result.exceptionOrNull()?.let { error ->
        holder.state.update {
            it.copy(isLoadingAd = false, adErrorMessage = holder.repository.networkErrorMessage(error))
        }
    }
}

internal suspend fun CoroutineScope.loadAdStatusWithCode(holder: AdViewModel) {
    holder.state.update { it.copy(isStartingAd = true, adErrorMessage = null) }
    val result = runCatching { holder.repository.getAdStatus() }
    result.onSuccess { status ->
        when {
            // Without an ad code, adInfo is set to null rather than kept, so no stale status stays
            // visible.
            status.hasAdCode().not() -> {
                holder.state.update { it.copy(adInfo = null, isStartingAd = false, adErrorMessage = null) }
            }

            // The status is still stored so the screen can show it alongside the limit message.
            status.canWatch.not() -> {
                holder.state.update {
                    it.copy(
                        adInfo = status,
                        isStartingAd = false,
                        adErrorMessage = "Дневной лимит просмотров рекламы исчерпан",
                    )
                }
            }

            else -> {
                // A zero or negative close delay becomes 1, for example 0 or -5 gives 1; the
                // countdown then starts at that same value.
                val closeSeconds = status.adCloseSeconds.coerceAtLeast(minimumValue = 1)
                holder.state.update {
                    it.copy(
                        adInfo = status,
                        adCode = AdPlayback(
                            adCode = status.adCode,
                            closeSeconds = closeSeconds,
                            remainingCloseSeconds = closeSeconds,
                            pointsPerView = status.pointsPerView,
                        ),
                        isStartingAd = false,
                    )
                }
            }
        }
    }
    result.exceptionOrNull()?.let { error ->
        holder.state.update {
            it.copy(isStartingAd = false, adErrorMessage = holder.repository.networkErrorMessage(error))
        }
    }
}

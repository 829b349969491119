/*
 * Holds AdUiState in a MutableStateFlow and runs the ad flow on viewModelScope. load and refresh
 * fetch the card's status, and startAdWatch obtains an ad to show. The screen reports the
 * countdown through updateAdSecondsLeft, and finishAdWatch closes the ad and claims its points.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Points for watching an ad (PlaybackJob in ClickHandlerKt, ComposeHelpers and AdStatusLoader.kt):
 * the ad status for the card, the ad code shown while its countdown runs, and the claim once the
 * countdown ends. The server keeps the daily limit; the claim is made only after a shown ad.
 */
class AdViewModel(val repository: MovieRepository) : ViewModel() {
    internal val state = MutableStateFlow(AdUiState())
    val uiState: StateFlow<AdUiState> = state.asStateFlow()

    /** The card's status, with the loading flag (the screen's first load, a login). */
    fun load() {
        viewModelScope.launch { loadAdStatusLoading(this@AdViewModel) }
    }

    /** The card's status, quietly (pull to refresh, after a claim). */
    fun refresh() {
        viewModelScope.launch { loadAdStatusQuiet(this@AdViewModel) }
    }

    /** Asks for the ad code and starts the countdown; at the daily limit the message shows instead. */
    fun startAdWatch() {
        // A second tap while an ad is starting or already on screen is ignored.
        if (state.value.isStartingAd || state.value.adCode != null) return
        viewModelScope.launch { loadAdStatusWithCode(this@AdViewModel) }
    }

    fun updateAdSecondsLeft(seconds: Int) {
        // With no ad on screen adCode stays null, so a late countdown tick changes nothing.
        state.update { it.copy(adCode = it.adCode?.copy(remainingCloseSeconds = seconds)) }
    }

    /** The countdown ended: the ad closes and its points are claimed once; then onClaimed runs. */
    fun finishAdWatch(onClaimed: () -> Unit) {
        val shown = state.value.adCode ?: return
        // The ad is cleared before the claim, so a second finish call returns at the line above;
        // with seconds left, say 3, the ad closes without a claim, and only a countdown at 0
        // claims.
        state.update { it.copy(adCode = null) }
        if (shown.remainingCloseSeconds > 0) return
        viewModelScope.launch {
            runCatching { repository.claimAdViewPoints() }
                .onSuccess { claim ->
                    state.update {
                        it.copy(
                            adInfo = it.adInfo?.copy(viewsToday = claim.viewsToday, remaining = claim.remaining, canWatch = claim.canWatch),
                            adErrorMessage = null,
                        )
                    }
                    onClaimed()
                }
                .onFailure { error -> state.update { it.copy(adErrorMessage = repository.networkErrorMessage(error)) } }
        }
    }
}

/*
 * Ties the movie page's player to saved watch progress. watchResumePromptOf turns a loaded movie's
 * stored progress into an offer. confirmWatchResume and startWatchFromBeginning move that offer
 * into the state fields playerStartPositionSeconds and isRestoringWatchPosition, and
 * clearWatchResumeRestoring ends the restore. Player snapshots reach savePlayerWatchProgress,
 * which sends them to the API.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import com.jalbemex.core.data.dto.MovieDetail
import com.jalbemex.core.data.dto.WatchProgressPayload
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The movie page's web player and its watch progress: the page's MoviePlayer is
 * VideoPlayerUi.PlayerPanel, its player handle the panel's KeyNavigationController, its progress
 * tracker a PlaybackConfig; the resume offer and the movie page view model's progress hooks.
 */

/** True once the page reports that playback runs. */
fun KeyNavigationController.isStarted(): Boolean = isPlaybackActive()

/** Leaves the player's fullscreen (the panel's toggle, which the panel binds to its controller). */
fun KeyNavigationController.exitFullscreen() {
    // Does nothing outside fullscreen, or when the controller's tvBackHandler is null.
    if (isFullscreen()) nav(this).tvBackHandler?.invoke()
}

/**
 * How the player saves the progress of what it plays: the movie, the season and episode shown, on
 * only while [enabled] (signed in, and the setting "save watch progress" on).
 */
fun WatchProgressTracker(movieId: Int, season: Int?, episode: Int?, enabled: Boolean, onSave: (TvPlayerProgressSnapshot) -> Unit) =
    PlaybackConfig(movieId, season, episode, null, enabled, onSave)

/** An offer to go on from a saved position: the resume label's WatchProgressParams. */
typealias WatchResumePrompt = WatchProgressParams

/** The movie page's player: the web player panel, rebuilt when [reloadKey] changes. */
@Composable
fun MoviePlayer(
    iframeUrl: String?,
    streamUrl: String?,
    posterUrl: String?,
    modifier: Modifier,
    controller: KeyNavigationController,
    focusRequester: FocusRequester,
    upFocusRequester: FocusRequester?,
    downFocusRequester: FocusRequester?,
    sideFocusRequester: FocusRequester?,
    progressTracker: PlaybackConfig,
    startPositionSeconds: Long?,
    isRestoringPosition: Boolean,
    hasResumePrompt: Boolean,
    reloadKey: Int,
    onPositionRestored: () -> Unit,
    useAspectRatio: Boolean,
    autoPlay: Boolean,
    autoStartPlayback: Boolean,
    autoStartPlaybackOnTv: Boolean
) {
    // A new reloadKey discards everything the panel remembered and composes it from scratch.
    key(reloadKey) {
        // A null start position becomes 0, and Long.toInt keeps only the low 32 bits.
        // isRestoringPosition is passed twice, and the current composer is handed over explicitly
        // with two zero ints.
        VideoPlayerUi.PlayerPanel(
            iframeUrl, streamUrl, posterUrl, modifier, controller, focusRequester, upFocusRequester, downFocusRequester,
            sideFocusRequester, progressTracker, (startPositionSeconds ?: 0L).toInt(), isRestoringPosition, hasResumePrompt,
            isRestoringPosition, onPositionRestored, useAspectRatio, autoPlay, autoStartPlayback, autoStartPlaybackOnTv,
            currentComposer, 0, 0,
        )
    }
}

/** The resume offer: MovieListComposables.WatchResumeLabel (season and episode shown for a series). */
@Composable
fun WatchResumeDialog(prompt: WatchResumePrompt, isSeries: Boolean, onConfirm: () -> Unit, onStartFromBeginning: () -> Unit) =
    MovieListComposables.WatchResumeLabel(prompt, isSeries, onConfirm, onStartFromBeginning, currentComposer, 0)

/** The offer for a loaded page: a saved position of 10 s or more that was not watched to the end. */
fun watchResumePromptOf(detail: MovieDetail, enabled: Boolean): WatchResumePrompt? {
    val progress = detail.userMeta?.watchProgress ?: return null
    val position = progress.positionSec ?: return null
    // For example, a saved position of 9 s gives null and 10 s gives an offer, unless saving is
    // off or the progress is marked completed. A missing userMeta, watchProgress or positionSec
    // also gives null.
    if (!enabled || progress.completed || position < 10) return null
    // When no translation has the saved id, the label is null.
    val translation = detail.translations.firstOrNull { it.id == progress.translationId }
    // The position fills two parameters. A null episode becomes 0, which confirmWatchResume reads
    // as no episode to select.
    return WatchResumePrompt(position, position, progress.season, progress.episode ?: 0, translation?.title ?: translation?.name)
}

/** The setting "save watch progress" (app settings). */
fun MovieDetailViewModel.isWatchHistoryEnabled(): Boolean = repository.cache.config.settings.saveWatchProgress

/** Saves a snapshot of the player (position, duration, episode, translation) as the movie's progress. */
fun MovieDetailViewModel.savePlayerWatchProgress(snapshot: TvPlayerProgressSnapshot) {
    // The snapshot's translation wins; otherwise the currently selected one is saved, or null when
    // neither exists.
    val translationId = snapshot.translationId ?: state.value.selectedTranslation?.id
    // Launched in viewModelScope, so the save is cancelled with the view model; runCatching
    // catches any error from the request and drops it.
    viewModelScope.launch {
        runCatching {
            // WatchProgressPayload takes its fields in its own order, with completed second and
            // positionSec fifth, not in the snapshot's order.
            repository.api.saveWatchProgress(
                movieId,
                WatchProgressPayload(movieId, snapshot.completed, snapshot.durationSec, snapshot.episode, snapshot.positionSec, snapshot.season, translationId),
            )
        }
    }
}

/** Goes on from the offered position (its episode for a series): the player restores it. */
fun MovieDetailViewModel.confirmWatchResume() = state.update {
    // With no pending offer, the state is returned unchanged.
    val prompt = it.watchResumePrompt ?: return@update it
    // For example, an offer at 754 s for season 2, episode 3 sets the start to 754, turns
    // restoring on and selects season 2 and episode 3. A null season or an episode of 0 keeps the
    // current selection.
    it.copy(
        watchResumePrompt = null,
        playerStartPositionSeconds = prompt.position.toLong(),
        isRestoringWatchPosition = true,
        selectedSeason = prompt.season ?: it.selectedSeason,
        selectedEpisode = prompt.episode.takeIf { e -> e > 0 } ?: it.selectedEpisode,
    )
}

/**
 * Clears the offer and the start position; with a null start, MoviePlayer hands the panel 0.
 */
fun MovieDetailViewModel.startWatchFromBeginning() =
    state.update { it.copy(watchResumePrompt = null, playerStartPositionSeconds = null, isRestoringWatchPosition = false) }

/** The player has the position: the restore is over. */
fun MovieDetailViewModel.clearWatchResumeRestoring() = state.update { it.copy(isRestoringWatchPosition = false) }

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbemex.R
import com.jalbemex.core.data.dto.MovieTorrentItem
import kotlinx.coroutines.flow.update

/*
 * Placeholders for what the movie page (MovieDetailScreen.kt) calls from other areas, so that the page
 * runs before those areas land: the web player and watch progress, torrent downloads and offline
 * playback, the add-to-list dialog. Each owner replaces its placeholders here by its real pieces (same
 * names and shapes) and deletes them from this file.
 */

// ---- the web player and watch progress ----

/** The page's handle on its player (placeholder: never started, never fullscreen). */
class PlayerController {
    fun isFullscreen(): Boolean = false

    fun exitFullscreen() {}

    fun isStarted(): Boolean = false
}

/** The player that plays now, and until when the page counts it as playing. */
object PlayerPlaybackState {
    @JvmField
    var activeController: PlayerController? = null

    @JvmField
    var activeUntil: Long = 0L
}

fun isPlayerActive(controller: PlayerController): Boolean = controller.isStarted()

class WatchProgressTracker(
    val movieId: Int,
    val season: Int?,
    val episode: Int?,
    val enabled: Boolean,
    val onSave: (TvPlayerProgressSnapshot) -> Unit,
)

/** An offer to go on from a saved position. */
class WatchResumePrompt(val positionSeconds: Long, val season: Int?, val episode: Int?)

/** Placeholder of the web player: the poster in the player's place. */
@Composable
fun MoviePlayer(
    iframeUrl: String?,
    streamUrl: String?,
    posterUrl: String?,
    modifier: Modifier,
    controller: PlayerController,
    focusRequester: FocusRequester,
    upFocusRequester: FocusRequester?,
    downFocusRequester: FocusRequester?,
    sideFocusRequester: FocusRequester?,
    progressTracker: WatchProgressTracker,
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
    Box(modifier = modifier) {
        PosterImage.show(posterUrl, null, Modifier.fillMaxWidth(), ContentScale.Crop)
    }
}

@Composable
fun WatchResumeDialog(prompt: WatchResumePrompt, isSeries: Boolean, onConfirm: () -> Unit, onStartFromBeginning: () -> Unit) {
}

fun MovieDetailViewModel.savePlayerWatchProgress(snapshot: TvPlayerProgressSnapshot) {}

fun MovieDetailViewModel.confirmWatchResume() {}

fun MovieDetailViewModel.startWatchFromBeginning() {}

fun MovieDetailViewModel.clearWatchResumeRestoring() {}

// ---- torrent downloads, storage and offline playback: MoviePageTorrents.kt (h12) ----

// ---- the heart (until CatalogSuspendLambda.kt, whose case 3 is this, joins the build) ----

suspend fun MovieDetailViewModel.toggleFavoriteUntilCatalogLands() {
    if (!state.value.isLoggedIn) {
        state.update { it.copy(loginRequest = "login_required") }
        return
    }
    val wasFavorite = state.value.isFavorite
    runCatching {
        if (wasFavorite) repository.api.removeFavorite(movieId) else repository.api.addFavorite(movieId)
    }.onSuccess {
        state.update { it.copy(isFavorite = !wasFavorite, message = if (!wasFavorite) MovieDetailMessage.FavoriteAdded else MovieDetailMessage.FavoriteRemoved) }
    }.onFailure { ex ->
        state.update { it.copy(errorMessage = repository.networkErrorMessage(ex)) }
    }
}

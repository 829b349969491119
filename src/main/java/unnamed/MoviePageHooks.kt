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
import com.jalbemex.core.data.dto.UserMovieListBrief
import kotlinx.coroutines.flow.update

/*
 * Placeholders for what the movie page (MovieDetailScreen.kt) calls from other areas, so that the page
 * runs before those areas land: the web player and watch progress, torrent downloads and offline
 * playback, the add-to-list dialog (the player and watch progress: WatchPlayer.kt). Each owner replaces its placeholders here by its real pieces (same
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
// ---- torrent downloads, storage and offline playback ----

enum class TorrentDownloadStatus { Queued, Downloading, Paused, Completed, Failed }

class TorrentContentFile(val index: Int, val path: String, val title: String, val savedPositionMs: Long) {
    fun localUri(): String? = null
}

class TorrentDownload(
    val id: Int,
    val title: String,
    val status: TorrentDownloadStatus,
    val progress: Float,
    val files: List<TorrentContentFile>,
) {
    fun playableFiles(): List<TorrentContentFile> = files
}

class OfflinePlayback(val downloadId: Int, val fileIndex: Int, val title: String)

class OfflineEndPrompt

class DownloadStorageVolume(val id: String, val label: String, val path: String, val availableBytes: Long, val totalBytes: Long)

class StorageVolumeOption(val id: String, val label: String, val path: String, val availableBytes: Long, val totalBytes: Long)

class OfflineDownloadStatus(val title: String, val progress: Float, val isPaused: Boolean)

class DownloadStorageOptions(
    val volumes: List<StorageVolumeOption>,
    val selectedId: String?,
    val folderName: String,
    val editable: Boolean,
    val onVolumeSelected: (String) -> Unit,
    val onFolderNameChange: (String) -> Unit,
    val onRefresh: () -> Unit,
)

class OfflineEpisodeControls(
    val files: List<TorrentContentFile>,
    val currentPath: String?,
    val currentIndex: Int?,
    val onOpen: (Int) -> Unit,
    val onPrevious: () -> Unit,
    val onNext: () -> Unit,
    val autoPlayNext: Boolean,
    val onAutoPlayNextChange: (Boolean) -> Unit,
    val autoDownloadNext: Boolean,
    val onAutoDownloadNextChange: (Boolean) -> Unit,
    val onEnded: () -> Unit,
)

fun OfflinePlayer(
    path: String,
    title: String?,
    startPositionMs: Long,
    overrideStartPositionMs: Long?,
    onProgress: (Long, Long) -> Unit,
    episodeControls: OfflineEpisodeControls?,
    downloadStatus: OfflineDownloadStatus?,
    storageOptions: DownloadStorageOptions,
    endPrompt: OfflineEndPrompt?,
    onDownloadNext: () -> Unit,
    onEnableAutoDownload: () -> Unit,
    onDismissEndPrompt: () -> Unit,
    onPlaybackCorrupted: (String) -> Unit,
    onClose: () -> Unit
) {
}

/** Placeholder of the torrent card: its title, size and the download button. */
fun TorrentDownloadCard(
    torrentId: Int,
    download: TorrentDownload?,
    title: String,
    subtitle: String?,
    size: Long?,
    onDownload: () -> Unit,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onStop: () -> Unit,
    onCancel: () -> Unit,
    onPlayOffline: (String) -> Unit,
    onSelectFile: (Int) -> Unit,
    onRefreshFiles: () -> Unit,
    onDeleteFile: (TorrentContentFile) -> Unit
) {
    Surface(shape = RoundedCornerShape(12.dp), color = CardBackground, modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(text = title, color = Color.White, style = MaterialTheme.typography.titleSmall)
            if (size != null) {
                Text(text = stringResource(R.string.torrent_size, size / (1024.0 * 1024.0)), color = SecondaryTextColor)
            }
            Button(onClick = onDownload) { Text(text = stringResource(R.string.torrent_download)) }
        }
    }
}

fun MovieDetailViewModel.startTorrentDownload(torrent: MovieTorrentItem) {}

fun MovieDetailViewModel.pauseTorrentDownload(id: Int) {}

fun MovieDetailViewModel.resumeTorrentDownload(id: Int) {}

fun MovieDetailViewModel.stopActiveTorrentDownload(id: Int) {}

fun MovieDetailViewModel.cancelTorrentDownload(id: Int) {}

fun MovieDetailViewModel.playOffline(path: String) {}

fun MovieDetailViewModel.clearOfflinePlayback() {}

fun MovieDetailViewModel.selectTorrentFile(torrent: MovieTorrentItem, fileIndex: Int) {}

fun MovieDetailViewModel.refreshTorrentFiles(torrent: MovieTorrentItem) {}

fun MovieDetailViewModel.deleteLocalTorrentFile(downloadId: Int, file: TorrentContentFile) {}

fun MovieDetailViewModel.handleOfflinePlaybackCorruption(path: String) {}

fun MovieDetailViewModel.stepOfflinePlayback(downloadId: Int, forward: Boolean) {}

fun MovieDetailViewModel.openEpisodeFromPlayer(downloadId: Int, fileIndex: Int) {}

fun MovieDetailViewModel.onOfflineEpisodeEnded(downloadId: Int) {}

fun MovieDetailViewModel.setAutoPlayNextEpisode(enabled: Boolean) {}

fun MovieDetailViewModel.setAutoDownloadNextEpisode(enabled: Boolean) {}

fun MovieDetailViewModel.downloadNextFromPrompt() {}

fun MovieDetailViewModel.enableAutoDownloadFromPrompt() {}

fun MovieDetailViewModel.dismissOfflineEndPrompt() {}

fun MovieDetailViewModel.saveOfflinePlaybackProgress(path: String, positionMs: Long, durationMs: Long) {}

fun MovieDetailViewModel.refreshDownloadStorage() {}

fun MovieDetailViewModel.setDownloadStorageVolume(volumeId: String) {}

fun MovieDetailViewModel.setDownloadFolderName(name: String) {}

// ---- personal lists ----

fun AddToListDialog(lists: List<UserMovieListBrief>, isLoading: Boolean, onAddToList: (Int) -> Unit, onDismiss: () -> Unit) {
}

fun MovieDetailViewModel.createListAndAdd(name: String) {}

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

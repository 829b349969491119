/*
 * Connects the movie page to TorrentDownloadManager. Aliases and extension properties give the
 * manager's job and file types the page's names; extensions on MovieDetailViewModel turn page
 * actions into manager calls and state updates; and composables draw the torrent card and the
 * offline player. Data flows one way: followDownloads copies this movie's jobs into
 * MovieDetailUiState.downloads, and the episode functions read that copy to find files. A
 * download's episodes are its files sorted by path, so next and previous follow path order.
 * Storage settings live in the manager's StoragePrefs and are copied into state by
 * refreshDownloadStorage after each change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.jalbemex.R
import com.jalbemex.core.data.dto.MovieTorrentItem
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The movie page's torrents and offline playback, over TorrentDownloadManager: the page's names for the manager's
 * types, its view-model actions, the torrent card and the offline player.
 */

/** A torrent's download as the page shows it: the manager's job. */
typealias TorrentDownload = TorrentJob

/**
 * The card switches on these values, and a torrent without a job counts as Idle.
 */
typealias TorrentDownloadStatus = TorrentStatus

/** A file of a torrent as the page shows it. */
typealias TorrentContentFile = FileEntry

/**
 * A download's id is its torrent's id, which lets openEpisodeFromPlayer find the torrent for a
 * download in the page's torrent list.
 */
val TorrentJob.id: Int get() = torrentId

val TorrentJob.files: List<FileEntry> get() = contentFiles

/**
 * getPlayableFiles returns an untyped list. The cast is unchecked, so a wrong element type would
 * fail only where an element is used.
 */
@Suppress("UNCHECKED_CAST")
fun TorrentJob.playableFiles(): List<FileEntry> = getPlayableFiles() as List<FileEntry>

val FileEntry.title: String get() = name

/** Where to start the file (saved offline positions are not kept yet). */
val FileEntry.savedPositionMs: Long get() = 0L

/**
 * A null result means the file is not on the device; the card rows, playOffline and the episode
 * steps all branch on it.
 */
fun FileEntry.localUri(): String? = resolvedPath()

/**
 * playOffline sets this only while the played file's download is still active; otherwise it stays
 * null.
 */
class OfflinePlayback(val downloadId: Int, val fileIndex: Int, val title: String)

/** The offer at the end of an episode: the next one, not downloaded yet. */
class OfflineEndPrompt(val downloadId: Int, val nextFileIndex: Int, val nextTitle: String)

/**
 * refreshDownloadStorage builds these from the manager's volumes, using the volume kind's name as
 * the label and the app files directory as the path.
 */
class DownloadStorageVolume(val id: String, val label: String, val path: String, val availableBytes: Long, val totalBytes: Long)

class StorageVolumeOption(val id: String, val label: String, val path: String, val availableBytes: Long, val totalBytes: Long)

class OfflineDownloadStatus(val title: String, val progress: Float, val isPaused: Boolean)

/**
 * OfflinePlayer shows the section only when editable is true and at least one volume exists.
 */
class DownloadStorageOptions(
    val volumes: List<StorageVolumeOption>,
    val selectedId: String?,
    val folderName: String,
    val editable: Boolean,
    val onVolumeSelected: (String) -> Unit,
    val onFolderNameChange: (String) -> Unit,
    val onRefresh: () -> Unit,
)

/**
 * currentPath and currentIndex identify the file being played. onEnded serves both as the player's
 * end-of-file hook and as the end button's action.
 */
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

// ---- the view model's actions ----

/** The page follows the manager's jobs of its movie and the download settings. */
fun MovieDetailViewModel.followDownloads(manager: TorrentDownloadManager) {
    viewModelScope.launch {
        // Collects for as long as viewModelScope lives. Each emission replaces downloads wholesale
        // with this movie's jobs, so another movie's job never appears on this page.
        manager.state.collect { jobs ->
            state.update { it.copy(downloads = jobs.values.filter { job -> job.movieId == movieId }) }
            // A file chosen in My downloads plays here: the manager hands the torrent over once.
            val pending = manager.pendingTorrentId?.let { jobs[it] }?.takeIf { it.movieId == movieId }
            // A handed-over job plays its localVideoPath, or else its first playable file that is
            // on the device. If neither exists, the id stays pending and is tried again on the
            // next emission.
            val path = pending?.let { job -> job.localVideoPath ?: job.playableFiles().firstOrNull()?.localUri() }
            if (path != null) {
                // Cleared before playing, so a later emission does not start the same file again.
                manager.pendingTorrentId = null
                playOffline(path)
            }
        }
    }
    // Runs once, outside the coroutine, so the storage fields are filled right away instead of
    // waiting for the first job emission.
    refreshDownloadStorage()
}

/**
 * Empty until the details have loaded.
 */
private fun MovieDetailViewModel.title(): String = state.value.detail?.title.orEmpty()

fun MovieDetailViewModel.startTorrentDownload(torrent: MovieTorrentItem) {
    // Returns quietly when there is no manager or the torrent's URL does not resolve.
    val manager = downloadManager ?: return
    val url = PosterImage.resolveUrl(torrent.fileUrl) ?: return
    // The job shows at once in LoadingFiles with progress 0 while the files are scanned, keeping
    // the files of any existing job.
    manager.scanFiles(torrent.id) { job ->
        TorrentJob(torrent.id, movieId, torrent.title, torrent.fileName, torrent.fileUrl, torrent.size, title(), 0f, TorrentStatus.LoadingFiles, null, null, job?.contentFiles ?: emptyList<FileEntry>(), null, true)
    }
    // The torrent itself then downloads in viewModelScope, separately from the scan above.
    viewModelScope.launch { manager.downloadTorrent(url, movieId, torrent, title()) }
}

fun MovieDetailViewModel.selectTorrentFile(torrent: MovieTorrentItem, fileIndex: Int) {
    val manager = downloadManager ?: return
    // Passes the files already listed for this torrent, or an empty list when the manager has no
    // job for it.
    val files = manager.state.value[torrent.id]?.contentFiles.orEmpty()
    manager.startDownload(movieId, title(), torrent, fileIndex, files)
}

/**
 * Refreshing the files repeats the whole start: a new scan and a new download of the torrent.
 */
fun MovieDetailViewModel.refreshTorrentFiles(torrent: MovieTorrentItem) = startTorrentDownload(torrent)

fun MovieDetailViewModel.pauseTorrentDownload(id: Int) {
    downloadManager?.pause(id)
}

fun MovieDetailViewModel.resumeTorrentDownload(id: Int) {
    downloadManager?.resume(id)
}

/**
 * Stop calls the manager's cancel, while cancelTorrentDownload below calls delete.
 */
fun MovieDetailViewModel.stopActiveTorrentDownload(id: Int) {
    downloadManager?.cancel(id)
}

fun MovieDetailViewModel.cancelTorrentDownload(id: Int) {
    downloadManager?.delete(id)
}

/** Plays a downloaded file: while its download runs, the download and file are remembered (the player's download status). */
fun MovieDetailViewModel.playOffline(path: String) {
    // The download is found by matching the path against its playable files' local paths. A path
    // from no known download still plays, just without a link to a download.
    val download = state.value.downloads.firstOrNull { job -> job.playableFiles().any { it.localUri() == path } }
    val file = download?.playableFiles()?.firstOrNull { it.localUri() == path }
    // The previous episode's end prompt is cleared as the new file starts.
    state.update {
        it.copy(
            offlinePlaybackPath = path,
            offlinePlayback = if (download != null && file != null && download.isActive()) OfflinePlayback(download.id, file.index, file.title) else null,
            offlineEndPrompt = null,
        )
    }
}

fun MovieDetailViewModel.clearOfflinePlayback() {
    state.update { it.copy(offlinePlaybackPath = null, offlinePlayback = null, offlineEndPrompt = null) }
}

fun MovieDetailViewModel.deleteLocalTorrentFile(downloadId: Int, file: TorrentContentFile) {
    val manager = downloadManager ?: return
    // The file is removed from disk first. Its entry in the job is then rebuilt, keeping only its
    // index, name, path and size.
    file.localUri()?.let { File(it).delete() }
    manager.updateState(downloadId) { job ->
        val files = job.contentFiles.map { if (it.index == file.index) FileEntry(it.index, it.name, it.path, it.size, null, false) else it }
        // The job's video path is kept only when it points at another file.
        val path = job.localVideoPath?.takeIf { it != file.localUri() }
        // A completed job that has lost its video path goes back to AwaitingFileSelection, so its
        // card asks for a file again.
        TorrentJob.copy(job, null, 0f, if (path == null && job.status == TorrentStatus.Completed) TorrentStatus.AwaitingFileSelection else null, path, null, files, null, false,
            64 + 128 + 1024 + 4096 + 8192 + if (path == null && job.status == TorrentStatus.Completed) 0 else 256)
    }
}

/** A file the player can't read: the job says so (StateReducer 6) and the player closes. */
fun MovieDetailViewModel.handleOfflinePlaybackCorruption(path: String) {
    // The path is matched against the page's copy of the downloads; a file from no known download
    // only closes the player.
    state.value.downloads.firstOrNull { job -> job.playableFiles().any { it.localUri() == path } }
        ?.let { downloadManager?.updateState(it.id, StateReducer(6)) }
    clearOfflinePlayback()
}

/**
 * Sorted by path, the same order the card uses for its rows, so on-screen order and next and
 * previous agree. An unknown download gives an empty list.
 */
private fun MovieDetailViewModel.episodes(downloadId: Int): List<FileEntry> =
    state.value.downloads.firstOrNull { it.id == downloadId }?.files.orEmpty().sortedBy { it.path }

fun MovieDetailViewModel.openEpisodeFromPlayer(downloadId: Int, fileIndex: Int) {
    // fileIndex is the file's own index, not its position in the sorted list.
    val file = episodes(downloadId).firstOrNull { it.index == fileIndex } ?: return
    val local = file.localUri()
    if (local != null) {
        playOffline(local)
    } else {
        // The torrent is looked up by the download's id, since the two share torrent ids.
        state.value.torrents.firstOrNull { it.id == downloadId }?.let { selectTorrentFile(it, fileIndex) }
        state.update { it.copy(message = MovieDetailMessage.DownloadStarted) }
    }
}

fun MovieDetailViewModel.stepOfflinePlayback(downloadId: Int, forward: Boolean) {
    val files = episodes(downloadId)
    val current = files.indexOfFirst { it.localUri() == state.value.offlinePlaybackPath }
    // When the playing path is not in the list, current is -1. Forward then opens the first
    // episode (index 0), and backward asks for -2, which getOrNull turns into no action. Stepping
    // past either end also does nothing.
    files.getOrNull(if (forward) current + 1 else current - 1)?.let { openEpisodeFromPlayer(downloadId, it.index) }
}

/** The end of an episode: the next plays (auto-play) or is offered; after the last one the series is finished. */
fun MovieDetailViewModel.onOfflineEpisodeEnded(downloadId: Int) {
    val files = episodes(downloadId)
    // Example: with files a, b, c playing b, index 1 gives c; playing c gives index 3 and so null.
    // An unknown current path gives -1 + 1 = 0, so the first episode counts as next.
    val next = files.getOrNull(files.indexOfFirst { it.localUri() == state.value.offlinePlaybackPath } + 1)
    // Branch order decides the outcome. A local next file plays only with auto-play on, and a
    // missing one downloads only with auto-download on; every other case, including a local file
    // with auto-play off, ends at the prompt.
    when {
        next == null -> state.update { it.copy(message = MovieDetailMessage.SeriesFinished) }
        next.localUri() != null && state.value.autoPlayNextEpisode -> {
            state.update { it.copy(message = MovieDetailMessage.AutoPlayNext) }
            playOffline(next.localUri()!!)
        }
        next.localUri() == null && state.value.autoDownloadNextEpisode -> {
            // openEpisodeFromPlayer sets DownloadStarted, and the update after it replaces that
            // message with AutoDownloadStarted.
            openEpisodeFromPlayer(downloadId, next.index)
            state.update { it.copy(message = MovieDetailMessage.AutoDownloadStarted) }
        }
        else -> state.update { it.copy(offlineEndPrompt = OfflineEndPrompt(downloadId, next.index, next.title)) }
    }
}

private fun MovieDetailViewModel.prefs(): StoragePrefs? = downloadManager?.storage?.settings

fun MovieDetailViewModel.setAutoPlayNextEpisode(enabled: Boolean) {
    // State changes even without a manager, when nothing is saved, so the toggle shows the new
    // value for this page only.
    prefs()?.prefs?.edit()?.putBoolean("auto_play_next_episode", enabled)?.apply()
    state.update { it.copy(autoPlayNextEpisode = enabled) }
}

fun MovieDetailViewModel.setAutoDownloadNextEpisode(enabled: Boolean) {
    prefs()?.prefs?.edit()?.putBoolean("auto_download_next_episode", enabled)?.apply()
    state.update { it.copy(autoDownloadNextEpisode = enabled) }
}

fun MovieDetailViewModel.downloadNextFromPrompt() {
    val prompt = state.value.offlineEndPrompt ?: return
    // The prompt is cleared before the episode opens, so a second tap finds no prompt and returns.
    state.update { it.copy(offlineEndPrompt = null) }
    openEpisodeFromPlayer(prompt.downloadId, prompt.nextFileIndex)
}

fun MovieDetailViewModel.enableAutoDownloadFromPrompt() {
    // The setting is turned on before downloading, so later episode ends download without asking.
    setAutoDownloadNextEpisode(true)
    downloadNextFromPrompt()
}

fun MovieDetailViewModel.dismissOfflineEndPrompt() {
    state.update { it.copy(offlineEndPrompt = null) }
}

fun MovieDetailViewModel.saveOfflinePlaybackProgress(path: String, positionMs: Long, durationMs: Long) {}

fun MovieDetailViewModel.refreshDownloadStorage() {
    // Without a manager, the MovieDetailUiState defaults stay.
    val storage = downloadManager?.storage ?: return
    val prefs = storage.settings
    state.update {
        it.copy(
            storageVolumes = storage.volumes().map { v -> DownloadStorageVolume(v.volumeId, v.kind.name, v.appFilesDir.path, v.freeBytes, v.totalBytes) },
            selectedStorageVolumeId = storage.selectedVolume().volumeId,
            downloadFolderName = prefs.folderName,
            autoPlayNextEpisode = prefs.prefs.getBoolean("auto_play_next_episode", false),
            autoDownloadNextEpisode = prefs.autoDownloadNextEpisode,
        )
    }
}

/** The volume and folder can't change while a download runs. */
private fun MovieDetailViewModel.changeStorage(change: (StoragePrefs) -> Unit) {
    val manager = downloadManager ?: return
    // An active job of any movie blocks the change. The check reads the manager's state, not the
    // page's filtered downloads.
    if (manager.state.value.values.any { it.isActive() }) {
        state.update { it.copy(message = MovieDetailMessage.StorageChangeBlocked) }
        return
    }
    change(manager.storage.settings)
    // Settings are read back after the change, so the page shows what was stored.
    refreshDownloadStorage()
}

fun MovieDetailViewModel.setDownloadStorageVolume(volumeId: String) = changeStorage { it.volumeId = volumeId }

fun MovieDetailViewModel.setDownloadFolderName(name: String) = changeStorage { it.folderName = name }

// ---- the torrent card and the offline player ----

/** A torrent of the page: its download button, the state of its download and, once listed, its files. */
@Composable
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
            if (subtitle != null) Text(text = subtitle, color = SecondaryTextColor)
            // Bytes are shown in mebibytes: 1,572,864 bytes gives 1.5 for the torrent_size string.
            if (size != null) Text(text = stringResource(R.string.torrent_size, size / (1024.0 * 1024.0)), color = SecondaryTextColor)
            // No job counts as Idle, so an untouched torrent shows the download button.
            when (download?.status ?: TorrentStatus.Idle) {
                TorrentStatus.Idle -> Button(onClick = onDownload) { Text(text = stringResource(R.string.torrent_download)) }
                TorrentStatus.LoadingFiles -> Text(text = stringResource(R.string.torrent_loading_files), color = SecondaryTextColor)
                TorrentStatus.Downloading, TorrentStatus.Paused -> {
                    // download is non-null here, because without a job the status is Idle.
                    val paused = download!!.status == TorrentStatus.Paused
                    // Progress is a fraction, and the percent is truncated: 0.427 shows as 42%.
                    val percent = (download.progress * 100).toInt()
                    Text(text = stringResource(if (paused) R.string.torrent_status_paused else R.string.torrent_status_downloading) + " · $percent%", color = Color.White)
                    LinearProgressIndicator(progress = { download.progress }, modifier = Modifier.fillMaxWidth(), color = AccentColor)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // A single button toggles between pause and resume, depending on the
                        // current status.
                        OutlinedButton(onClick = if (paused) onResume else onPause) {
                            Text(text = stringResource(if (paused) R.string.torrent_resume else R.string.torrent_pause))
                        }
                        OutlinedButton(onClick = onStop) { Text(text = stringResource(R.string.torrent_stop)) }
                    }
                }
                TorrentStatus.Error -> {
                    Text(text = download!!.errorMessage ?: stringResource(R.string.torrent_status_error), color = AccentColor)
                    Button(onClick = onRefreshFiles) { Text(text = stringResource(R.string.retry)) }
                }
                // These statuses add no status row; the file list below covers them.
                TorrentStatus.AwaitingFileSelection, TorrentStatus.Completed -> {}
            }
            val files = download?.files.orEmpty()
            // Files stay hidden during LoadingFiles, even when an earlier scan listed some.
            if (files.isNotEmpty() && download?.status != TorrentStatus.LoadingFiles) {
                if (download?.status == TorrentStatus.AwaitingFileSelection) {
                    Text(text = stringResource(R.string.torrent_select_file), color = SecondaryTextColor)
                }
                // A row shows as downloading only for the selected file of an active job. download
                // is non-null here because the files came from it.
                files.sortedBy { it.path }.forEach { file ->
                    TorrentFileRow(file, download!!.selectedFileIndex == file.index && download.isActive(), onPlayOffline, onSelectFile, onDeleteFile)
                }
            }
        }
    }
}

@Composable
private fun TorrentFileRow(
    file: FileEntry,
    downloading: Boolean,
    onPlayOffline: (String) -> Unit,
    onSelectFile: (Int) -> Unit,
    onDeleteFile: (TorrentContentFile) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = file.name, color = Color.White)
            Text(text = stringResource(R.string.torrent_size, file.size / (1024.0 * 1024.0)), color = SecondaryTextColor)
        }
        val local = file.localUri()
        when {
            // A local copy takes precedence over the downloading flag, so any file on the device
            // offers play and delete.
            local != null -> {
                Button(onClick = { onPlayOffline(local) }) { Text(text = stringResource(R.string.torrent_play)) }
                OutlinedButton(onClick = { onDeleteFile(file) }) { Text(text = stringResource(R.string.torrent_delete)) }
            }
            downloading -> Text(text = stringResource(R.string.torrent_status_downloading), color = SecondaryTextColor)
            else -> OutlinedButton(onClick = { onSelectFile(file.index) }) { Text(text = stringResource(R.string.torrent_download)) }
        }
    }
}

/** A downloaded file played with ExoPlayer (VideoPlayerUi's native player) in the page's player place. */
@Composable
fun OfflinePlayer(
    path: String,
    title: String?,
    posterUrl: String?,
    modifier: Modifier,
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
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        val context = LocalContext.current
        // One ExoPlayer lives as long as this composable and is released when it leaves
        // composition; a new path reuses it.
        val player = remember { ExoPlayer.Builder(context).build() }
        DisposableEffect(player) { onDispose { player.release() } }
        // These flags are remembered per path, so opening another file resets its error, end and
        // recovery state.
        val error = remember(path) { mutableStateOf<String?>(null) }
        val ended = remember(path) { mutableStateOf(false) }
        val recovery = remember(path) { mutableStateOf(false) }
        // Errors show their message; a broken container is handed back once (the page marks the file); the end of
        // the file is the end of the episode.
        DisposableEffect(player, path) {
            // The listener is added again for each path and removed on dispose, so an old file's
            // events never reach the new file's callbacks. onEnded is captured when the effect
            // runs, so a new episodeControls with the same path keeps the old callback.
            val onEnded = episodeControls?.onEnded
            val listener = PlayerErrorHandler({ url: String -> onPlaybackCorrupted(url) }, ended, error, recovery, null,
                PlayerSession(onEnded), context, player, path)
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }
        LaunchedEffect(path, overrideStartPositionMs) {
            // OfflinePlayerSetup puts the file into the player (or says it is missing) and starts it.
            val setup = OfflinePlayerSetup(null, context, path, File(path).length(), player, overrideStartPositionMs ?: startPositionMs, error, null)
            @Suppress("UNCHECKED_CAST")
            (setup as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        Box(modifier = modifier.background(Color.Black)) {
            AndroidView(factory = { PlayerView(it).apply { this.player = player } }, modifier = Modifier.fillMaxSize())
            error.value?.let { Text(text = it, color = Color.White, modifier = Modifier.padding(16.dp)) }
        }
        Row(modifier = Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = title.orEmpty(), color = Color.White, modifier = Modifier.weight(1f))
            IconButton(onClick = onClose) { PlayerControlContent(3, isTelevision()).invoke(currentComposer, 0) }
        }
        // The bar appears only once some progress is reported; a progress of 0 hides it.
        if (downloadStatus != null && downloadStatus.progress > 0f) {
            LinearProgressIndicator(progress = { downloadStatus.progress }, modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), color = AccentColor)
        }
        if (episodeControls != null) {
            Row(modifier = Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = episodeControls.onPrevious) { Text(text = "‹") }
                OutlinedButton(onClick = episodeControls.onNext) { Text(text = "›") }
                // The end button runs the same handler as a natural end of the file.
                OutlinedButton(onClick = episodeControls.onEnded) { Text(text = stringResource(R.string.episode_end_title)) }
            }
        }
        if (storageOptions.editable && storageOptions.volumes.isNotEmpty()) {
            DownloadStorageSection(storageOptions)
        }
        if (endPrompt != null) {
            Column(modifier = Modifier.padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The prompt names the next episode by its file's title.
                Text(text = stringResource(R.string.episode_end_subtitle, endPrompt.nextTitle), color = Color.White)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = onDownloadNext) { Text(text = stringResource(R.string.torrent_download)) }
                    OutlinedButton(onClick = onDismissEndPrompt) { Text(text = stringResource(R.string.torrent_close_player)) }
                }
            }
        }
    }
}

/** Where downloads go: the volume (with its free space) and the folder name on it. */
@Composable
private fun DownloadStorageSection(options: DownloadStorageOptions) {
    Column(modifier = Modifier.padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            options.volumes.forEach { volume ->
                val label = volume.label + " · " + stringResource(R.string.torrent_size, volume.availableBytes / (1024.0 * 1024.0))
                // The selected volume is a filled button whose tap refreshes the storage state;
                // the other volumes are outlined and select themselves when tapped.
                if (volume.id == options.selectedId) {
                    Button(onClick = options.onRefresh) { Text(text = label) }
                } else {
                    OutlinedButton(onClick = { options.onVolumeSelected(volume.id) }) { Text(text = label) }
                }
            }
        }
        // The field shows options.folderName, so a keystroke changes the text only after it has
        // gone through onFolderNameChange and come back in state.
        androidx.compose.material3.OutlinedTextField(
            value = options.folderName,
            onValueChange = options.onFolderNameChange,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/*
 * Polls a torrent's state every two seconds while it is downloading, refreshing its file list and
 * progress through the manager. If progress stays at or above 0.98 without gaining more than 0.002
 * for five minutes, the task resolves the selected file on disk and re-enqueues the download. It
 * then marks the torrent as errored if it is still downloading, and stops. Otherwise, progress of
 * at least 0.9 re-enqueues the download on each cycle.
 */
package unnamed

import com.jalbemex.core.data.dto.MovieTorrentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File

internal class TorrentDownloadTask(
    private val manager: TorrentDownloadManager,
    private val torrentId: Int,
    private val slot: Int,
    private val fileName: String,
    private val item: MovieTorrentItem,
    private val targetFile: File
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var lastProgress = 0f
        var stallSince = 0L
        while (true) {
            delay(2000)
            // The loop ends once the torrent leaves the state map or stops downloading.
            val current = manager.state.value[torrentId] ?: return
            if (current.status != TorrentStatus.Downloading) return
            // Without a selected or preferred file index, the cycle is skipped until one appears.
            val fileIndex = current.selectedFileIndex ?: manager.preferredFileIndex[torrentId] ?: continue
            manager.updateFileList(fileName, slot, torrentId)
            var completed = false
            try {
                manager.updateProgress(torrentId)
                val progress = manager.state.value[torrentId]?.progress ?: 0f
                // Example: at 0.985 with a last value of 0.984, neither test holds, because 0.985
                // is not above 0.986, so the stall timer starts or continues.
                if (progress < 0.98f || progress > lastProgress + 0.002f) {
                    stallSince = 0L
                } else if (stallSince == 0L) {
                    stallSince = System.currentTimeMillis()
                } else if ((System.currentTimeMillis() - stallSince) >= 300_000L) {
                    // Stuck near the end for too long: fix up the file and restart the download
                    val selectedFile = manager.state.value[torrentId]?.contentFiles?.firstOrNull { it.index == fileIndex }
                    val selectedFileName = selectedFile?.name
                    if (selectedFile != null && !selectedFileName.isNullOrBlank()) {
                        MediaFileUtils.resolveFile(targetFile, selectedFileName, selectedFile.size)
                    }
                    manager.enqueueDownload(slot, fileName, item, targetFile, fileIndex, retryCount = 0)
                    delay(2500)
                    if (manager.state.value[torrentId]?.status == TorrentStatus.Downloading) {
                        manager.updateState(torrentId, TorrentStatus.Error)
                        manager.clearHandle(torrentId)
                    }
                    completed = true
                }
                lastProgress = progress
            } catch (e: Throwable) {
                // Errors are ignored; the loop checks the state again
            }
            // A thrown exception leaves completed false and lastProgress unchanged, so polling
            // continues.
            if (completed) return
            val ready = manager.state.value[torrentId]?.progress ?: 0f
            if (ready >= 0.9f) {
                manager.enqueueDownload(slot, fileName, item, targetFile, fileIndex)
            }
        }
    }
}

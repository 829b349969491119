/*
 * Starts one file of a torrent downloading while `repository.syncLock` is held, and the `finally`
 * block releases it on every exit, including the early resume return. The flow first loads the
 * torrent's file list and checks that the requested index is present. If the id has a live handle
 * and is not in `skipIndices`, it only queues a resume. Otherwise it registers a pending download,
 * gets the .torrent bytes, hands them to the session and launches the download task. Any throwable
 * clears the handle and writes an error state.
 */
package unnamed

import com.jalbemex.core.data.dto.MovieTorrentItem
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Prepares and starts the download of one torrent file while holding the repository lock.
 * Any failure clears the handle and is reported through the item's state.
 */
suspend fun runTorrentDownload(
    repository: TorrentDownloadManager,
    initialStorageId: Int,
    torrentItem: MovieTorrentItem,
    fileEntries: List<*>,
    fileName: String,
    mediaType: Int
) {
    repository.syncLock.lock()
    try {
        val torrentId = torrentItem.id
        val files = repository.loadTorrentFiles(initialStorageId, torrentItem, fileEntries)

        // `mediaType` is compared with each file's index, so an index missing from the list throws
        // here and ends in the error state.
        if (files.none { it.index == mediaType }) {
            throw IllegalArgumentException("Файл не найден в торренте")
        }
        repository.updateState(torrentId) { TorrentJob.copy(it, null, 0f, null, null, null, files, mediaType, false, 64 + 128 + 256 + 512 + 1024 + 8192) }

        val session = repository.getSession()
        val isSkipped = session.skipIndices.contains(torrentId)
        val hasHandle = session.handlesByIndex.containsKey(torrentId)

        // A fresh start is taken when the id is listed in `skipIndices` or has no handle yet.
        if (isSkipped || !hasHandle) {
            repository.ensureSessionStarted(torrentId)
        } else {
            // The torrent already has a live handle: only resume it
            repository.enqueueResume(initialStorageId, fileName, torrentItem, mediaType, files)
            repository.updateState(torrentId, StateReducer(14))
            return
        }

        val torrentDir = repository.getTorrentDir(initialStorageId, torrentId)
        torrentDir.mkdirs()
        repository.pendingDownloads[torrentId] = PendingDownload(initialStorageId, fileName, torrentItem, torrentDir, mediaType, 0f)
        repository.startedFlags[torrentId] = AtomicBoolean(false)

        val resolvedUrl = PosterImage.resolveUrl(torrentItem.fileUrl) ?: throw IOException("Некорректная ссылка на .torrent")
        // The bytes are cached per torrent id, so only a cache miss calls `fetchTorrentBytes`.
        val cachedBytes = repository.torrentBytesCache[torrentId] ?: repository.fetchTorrentBytes(resolvedUrl).also {
            array -> repository.torrentBytesCache[torrentId] = array
        }

        if (cachedBytes.isEmpty()) throw IllegalArgumentException("Пустой .torrent файл")

        val currentSession = repository.getSession()
        val addTorrentAction = AddTorrentAction(currentSession, torrentId, cachedBytes, torrentDir)
        // The torrent is added on the session's handler thread, not in this coroutine.
        currentSession.runOnHandlerThread(addTorrentAction)

        // The task is launched in `repository.scope`, so this function returns without waiting for
        // the download.
        repository.scope.launch {
            TorrentDownloadTask(repository, torrentId, initialStorageId, fileName, torrentItem, torrentDir)(this)
        }
        return
    } catch (error: Throwable) {
        repository.clearHandle(torrentItem.id)
        repository.updateState(torrentItem.id, ErrorStateReducer(error, 0))
    } finally {
        repository.syncLock.unlock(null)
    }
}

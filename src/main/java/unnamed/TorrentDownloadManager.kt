/*
 * Runs torrent downloads from request to finished file. downloadFile records a TorrentJob in state
 * and starts the foreground service, and runTorrentDownload drives the libtorrent session.
 * enqueueDownload later checks the file on disk and either completes the job or wants the file
 * again. Every job change replaces the whole map through state.update, so readers see consistent
 * snapshots. Per-torrent side tables are concurrent maps keyed by torrent id, and calls on
 * libtorrent handles are posted to the session's handler thread. A finished episode can lead to
 * the next file of the same torrent.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.frostwire.jlibtorrent.Priority
import com.frostwire.jlibtorrent.TorrentInfo
import com.jalbemex.R
import com.jalbemex.core.data.dto.MovieTorrentItem
import com.jalbemex.torrent.TorrentDownloadForegroundService
import com.jalbemex.torrent.TorrentEpisodeActionReceiver
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The torrent downloads of the app (Hilt singleton): one TorrentJob per torrent id in [state], the libtorrent
 * session behind [getSession], the download folder from [storage]. A download runs in the foreground service.
 */
class TorrentDownloadManager(
    val context: Context,
    val client: OkHttpClient,
    val files: FileAccessor,
    val storage: StorageManager,
) {
    /**
     * Maps torrent id to job. The map is never mutated in place, only replaced through update,
     * which retries a reducer that lost a race instead of dropping its write.
     */
    @JvmField
    val state = MutableStateFlow<Map<Int, TorrentJob>>(emptyMap())
    val syncLock = Mutex()
    /**
     * SupervisorJob keeps one failed download coroutine from cancelling the others; IO suits the
     * disk and network work launched here.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps torrent id to its waiting completion check. A recorded progress of 1f counts as
     * finished in enqueueDownload even without a handle.
     */
    @JvmField
    val pendingDownloads = ConcurrentHashMap<Int, PendingDownload>()
    /**
     * Guards the completion path: the first check to getAndSet true marks the job Completed and
     * later ones return. A torrent with no flag is never held back.
     */
    val startedFlags = ConcurrentHashMap<Int, AtomicBoolean>()
    val activeIds: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    /**
     * Downloaded .torrent bytes by torrent id, kept until delete so that reading the file list
     * again needs no fetch.
     */
    val torrentBytesCache = ConcurrentHashMap<Int, ByteArray>()
    val preferredFileIndex = ConcurrentHashMap<Int, Int>()
    val json = Json { ignoreUnknownKeys = true }

    /** A torrent whose page the app should open next (set by a notification), handed out once. */
    @Volatile
    var pendingTorrentId: Int? = null

    private val session = TorrentSessionManager().also { it.pendingListener = SessionCallback(this) }

    /**
     * Launched without waiting, so state may still be empty right after construction.
     */
    init {
        // At start the downloads index comes back from the download folders (TorrentCacheJob case 8).
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = TorrentCacheJob(this, null, 8) as suspend CoroutineScope.() -> Unit)
    }

    fun getSession(): TorrentSessionManager = session

    /** The jobs, most recent torrent first. */
    fun sortedStates(): List<TorrentJob> = state.value.values.sortedByDescending { it.torrentId }

    /** Downloads one file of a torrent of a movie into movie_<id>/torrent_<id> of the download folder. */
    fun downloadFile(movieId: Int, movieTitle: String?, item: MovieTorrentItem, fileIndex: Int) {
        // Read before the update, so runTorrentDownload gets the file list the job had before it
        // was reset.
        val previous = state.value[item.id]
        // An existing job is reused with progress 0, status Downloading and the new file index,
        // and a null movieTitle keeps its old title. A new torrent starts with no files.
        state.update { jobs ->
            val job = jobs[item.id]?.let { TorrentJob.copy(it, movieTitle ?: it.movieTitle, 0f, TorrentStatus.Downloading, null, null, null, fileIndex, false, 2048) }
                ?: TorrentJob(item.id, movieId, item.title, item.fileName, item.fileUrl, item.size, movieTitle, 0f, TorrentStatus.Downloading, null, null, emptyList<FileEntry>(), fileIndex, false)
            jobs + (item.id to job)
        }
        preferredFileIndex[item.id] = fileIndex
        ContextCompat.startForegroundService(context, Intent(context, TorrentDownloadForegroundService::class.java))
        scope.launch {
            runTorrentDownload(this@TorrentDownloadManager, movieId, item, previous?.contentFiles.orEmpty(), movieTitle.orEmpty(), fileIndex)
        }
    }

    /** Starts the download of one file of a torrent whose files are listed (the file picker's choice). */
    fun startDownload(movieId: Int, movieTitle: String, item: MovieTorrentItem, fileIndex: Int, files: List<FileEntry>) {
        // scanFiles runs first, so downloadFile finds the job from the file picker as previous and
        // passes its file list on.
        scanFiles(item.id, TorrentLoadCallback(this, movieId, movieTitle, item, files, 0))
        downloadFile(movieId, movieTitle, item, fileIndex)
    }

    /** Puts the job of a torrent through a callback, creating it (Idle) when the torrent has none yet. */
    fun scanFiles(torrentId: Int, callback: Function1<TorrentJob?, TorrentJob>) {
        state.update { jobs -> jobs + (torrentId to callback.invoke(jobs[torrentId])) }
    }

    /** The media files of a .torrent, by their path in it. */
    fun parseTorrentFiles(bytes: ByteArray): List<FileEntry> {
        val info = TorrentInfo.bdecode(bytes)
        val storage = info.files()
        // Backslashes become '/' before filtering and naming. Each entry keeps libtorrent's file
        // index through filtering and sorting. For example, if only the .mkv names pass, [0
        // S1\e02.mkv, 1 readme.txt, 2 S1\e01.mkv] gives index 2 S1/e01.mkv, then index 0
        // S1/e02.mkv.
        return (0 until info.numFiles()).map { i -> storage.filePath(i).replace('\\', '/') to i }
            .filter { (path, _) -> MediaFileUtils.isMediaFileName(path) }
            .map { (path, i) -> FileEntry(i, path.substringAfterLast('/'), path, storage.fileSize(i), null, false) }
            .sortedBy { it.path }
    }

    /** The files, each with its local path when it is already complete in the torrent's folder. */
    fun getCandidateFiles(movieId: Int, torrentId: Int, files: List<FileEntry>): List<FileEntry> {
        val dir = getTorrentDir(movieId, torrentId)
        // A file counts as present only if it is found and complete for the torrent's stated size;
        // otherwise the entry is returned unchanged.
        return files.map { entry ->
            MediaFileUtils.findCompleteFile(dir, entry.path)?.takeIf { MediaFileUtils.isCompleteDownload(it, entry.size) }
                ?.let { FileEntry.createEntry(entry, it.absolutePath, true) } ?: entry
        }
    }

    /** The torrent's media files: the given list when it holds them, else read from the .torrent (fetched once). */
    suspend fun loadTorrentFiles(movieId: Int, item: MovieTorrentItem, fileEntries: List<*>): List<FileEntry> {
        val given = fileEntries.filterIsInstance<FileEntry>()
        if (given.isNotEmpty()) return given
        val url = PosterImage.resolveUrl(item.fileUrl) ?: throw IOException("Некорректная ссылка на .torrent")
        // Bytes are cached only after a successful fetch; a failed fetch throws and caches
        // nothing.
        val bytes = torrentBytesCache[item.id] ?: fetchTorrentBytes(url).also { torrentBytesCache[item.id] = it }
        return getCandidateFiles(movieId, item.id, parseTorrentFiles(bytes))
    }

    /** GET of the .torrent file; a failed status or an empty body is an IOException with the user-facing text. */
    suspend fun fetchTorrentBytes(url: String): ByteArray = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Не удалось скачать .torrent (" + response.message + ")")
            val body = response.body ?: throw IOException("Пустой ответ сервера")
            body.bytes()
        }
    }

    /**
     * Example: movie 12 and torrent 7 give <download root>/movie_12/torrent_7. The root follows
     * the volume chosen at call time.
     */
    fun getTorrentDir(movieId: Int, torrentId: Int): File = File(storage.downloadRoot(), "movie_$movieId/torrent_$torrentId")

    fun updateState(torrentId: Int, reducer: Function1<TorrentJob, Any?>) {
        // An unknown id leaves the map unchanged without calling the reducer. The reducer's result
        // must be a TorrentJob, or the cast throws.
        state.update { jobs -> jobs[torrentId]?.let { jobs + (torrentId to reducer.invoke(it) as TorrentJob) } ?: jobs }
    }

    fun updateState(torrentId: Int, status: TorrentStatus) {
        updateState(torrentId) { TorrentJob.copy(it, null, 0f, status, null, null, null, null, false, 64 + 128 + 512 + 1024 + 2048 + 4096 + 8192) }
    }

    /** Reads the chosen file's progress from its handle. */
    fun updateProgress(torrentId: Int) {
        val handle = session.getHandle(torrentId) ?: return
        val job = state.value[torrentId] ?: return
        val fileIndex = job.selectedFileIndex ?: return
        val progress = getFileProgress(handle, fileIndex) ?: return
        // Only a Downloading job takes the reading. Any other status returns the job unchanged, so
        // a late reading cannot overwrite a pause or a completion.
        updateState(torrentId) { if (it.status == TorrentStatus.Downloading) TorrentJob.copy(it, null, progress, null, null, null, null, null, false, 64 + 256 + 512 + 1024 + 2048 + 4096 + 8192) else it }
    }

    /** Marks the files of the torrent found complete in its folder with their local paths. */
    fun updateFileList(movieTitle: String, movieId: Int, torrentId: Int) {
        val dir = getTorrentDir(movieId, torrentId)
        updateState(torrentId) { job ->
            val files = job.contentFiles.map { entry ->
                entry as FileEntry
                // Entries already complete stay as they are, and the chosen file is never marked
                // here; it is marked only by enqueueDownload's completion path.
                if (entry.complete) entry else MediaFileUtils.findCompleteFile(dir, entry.path)
                    ?.takeIf { entry.index != job.selectedFileIndex && MediaFileUtils.isCompleteDownload(it, entry.size) }
                    ?.let { FileEntry.createEntry(entry, it.absolutePath, true) } ?: entry
            }
            TorrentJob.copy(job, job.movieTitle ?: movieTitle, 0f, null, null, null, files, null, false, 128 + 256 + 512 + 1024 + 4096 + 8192)
        }
    }

    /**
     * After [delayMs]: when the chosen file is complete (the torrent reported it finished or its handle has every byte),
     * the job is Completed with the file's path; otherwise the file is wanted again and the torrent resumed.
     */
    fun enqueueDownload(movieId: Int, movieTitle: String, item: MovieTorrentItem, dir: File, fileIndex: Int, delayMs: Long = 0, retryCount: Int = 0) {
        scope.launch {
            delay(delayMs)
            // A job deleted meanwhile, or a file index missing from its list, ends the check
            // without action.
            val job = state.value[item.id] ?: return@launch
            val entry = job.contentFiles.firstOrNull { (it as FileEntry).index == fileIndex } as FileEntry? ?: return@launch
            val handle = session.getHandle(item.id)
            // No handle counts as progress 0, so without one only the pending record can report a
            // finish.
            val finished = pendingDownloads[item.id]?.progress == 1f || (handle?.let { getFileProgress(it, fileIndex) } ?: 0f) >= 1f
            val file = MediaFileUtils.findCompleteFile(dir, entry.path)
            // A reported finish is not enough: the file must also be found with the expected size,
            // otherwise the resume branch runs.
            if (finished && file != null && MediaFileUtils.isCompleteDownload(file, entry.size)) {
                if (startedFlags[item.id]?.getAndSet(true) == true) return@launch
                val files = job.contentFiles.map { if ((it as FileEntry).index == fileIndex) FileEntry.createEntry(it, file.absolutePath, true) else it }
                updateState(item.id) { TorrentJob.copy(it, null, 1f, TorrentStatus.Completed, file.absolutePath, null, files, null, false, 64 + 4096 + 8192) }
                pendingDownloads.remove(item.id)
                clearHandle(item.id)
                // The job is read again from state after the update, so the offer sees the new
                // file list. A job deleted in between skips the offer.
                offerNextEpisode(state.value[item.id] ?: return@launch, fileIndex)
            } else if (handle != null) {
                session.runOnHandlerThread {
                    handle.filePriority(fileIndex, Priority.FOUR)
                    handle.resume()
                }
            }
        }
    }

    /** The torrent already has a handle: want the file and go on. */
    fun enqueueResume(movieId: Int, movieTitle: String, item: MovieTorrentItem, fileIndex: Int, files: List<FileEntry>) {
        pendingDownloads[item.id] = PendingDownload(movieId, movieTitle, item, getTorrentDir(movieId, item.id), fileIndex, 0f)
        startedFlags[item.id] = AtomicBoolean(false)
        enqueueDownload(movieId, movieTitle, item, getTorrentDir(movieId, item.id), fileIndex)
    }

    /** The session runs (started on its thread) and a torrent being removed under this id is gone first. */
    suspend fun ensureSessionStarted(torrentId: Int) {
        // Waits at most 2 seconds on the torrent's removal latch, if there is one, blocking an IO
        // thread, and goes on after a timeout too.
        withContext(Dispatchers.IO) { session.removeLatches[torrentId]?.await(2, TimeUnit.SECONDS) }
        session.skipIndices.remove(torrentId)
        // Suspends until the handler thread has checked the session and started it only if it was
        // stopped, so repeated calls do not restart it.
        suspendCoroutine { cont ->
            session.runOnHandlerThread {
                val manager = session.getSessionManager()
                if (!manager.isRunning) manager.start()
                cont.resume(Unit)
            }
        }
    }

    /** ADD_TORRENT tied the id to its handle: the download task follows its progress. */
    fun onTorrentReady(torrentId: Int) {
        activeIds.add(torrentId)
        updateProgress(torrentId)
    }

    /** Drops the torrent from the session (its files stay). */
    fun clearHandle(torrentId: Int) {
        activeIds.remove(torrentId)
        session.runOnHandlerThread(DelayedTask(session, torrentId, 2))
    }

    fun pause(torrentId: Int) {
        session.getHandle(torrentId)?.let { handle -> session.runOnHandlerThread { handle.pause() } }
        updateState(torrentId, StateReducer(8))
    }

    fun resume(torrentId: Int) {
        session.getHandle(torrentId)?.let { handle -> session.runOnHandlerThread { handle.resume() } }
        updateState(torrentId, StateReducer(9))
    }

    /** Stops a download; the job goes back to choosing a file. */
    fun cancel(torrentId: Int) {
        clearHandle(torrentId)
        // With the pending record removed, a later check can no longer take its progress as a
        // finish. Downloaded files stay on disk.
        pendingDownloads.remove(torrentId)
        updateState(torrentId, StateReducer(17))
    }

    /** Stops the torrent, deletes its folder and forgets the job. */
    fun delete(torrentId: Int) {
        val job = state.value[torrentId] ?: return
        clearHandle(torrentId)
        pendingDownloads.remove(torrentId)
        torrentBytesCache.remove(torrentId)
        // The job leaves state at once. The folder is deleted later, after waiting up to 2 seconds
        // on the torrent's removal latch, if there is one.
        state.update { it - torrentId }
        scope.launch {
            session.removeLatches[torrentId]?.await(2, TimeUnit.SECONDS)
            getTorrentDir(job.movieId, torrentId).deleteRecursively()
        }
    }

    /**
     * A finished episode with a next one in the same torrent: downloads it when the settings say so, else posts the
     * episode notification (id 42000 + torrent id) whose action downloads it.
     */
    private fun offerNextEpisode(job: TorrentJob, fileIndex: Int) {
        val files = job.contentFiles.map { it as FileEntry }.sortedBy { it.path }
        // Next means next by path, the same order that parseTorrentFiles gives, for example S1/e01
        // then S1/e02. After the last file there is nothing to offer.
        val next = files.getOrNull(files.indexOfFirst { it.index == fileIndex } + 1) ?: return
        if (next.index == fileIndex || next.complete) return
        if (storage.settings.autoDownloadNextEpisode) {
            // Automatic download needs the job's .torrent URL; without it nothing is downloaded
            // and no notification is posted.
            toTorrentItem(job)?.let { downloadFile(job.movieId, job.movieTitle, it, next.index) }
            return
        }
        val intent = Intent(context, TorrentEpisodeActionReceiver::class.java)
            .setAction("com.jalbemex.torrent.DOWNLOAD_NEXT_EPISODE")
            .putExtra("torrent_id", job.torrentId)
            .putExtra("file_index", next.index)
        // Using the torrent id as request code gives each torrent its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras for a later episode.
        val action = PendingIntent.getBroadcast(context, job.torrentId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, NotificationApi.EPISODE_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(job.getDisplayTitle())
            .setContentText(context.getString(R.string.torrent_status_completed) + ": " + files.first { it.index == fileIndex }.name)
            .addAction(0, context.getString(R.string.torrent_download) + " " + next.name, action)
            .setAutoCancel(true)
            .build()
        // Example of the notification id: torrent 7 posts 42007, so a later offer for the same
        // torrent replaces the earlier notification.
        NotificationChannelHelper(context, this) // the episode channel
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(42000 + job.torrentId, notification)
    }

    /**
     * A job without a .torrent URL gives no item, and a missing title falls back to the display
     * title.
     */
    companion object {
        /** The torrent of a job, as the API gives it. */
        @JvmStatic
        fun toTorrentItem(job: TorrentJob): MovieTorrentItem? =
            job.torrentFileUrl?.let { MovieTorrentItem(job.torrentId, job.title ?: job.getDisplayTitle(), it, job.fileName, job.torrentSize) }
    }
}

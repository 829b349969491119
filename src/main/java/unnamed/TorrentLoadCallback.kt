/*
 * Folds the result of a torrent's file listing into its job. The current job, or a fresh one built
 * from the MovieTorrentItem, comes back as a copy: in Error status for a failure, or carrying the
 * listed files for a success.
 */
package unnamed

import com.jalbemex.core.data.dto.MovieTorrentItem

/**
 * What listing a torrent's files gives its job: mode 0 the files (value, a List of FileEntry) to choose from, mode 1
 * the error (value, a Throwable) that stopped the listing. A torrent without a job gets one.
 */
class TorrentLoadCallback(
    private val manager: TorrentDownloadManager,
    private val movieId: Int,
    private val movieTitle: String,
    private val item: MovieTorrentItem,
    private val value: Any,
    private val mode: Int,
) : Function1<TorrentJob?, TorrentJob> {
    override fun invoke(current: TorrentJob?): TorrentJob {
        val job = current ?: TorrentJob(item.id, movieId, item.title, item.fileName, item.fileUrl, item.size, movieTitle, 0f, TorrentStatus.Idle, null, null, emptyList<FileEntry>(), null, false)
        if (mode == 1) {
            return TorrentJob.copy(ErrorStateReducer(value as Throwable, 1).invoke(job) as TorrentJob, null, 0f, TorrentStatus.Error, null, null, null, null, false, 64 + 128 + 512 + 1024 + 2048 + 4096)
        }
        @Suppress("UNCHECKED_CAST")
        val files = value as List<FileEntry>
        // Only Idle, LoadingFiles and Error move to AwaitingFileSelection; a job already
        // Downloading, Paused or Completed keeps its status when a listing arrives late.
        val status = if (job.status == TorrentStatus.Idle || job.status == TorrentStatus.LoadingFiles || job.status == TorrentStatus.Error) TorrentStatus.AwaitingFileSelection else job.status
        return TorrentJob.copy(job, null, 0f, status, null, null, files, null, false, 64 + 128 + 512 + 1024 + 4096)
    }
}

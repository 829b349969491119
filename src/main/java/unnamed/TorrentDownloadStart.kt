/*
 * Starts a movie's torrent download in two steps. First the .torrent bytes are fetched, cached by
 * torrent id and parsed into files. Then either the only candidate file starts downloading at
 * once, or the outcome goes to scanFiles as a TorrentLoadCallback: the file list to choose from,
 * or the error that stopped the work.
 */
package unnamed

import com.jalbemex.core.data.dto.MovieTorrentItem

// Moved here from CommentTorrentCoroutine.kt (the torrent half of that file), so that the comment
// half builds before the torrent downloads do.

internal suspend fun TorrentDownloadManager.downloadTorrent(
    torrentUrl: String,
    movieId: Int,
    torrent: MovieTorrentItem,
    movieTitle: String,
) {
    runCatching {
        val torrentBytes = fetchTorrentBytes(torrentUrl)
        // The bytes are cached before parsing, so they stay cached even if parsing or the empty
        // check fails.
        torrentBytesCache[torrent.id] = torrentBytes
        val torrentFiles = parseTorrentFiles(torrentBytes)
        // Throwing here lands in onFailure, which still calls scanFiles with the error and mode 1.
        if (torrentFiles.isEmpty()) throw IllegalArgumentException("В торренте нет видеофайлов")
        // With no candidates at all the else branch is taken too, so scanFiles gets an empty list
        // in mode 0.
        val candidates = getCandidateFiles(movieId, torrent.id, torrentFiles)
        // A single candidate starts at once; several go to scanFiles with mode 0.
        if (candidates.size == 1) {
            val selected = candidates.first().index
            startDownload(movieId, movieTitle, torrent, selected, candidates)
        } else {
            scanFiles(torrent.id, TorrentLoadCallback(this, movieId, movieTitle, torrent, candidates, 0))
        }
    }.onFailure { error ->
        scanFiles(torrent.id, TorrentLoadCallback(this, movieId, movieTitle, torrent, error, 1))
    }
}

package unnamed

import com.jalbemex.core.data.dto.CommentItem
import com.jalbemex.core.data.dto.MovieTorrentItem
import kotlinx.coroutines.flow.update

internal suspend fun MovieDetailStore.postComment(text: String) {
    val item = state.value
    if (!item.isLoggedIn) {
        state.update { it.copy(commentError = "login_required") }
        return
    }
    // Read the reply target before the optimistic update clears it, so the failure branch can
    // restore it.
    val replyParentId = state.value.replyParentId
    val replyToName = state.value.replyToName
    // The post-decrement gives each local comment its own id, distinct from earlier ones in this
    // store.
    val comment = CommentItem(
        id = localCommentCounter--,
        text = text,
        userName = "Вы",
        parentId = replyParentId,
    )
    val localId = comment.resolvedCommentId()
    // Show the comment right away and clear the input while the request runs
    state.update {
        it.copy(
            comments = MovieDetailStore.commentDetailTree(it.comments, comment, replyParentId, text),
            postedCommentIds = it.postedCommentIds + localId,
            isCommentSubmitting = true,
            commentText = "",
            replyParentId = null,
            replyToName = null,
        )
    }
    val result = runCatching {
        val posted = api.postComment(id, text, replyParentId)
        val serverComments = api.getComments(id, 1)
        var adjusted = serverComments
        if (posted != null) {
            var dto = posted
            // If the server's copy has no parent, it is reattached to the reply target so tree
            // insertion nests it correctly.
            if (dto.resolvedParentId() == null && replyParentId != null) {
                dto = dto.copy(parentId = replyParentId)
            }
            val postedId = dto.resolvedCommentId()
            // The server list may not contain the new comment yet
            if (serverComments.none { MovieDetailStore.containsComment(it, postedId) }) {
                adjusted = MovieDetailStore.commentDetailTree(serverComments, dto, replyParentId, text)
            }
        }
        adjusted
    }
    val serverComments = result.getOrNull()
    if (serverComments != null) {
        state.update {
            it.copy(
                comments = serverComments,
                postedCommentIds = it.postedCommentIds - localId,
                isCommentSubmitting = false,
                commentActionMessage = "comment_posted",
            )
        }
    }
    val thrown = result.exceptionOrNull()
    if (thrown != null) {
        // Drop the local comment and give the draft and reply target back
        state.update {
            it.copy(
                comments = MovieDetailStore.removeComment(localId, it.comments),
                postedCommentIds = it.postedCommentIds - localId,
                isCommentSubmitting = false,
                commentText = text,
                replyParentId = replyParentId,
                replyToName = replyToName,
                commentActionMessage = api.errorMessage(thrown),
            )
        }
    }
}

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

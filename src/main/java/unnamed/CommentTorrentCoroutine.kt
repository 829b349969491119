/*
 * Posts a comment optimistically. A local copy is inserted into the state's comment tree right
 * away. The repository then posts the comment and refetches the first page. On success the fetched
 * list replaces the tree, and on failure the local copy is removed. The local id links the
 * inserted copy to its later unhighlighting or removal.
 */
package unnamed

import com.jalbemex.core.data.dto.CommentItem
import kotlinx.coroutines.flow.update

internal suspend fun MovieDetailViewModel.postComment(text: String) {
    val item = state.value
    // When not logged in, only a login request is set, and the draft stays untouched.
    if (!item.isLoggedIn) {
        state.update { it.copy(loginRequest = "login_required") }
        return
    }
    // Read before the update below clears them, so the request can use them and a failure can
    // restore them.
    val replyParentId = state.value.replyParentId
    val replyToName = state.value.replyToName
    val comment = CommentItem(
        id = localCommentCounter--,
        body = text,
        userName = "Вы",
        parentId = replyParentId,
    )
    val localId = comment.resolvedCommentId()
    // Show the comment right away and clear the input while the request runs
    state.update {
        it.copy(
            comments = MovieDetailViewModel.commentDetailTree(it.comments, comment, replyParentId, text),
            highlightedCommentIds = it.highlightedCommentIds + localId,
            isPostingComment = true,
            commentDraft = "",
            replyParentId = null,
            replyToName = null,
        )
    }
    // A failure in either the post or the refetch makes the whole result a failure, so a
    // successful post followed by a failed refetch still rolls back.
    val result = runCatching {
        val posted = repository.postComment(movieId, text, replyParentId)
        val serverComments = repository.getComments(movieId, 1)
        var adjusted = serverComments
        if (posted != null) {
            var dto = posted
            // A server reply without a parent takes the reply target, so it nests where the local
            // copy was.
            if (dto.resolvedParentId() == null && replyParentId != null) {
                dto = dto.copy(parentId = replyParentId)
            }
            val postedId = dto.resolvedCommentId()
            // The server list may not contain the new comment yet
            if (serverComments.none { MovieDetailViewModel.containsComment(it, postedId) }) {
                adjusted = MovieDetailViewModel.commentDetailTree(serverComments, dto, replyParentId, text)
            }
        }
        adjusted
    }
    // Exactly one of the two branches below runs, since a result holds either a value or an
    // exception.
    val serverComments = result.getOrNull()
    if (serverComments != null) {
        state.update {
            it.copy(
                comments = serverComments,
                highlightedCommentIds = it.highlightedCommentIds - localId,
                isPostingComment = false,
                message = MovieDetailMessage.CommentPosted,
            )
        }
    }
    val thrown = result.exceptionOrNull()
    if (thrown != null) {
        // Drop the local comment and give the draft and reply target back
        state.update {
            it.copy(
                comments = MovieDetailViewModel.removeComment(localId, it.comments),
                highlightedCommentIds = it.highlightedCommentIds - localId,
                isPostingComment = false,
                commentDraft = text,
                replyParentId = replyParentId,
                replyToName = replyToName,
                errorMessage = repository.errorMessage(thrown),
            )
        }
    }
}

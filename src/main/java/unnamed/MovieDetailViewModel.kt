/*
 * Holds the movie page's state as one MutableStateFlow of MovieDetailUiState. Every action changes
 * it through update with copy, so each change swaps in a whole new snapshot. Construction reads
 * the movie id, retry starts four independent loads in viewModelScope, and, when a download
 * manager is given, followDownloads begins mirroring its jobs into the same state. Actions that
 * need a signed-in user (rating, the lists picker) set a loginRequest instead of acting. The
 * companion's functions rebuild the nested comment tree immutably, inserting or removing a comment
 * at any depth.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbemex.core.data.dto.CommentItem
import com.jalbemex.core.data.dto.MovieDetail
import com.jalbemex.core.data.dto.MovieTorrentItem
import com.jalbemex.core.data.dto.MovieTranslation
import com.jalbemex.core.data.dto.TorrentsMeta
import com.jalbemex.core.data.dto.UserMovieListBrief
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The movie page's state holder (route movie/{id}); the page's loaders name it MovieDetailStore,
 * the favourite toggle MovieDetailsViewModel.
 */
class MovieDetailViewModel(
    val repository: MovieRepository,
    savedStateHandle: StateHandle,
    val downloadManager: TorrentDownloadManager? = null,
) : ViewModel() {
    /**
     * A missing "id" argument falls back to 0 instead of throwing, and loadComments then asks for
     * the comments of movie 0.
     */
    val movieId: Int = savedStateHandle.get<Int>("id") ?: 0
    /**
     * The sign-in flag is read once here. retry reads it again, and setRating and openListsPicker
     * check the state's copy, so a sign-in in between counts only after the next retry.
     */
    val state = MutableStateFlow(MovieDetailUiState(isLoggedIn = isLoggedIn()))
    /**
     * Declared before the init block, so the loader is already set when init calls retry; Kotlin
     * runs property initializers and init blocks in source order.
     */
    private val loader = MovieDataLoader(this)

    /** The ids of comments shown before the server has them: -1, -2, ... */
    var localCommentCounter = -1

    init {
        retry()
        // Without a manager, downloads stay empty and the download actions in MoviePageTorrents
        // return early.
        downloadManager?.let { followDownloads(it) }
    }

    /**
     * Signed in means the stored token is neither null nor blank.
     */
    private fun isLoggedIn() = !repository.authStore.store.tokenFlow.value.isNullOrBlank()

    fun applyTorrents(torrents: List<MovieTorrentItem>, meta: TorrentsMeta?, isUserInitiated: Boolean) {
        // The torrents' loading flag clears whatever the list holds, so an empty result also stops
        // the spinner.
        state.update { it.copy(torrents = torrents, torrentsMeta = meta, isTorrentsLoading = false) }
    }

    /** Loads the page again: details, the ratings, comments and torrents. */
    fun retry() {
        // The torrents spinner shows only when nothing is listed yet. On a retry with torrents
        // already loaded, they stay on screen without the loading flag.
        state.update { it.copy(isLoggedIn = isLoggedIn(), isTorrentsLoading = it.torrents.isEmpty()) }
        // Each load runs in its own coroutine, so a slow one does not hold back the others, and
        // results may arrive in any order.
        viewModelScope.launch { loader.loadDetail() }
        viewModelScope.launch { loader.loadRating() }
        viewModelScope.launch { loadComments() }
        viewModelScope.launch { loader.loadTorrents() }
    }

    private suspend fun loadComments() {
        // Only page 1 is fetched. A failure is swallowed and leaves the previous comments in
        // place.
        runCatching { repository.getComments(movieId, 1) }.onSuccess { comments ->
            state.update { it.copy(comments = comments) }
        }
    }

    /**
     * Clears the one-shot login request once the screen has acted on it, so the next state
     * emission does not raise it again.
     */
    fun onLoginRequestHandled() = state.update { it.copy(loginRequest = null) }

    /**
     * The message is one-shot: clearing it after it is shown keeps a recomposition from showing it
     * twice.
     */
    fun consumeMessage() = state.update { it.copy(message = null) }

    fun consumeError() = state.update { it.copy(errorMessage = null) }

    fun toggleFavorite() {
        viewModelScope.launch(block = CatalogSuspendLambda(this))
    }

    fun setRating(rating: Int) {
        // A signed-out user gets a login request instead of a rating; onLoginRequestHandled clears
        // that request.
        if (!state.value.isLoggedIn) {
            state.update { it.copy(loginRequest = "login_required") }
            return
        }
        // The same coroutine class serves addMovieToList, which passes a list id and 0 instead of
        // a rating and 1.
        viewModelScope.launch(block = RateMovieSuspendLambda(this, rating, 1))
    }

    fun selectTranslation(translation: MovieTranslation) =
        state.update { it.copy(selectedTranslation = translation) }

    /** The season and episode that the player opens. */
    fun selectEpisode(season: Int, episode: Int) =
        state.update { it.copy(selectedSeason = season, selectedEpisode = episode) }

    fun dismissTranslationUnavailable() = state.update { it.copy(isTranslationUnavailable = false) }

    /**
     * Stores the text as typed; only postComment trims it.
     */
    fun onCommentDraftChange(text: String) = state.update { it.copy(commentDraft = text) }

    /** Posts the draft, trimmed; a blank draft is not posted. */
    fun postComment() {
        val text = state.value.commentDraft.trim()
        // Trimming first makes a draft of only spaces count as blank. The isPostingComment check
        // stops a second tap from starting another post while one runs. Example: "  hi  " is
        // posted as "hi".
        if (text.isBlank() || state.value.isPostingComment) return
        viewModelScope.launch { postComment(text) }
    }

    /**
     * The reply target is the comment's resolved id, the same id that commentDetailTree and
     * removeComment match on.
     */
    fun startReply(comment: CommentItem) =
        state.update { it.copy(replyParentId = comment.resolvedCommentId(), replyToName = comment.displayName()) }

    fun cancelReply() = state.update { it.copy(replyParentId = null, replyToName = null) }

    fun openListsPicker() {
        if (!state.value.isLoggedIn) {
            state.update { it.copy(loginRequest = "login_required") }
            return
        }
        // The picker opens at once with a spinner, and the spinner flag clears only after
        // loadUserLists returns.
        state.update { it.copy(isListsPickerVisible = true, isListsLoading = true) }
        viewModelScope.launch {
            loader.loadUserLists()
            state.update { it.copy(isListsLoading = false) }
        }
    }

    fun dismissListsPicker() = state.update { it.copy(isListsPickerVisible = false) }

    fun addMovieToList(listId: Int) {
        viewModelScope.launch(block = RateMovieSuspendLambda(this, listId, 0))
    }

    companion object {
        /** [comments] with [comment] added: under its parent's replies, or first when it has none. */
        fun commentDetailTree(comments: List<CommentItem>, comment: CommentItem, parentId: Int?, text: String): List<CommentItem> {
            // A reply whose parent is null or found nowhere in the tree goes first in the list
            // instead of being dropped. Example: parentId 7 with no comment 7 anywhere gives
            // comment followed by comments.
            if (parentId == null || comments.none { containsComment(it, parentId) }) return listOf(comment) + comments
            // Every top-level comment is mapped, but only the branch holding the parent is
            // rebuilt. Example: with [1 → [4]] and parentId 4, comment 1 is copied with 4 copied
            // beneath it, and the new reply goes last under 4.
            return comments.map { insertReply(it, comment, parentId) }
        }

        private fun insertReply(item: CommentItem, reply: CommentItem, parentId: Int): CommentItem = when {
            // The reply is appended after the parent's existing replies, so replies read oldest
            // first.
            item.resolvedCommentId() == parentId -> item.copy(replies = item.replies + reply)
            // The recursion goes only into branches that hold the parent, and other subtrees come
            // back as the same objects.
            containsComment(item, parentId) -> item.copy(replies = item.replies.map { insertReply(it, reply, parentId) })
            else -> item
        }

        /** Whether [item] is the comment [id] or holds it among its replies. */
        fun containsComment(item: CommentItem, id: Int): Boolean =
            item.resolvedCommentId() == id || item.replies.any { containsComment(it, id) }

        /**
         * Drops every comment with this id at any depth, together with all of its replies.
         * Example: removing 4 from [1 → [4 → [9]], 2] gives [1 → [], 2]; comment 9 goes with its
         * parent.
         */
        fun removeComment(id: Int, comments: List<CommentItem>): List<CommentItem> =
            comments.filter { it.resolvedCommentId() != id }.map { it.copy(replies = removeComment(id, it.replies)) }
    }
}

/**
 * One immutable snapshot of the whole page. The view model and the extensions in MoviePageTorrents
 * change it only through copy, so a field left out of a copy keeps its last value. loginRequest,
 * message and errorMessage are one-shot fields that the consume functions clear.
 */
data class MovieDetailUiState(
    val detail: MovieDetail? = null,
    val isLoggedIn: Boolean = false,
    val loginRequest: String? = null,
    val message: MovieDetailMessage? = null,
    val errorMessage: String? = null,
    val isFavorite: Boolean = false,
    val userRating: Int? = null,
    val averageRating: Double? = null,
    val numVotes: Int? = null,
    val translations: List<MovieTranslation> = emptyList(),
    val selectedTranslation: MovieTranslation? = null,
    val isTranslationUnavailable: Boolean = false,
    val selectedSeason: Int? = null,
    val selectedEpisode: Int? = null,
    val comments: List<CommentItem> = emptyList(),
    val commentDraft: String = "",
    val isPostingComment: Boolean = false,
    val replyParentId: Int? = null,
    val replyToName: String? = null,
    val highlightedCommentIds: Set<Int> = emptySet(),
    val isListsPickerVisible: Boolean = false,
    val isListsLoading: Boolean = false,
    val isProcessingAction: Boolean = false,
    val userLists: List<UserMovieListBrief> = emptyList(),
    val userListsError: String? = null,
    val torrents: List<MovieTorrentItem> = emptyList(),
    val torrentsMeta: TorrentsMeta? = null,
    val isTorrentsLoading: Boolean = false,
    val isTorrentsRefreshing: Boolean = false,
    val isTorrentLoginRequired: Boolean = false,
    val downloads: List<TorrentDownload> = emptyList(),
    val offlinePlayback: OfflinePlayback? = null,
    val offlinePlaybackPath: String? = null,
    val offlineStartPositionMs: Long? = null,
    val offlineEndPrompt: OfflineEndPrompt? = null,
    val autoPlayNextEpisode: Boolean = false,
    val autoDownloadNextEpisode: Boolean = false,
    val storageVolumes: List<DownloadStorageVolume> = emptyList(),
    val selectedStorageVolumeId: String? = null,
    val downloadFolderName: String = "",
    val autoStartPlayback: Boolean = false,
    val autoStartPlaybackOnTv: Boolean = false,
    val isWatchHistoryEnabled: Boolean = false,
    val watchResumePrompt: WatchResumePrompt? = null,
    val playerStartPositionSeconds: Long? = null,
    val isRestoringWatchPosition: Boolean = false,
    val playerReloadKey: Int = 0,
)

/*
 * Builds a movie's detail screen in Compose: a player for streamed or local playback, a header
 * with poster, ratings and actions, a user rating control, a season and episode picker, and tabs
 * for overview, comments and torrents. MovieDetailScreen collects the view model's state, turns
 * one-shot login requests, messages and errors into navigation or snackbars, and passes each user
 * action to MovieDetailContent as a view-model method reference. From there the callbacks flow
 * down unchanged to the section composables. MovieDetailContent holds the focus requesters and the
 * KeyNavigationController that link the player, header and tab row for D-pad movement, and it
 * decides when back presses are swallowed. Comment threads are rebuilt from a flattened list on
 * each composition, de-duplicated by id, and drawn recursively.
 */
package unnamed

import android.os.SystemClock
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalbemex.R
import com.jalbemex.core.data.dto.CommentItem
import com.jalbemex.core.data.dto.MovieDetail
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.dto.MovieTorrentItem
import com.jalbemex.core.data.dto.MovieTranslation
import com.jalbemex.core.data.dto.PersonBrief
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@JvmField
val MovieDetailScreenDefault: Int = 0

/**
 * Fixed sample MovieDetail with one genre, one actor, one director and one translation, for
 * previews; nothing in this file reads it.
 */
private val PreviewMovieDetail = MovieDetail(
    1,
    "Интерстеллар",
    year = 2014,
    country = "США",
    type = "film",
    ratingKp = 8.6,
    ratingImdb = 8.2,
    genres = listOf("фантастика"),
    description = "Команда исследователей отправляется через червоточину.",
    actors = listOf(PersonBrief(1, "Мэттью Макконахи")),
    directors = listOf(PersonBrief(2, "Кристофер Нолан")),
    translations = listOf(MovieTranslation(1, "HDrezka Studio"))
)

/**
 * Draws one comment node, then each of its descendants by calling itself, one level deeper per
 * generation. There is no depth limit, so nesting follows the tree exactly. The reply callback is
 * bound to this node's own comment, so tapping reply on a nested card reports that card and not
 * its root.
 */
@Composable
fun CommentThread(
    node: CommentNode,
    depth: Int,
    highlightedIds: Set<Int>,
    canReply: Boolean,
    onReply: (CommentItem) -> Unit
) {
    // The fourth argument is true for every level below the roots, and the fifth is true when this
    // node's key is in highlightedIds; canReply is passed through unchanged at every depth.
    CommentCard(
        node.comment,
        null,
        depth,
        depth > 0,
        highlightedIds.contains(node.key),
        canReply,
        { onReply(node.comment) }
    )
    for (child in node.children) {
        // key(child.key) ties each child's composition state to its id rather than its position,
        // so inserting or reordering siblings does not move state between cards.
        key(child.key) {
            CommentThread(child, depth + 1, highlightedIds, canReply, onReply)
        }
    }
}

/**
 * A titled block: the title sits 10dp above the content slot, which is composed directly under it
 * in the same full-width column.
 */
@Composable
fun DetailSection(
    title: String,
    content: @Composable () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 10.dp),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleLarge
        )
        content()
    }
}

/**
 * Small rounded chip on CardBackground; the color argument tints only the text, so every badge
 * shares the same background.
 */
@Composable
fun DetailBadge(
    text: String,
    color: Color
) {
    Surface(
        shape = RoundedCornerShape(8.dp),
        color = CardBackground
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            color = color,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Stacks the overview content with 20dp gaps: optional ratings, translation selector, description,
 * cast, directors, producers, then sequel and similar carousels. firstFocusRequester goes to the
 * translation selector. MovieDetailTabs points the Overview tab's down focus at this same
 * requester, so D-pad down from the tab row lands on whatever the selector attaches it to.
 * upFocusRequester gives the selector a way back up.
 */
@Composable
fun MovieOverviewTab(
    detail: MovieDetail,
    state: MovieDetailUiState,
    showRatings: Boolean,
    onTranslationSelected: (MovieTranslation) -> Unit,
    onPersonClick: (PersonBrief, PersonRole) -> Unit,
    onMovieClick: (Int) -> Unit,
    firstFocusRequester: FocusRequester,
    upFocusRequester: FocusRequester?
) {
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        // The only caller in this file passes false, so on this screen ratings are drawn by the
        // header and not repeated here.
        if (showRatings) {
            MovieRatingsSummary(detail, state.averageRating, state.userRating)
        }
        TranslationSelector(
            state.translations,
            onTranslationSelected,
            null,
            false,
            firstFocusRequester,
            upFocusRequester
        )

        // A null or whitespace-only description, for example "   ", hides the whole section, title
        // included, so no empty heading is shown.
        val description = detail.description?.takeUnless { it.isBlank() }
        if (description != null) {
            DetailSection(stringResource(R.string.overview)) {
                Text(
                    text = description,
                    color = SecondaryTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        // Each list is passed with its role, so onPersonClick can tell which list a person was
        // picked from.
        PeopleSection(stringResource(R.string.cast), detail.actors, PersonRole.Actor, onPersonClick, null)
        PeopleSection(stringResource(R.string.directors), detail.directors, PersonRole.Director, onPersonClick, null)
        PeopleSection(stringResource(R.string.producers), detail.producers, PersonRole.Producer, onPersonClick, null)

        // The sequel and similar carousels are each composed only when their list has items, so an
        // empty list adds neither a heading nor the 8dp top padding.
        val sequels = detail.relatedSequels()
        if (sequels.isNotEmpty()) {
            MovieCarousel(
                stringResource(R.string.movie_sequels),
                sequels,
                onMovieClick,
                Modifier.padding(top = 8.dp),
                null
            )
        }

        val similars = detail.relatedSimilars()
        if (similars.isNotEmpty()) {
            MovieCarousel(
                stringResource(R.string.movie_similars),
                similars,
                onMovieClick,
                Modifier.padding(top = 8.dp),
                null
            )
        }
    }
}

/**
 * Shows a comment composer when logged in and a login prompt otherwise, followed by either the
 * threaded comment list or an empty-state message. The tree is rebuilt from state.comments on
 * every recomposition of this tab.
 */
@Composable
fun CommentsTab(
    state: MovieDetailUiState,
    focusManager: FocusManager,
    onLoginClick: () -> Unit,
    onDraftChange: (String) -> Unit,
    onPostComment: () -> Unit,
    onCancelReply: () -> Unit,
    onReply: (CommentItem) -> Unit
) {
    Column {
        val comments = state.comments
        val isPosting = state.isPostingComment
        if (state.isLoggedIn) {
            val replyToName = state.replyToName
            // The reply banner appears only while a reply target is set; its cancel button calls
            // onCancelReply, which is expected to clear replyToName so the banner goes away.
            if (replyToName != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.replying_to, replyToName),
                        color = SecondaryTextColor,
                        style = MaterialTheme.typography.labelLarge
                    )
                    TextButton(onClick = onCancelReply) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            }
            OutlinedTextField(
                value = state.commentDraft,
                onValueChange = onDraftChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .releaseFocusOnDpad(focusManager),
                enabled = !isPosting,
                placeholder = { Text(text = stringResource(R.string.comment_placeholder)) },
                maxLines = 4,
                minLines = 2,
                shape = RoundedCornerShape(14.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = AccentColor,
                    unfocusedBorderColor = SecondaryTextColor.copy(alpha = 0.4f)
                )
            )
            // A draft of only spaces counts as blank and disables the button. It is also disabled
            // while posting, which blocks a second submit of the same text.
            val canPost = !isPosting && !state.commentDraft.isBlank()
            Button(
                onClick = onPostComment,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                enabled = canPost,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AccentColor,
                    contentColor = Color.White
                )
            ) {
                Text(text = stringResource(R.string.post_comment))
            }
        } else {
            Text(
                text = stringResource(R.string.login_required_comments),
                color = SecondaryTextColor
            )
            Button(
                onClick = onLoginClick,
                modifier = Modifier.padding(top = 8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
            ) {
                Text(text = stringResource(R.string.login))
            }
        }

        // With no comments the composer still shows, and the empty-state text sits below it.
        if (comments.isEmpty()) {
            Text(
                text = stringResource(R.string.no_comments),
                modifier = Modifier.padding(top = 12.dp),
                color = SecondaryTextColor
            )
        } else {
            Column(
                modifier = Modifier.padding(top = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Rebuilds the reply tree from the flattened comment list, keeping the copy that carries replies
                val commentTree = if (comments.isNotEmpty()) {
                    // Each flat entry pairs a comment with the parentId under which it was found
                    // in the nested input.
                    val flatEntries = flattenComments(comments, null)
                    // LinkedHashMap keeps each id at the position where it was first seen.
                    // Replacing a value later does not move it, so output order follows the first
                    // occurrence.
                    val uniqueById = LinkedHashMap<Int, CommentItem>()
                    for (entry in flatEntries) {
                        var comment = entry.comment
                        val commentId = comment.resolvedCommentId()
                        val existing = uniqueById[commentId]
                        // Duplicate rule: the stored copy stays if it already has replies or the
                        // new copy has none. Otherwise the new copy wins. Example: id 7 seen first
                        // with no replies, then with two, keeps the second copy. Two reply-less
                        // copies keep the first.
                        if (existing != null && (existing.replies.isNotEmpty() || comment.replies.isEmpty())) {
                            comment = existing
                        }
                        uniqueById[commentId] = comment
                    }
                    val uniqueComments = uniqueById.values.toList()
                    val commentsById = uniqueComments.associateBy { it.resolvedCommentId() }
                    // For duplicate ids, associate keeps the parentId from the last flat entry
                    // with that id.
                    val parentIds = flatEntries.associate { it.comment.resolvedCommentId() to it.parentId }
                    // A comment's parent comes first from where it sat in the flattened input, and
                    // only then from its own resolvedParentId(). Comments with neither are left
                    // out of this map and treated as roots below.
                    val childrenByParent = uniqueComments
                        .mapNotNull { item ->
                            val parentId = parentIds[item.resolvedCommentId()] ?: item.resolvedParentId()
                            if (parentId != null) parentId to item else null
                        }
                        .groupBy({ it.first }, { it.second })
                    // Roots are comments with no parent or whose parent id is not in the list.
                    // Example: a reply to id 42 when 42 is absent is shown at the top level
                    // instead of being dropped.
                    uniqueComments
                        .filter { item ->
                            val parentId = parentIds[item.resolvedCommentId()] ?: item.resolvedParentId()
                            parentId == null || commentsById[parentId] == null
                        }
                        .map { buildCommentNode(childrenByParent, it, emptySet()) }
                } else {
                    emptyList()
                }
                for (node in commentTree) {
                    key(node.key) {
                        // Roots start at depth 0, and replying is offered only to logged-in users.
                        CommentThread(node, 0, state.highlightedCommentIds, state.isLoggedIn, onReply)
                    }
                }
            }
        }
    }
}

/**
 * Picks one of two players. It uses OfflinePlayer when state names a local path or an offline
 * playback, and MoviePlayer with URLs built from the selected translation, season and episode
 * otherwise. The offline branch derives the matching download, its sorted files, the current file,
 * the title and the start position. The online branch keeps one WatchProgressTracker per movie,
 * season and episode.
 */
@Composable
fun MoviePlayerSection(
    detail: MovieDetail,
    state: MovieDetailUiState,
    playerController: KeyNavigationController,
    playerFocusRequester: FocusRequester,
    upFocusRequester: FocusRequester? = null,
    downFocusRequester: FocusRequester? = null,
    sideFocusRequester: FocusRequester? = null,
    useAspectRatio: Boolean,
    onSaveOfflineProgress: (String, Long, Long) -> Unit,
    onOpenEpisode: (Int, Int) -> Unit,
    onStepOfflinePlayback: (Int, Boolean) -> Unit,
    onAutoPlayNextChange: (Boolean) -> Unit,
    onAutoDownloadNextChange: (Boolean) -> Unit,
    onOfflineEpisodeEnded: (Int) -> Unit,
    onStorageVolumeSelected: (String) -> Unit,
    onDownloadFolderNameChange: (String) -> Unit,
    onRefreshStorage: () -> Unit,
    onDownloadNext: () -> Unit,
    onEnableAutoDownload: () -> Unit,
    onDismissEndPrompt: () -> Unit,
    onPlaybackCorrupted: (String) -> Unit,
    onCloseOfflinePlayback: () -> Unit,
    onSaveWatchProgress: (TvPlayerProgressSnapshot) -> Unit,
    onWatchPositionRestored: () -> Unit
) {
    val selectedEpisode = state.selectedEpisode
    val selectedSeason = state.selectedSeason
    val offlinePlayback = state.offlinePlayback
    val offlinePath = state.offlinePlaybackPath
    // Autoplay is on when autoStartPlayback is set, or on a television when the TV-only flag is
    // set. Example: autoStartPlayback false and TV flag true gives true on a TV but false on a
    // phone.
    val autoPlay = if (state.autoStartPlayback) {
        true
    } else {
        isTelevision() && state.autoStartPlaybackOnTv
    }
    val isOffline = offlinePath != null || offlinePlayback != null
    // A fixed 16:9 box is used only when useAspectRatio is true; MovieDetailContent passes !isPip,
    // so in picture-in-picture the player is not held to that ratio.
    val playerModifier = if (useAspectRatio) {
        Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
    } else {
        Modifier.fillMaxWidth()
    }

    if (isOffline) {
        // With an offline playback the download is matched by its id. With only a path it is the
        // first download having a playable file whose localUri equals that path.
        val download = state.downloads.firstOrNull { candidate ->
            if (offlinePlayback != null) {
                candidate.id == offlinePlayback.downloadId
            } else {
                offlinePath != null && candidate.playableFiles().any { it.localUri() == offlinePath }
            }
        }
        // Files are sorted by index so the episode controls and start-position lookup see them in
        // order; no matching download gives an empty list.
        val files = download?.files?.sortedBy { it.index } ?: emptyList()
        // The current file is found by fileIndex when an offline playback exists, otherwise by a
        // file whose path or localUri equals the path. It stays null when nothing matches.
        val currentFile = if (offlinePlayback != null) {
            files.firstOrNull { it.index == offlinePlayback.fileIndex }
        } else if (offlinePath != null) {
            files.firstOrNull { it.path == offlinePath || it.localUri() == offlinePath }
        } else {
            null
        }
        // Episode controls exist only for downloads with more than one file. Example: a
        // single-file download gets none, and episodeControls stays null.
        val hasMultipleFiles = download != null && download.files.sortedBy { it.index }.size > 1
        val episodeDownload = if (download != null && hasMultipleFiles && files.isNotEmpty()) download else null
        val episodeControls = if (episodeDownload == null) {
            null
        } else {
            // Each callback is bound to the matched download's id; the two step lambdas differ
            // only in the Boolean, false for the first and true for the second.
            OfflineEpisodeControls(
                files,
                state.offlinePlaybackPath,
                offlinePlayback?.fileIndex,
                { fileIndex -> onOpenEpisode(episodeDownload.id, fileIndex) },
                { onStepOfflinePlayback(episodeDownload.id, false) },
                { onStepOfflinePlayback(episodeDownload.id, true) },
                state.autoPlayNextEpisode,
                onAutoPlayNextChange,
                state.autoDownloadNextEpisode,
                onAutoDownloadNextChange,
                { onOfflineEpisodeEnded(episodeDownload.id) }
            )
        }
        // Download status is built only for an offline playback. Its progress is the download's
        // own value only while Downloading or Paused and 0f in every other state. The third value
        // is true only for Paused.
        val downloadStatus = if (offlinePlayback != null) {
            val progress = when (download?.status) {
                TorrentDownloadStatus.Downloading, TorrentDownloadStatus.Paused -> download?.progress ?: 0f
                else -> 0f
            }
            OfflineDownloadStatus(
                offlinePlayback.title,
                progress,
                download?.status == TorrentDownloadStatus.Paused
            )
        } else {
            null
        }
        val path = offlinePath ?: ""
        // Every storage volume is mapped to a StorageVolumeOption. The sixth argument is true only
        // when there is no download status, so storage choices are tied to whether an offline
        // playback is active.
        val storageOptions = DownloadStorageOptions(
            state.storageVolumes.map { volume ->
                StorageVolumeOption(volume.id, volume.label, volume.path, volume.availableBytes, volume.totalBytes)
            },
            state.selectedStorageVolumeId,
            state.downloadFolderName,
            downloadStatus == null,
            onStorageVolumeSelected,
            onDownloadFolderNameChange,
            onRefreshStorage
        )
        // Title preference: the current file's title, then the offline playback's title, then the
        // download's title, which can still be null.
        val title = if (currentFile != null) {
            currentFile.title
        } else if (offlinePlayback != null) {
            offlinePlayback.title
        } else {
            download?.title
        }
        // Without a current file, the saved position comes from a file whose non-null localUri
        // equals the path, else 0L. state.offlineStartPositionMs is passed separately alongside
        // it.
        val startPositionMs = if (currentFile == null) {
            files.firstOrNull { it.localUri() != null && it.localUri() == offlinePath }?.savedPositionMs ?: 0L
        } else {
            currentFile.savedPositionMs
        }
        OfflinePlayer(
            path,
            title,
            detail.posterUrl,
            playerModifier,
            startPositionMs,
            state.offlineStartPositionMs,
            { position, duration -> onSaveOfflineProgress(path, position, duration) },
            episodeControls,
            downloadStatus,
            storageOptions,
            state.offlineEndPrompt,
            onDownloadNext,
            onEnableAutoDownload,
            onDismissEndPrompt,
            onPlaybackCorrupted,
            onCloseOfflinePlayback
        )
    } else {
        // The tracker is rebuilt whenever the movie, season, episode, login state, history setting
        // or callback changes, so progress is never reported under the previous episode. Saving is
        // enabled only when the user is logged in and watch history is on.
        val progressTracker = remember(
            detail.id,
            selectedSeason,
            selectedEpisode,
            state.isLoggedIn,
            state.isWatchHistoryEnabled,
            onSaveWatchProgress
        ) {
            WatchProgressTracker(
                detail.id,
                state.selectedSeason,
                state.selectedEpisode,
                state.isLoggedIn && state.isWatchHistoryEnabled
            ) { snapshot -> onSaveWatchProgress(snapshot) }
        }
        // In picture-in-picture the player fills the whole window instead of just the width.
        val modifier = if (isInPictureInPictureMode()) Modifier.fillMaxSize() else Modifier.fillMaxWidth()
        val watchResumePrompt = state.watchResumePrompt
        // Autoplay is held back while a resume prompt is showing or once the controller reports
        // playback started, so the prompt's choice decides where playback begins.
        MoviePlayer(
            detail.playerIframeUrl(state.selectedTranslation, selectedSeason, selectedEpisode),
            detail.playerStreamUrl(state.selectedTranslation),
            detail.posterUrl,
            modifier,
            playerController,
            playerFocusRequester,
            upFocusRequester,
            downFocusRequester,
            sideFocusRequester,
            progressTracker,
            state.playerStartPositionSeconds,
            state.isRestoringWatchPosition,
            watchResumePrompt != null,
            state.playerReloadKey,
            onWatchPositionRestored,
            useAspectRatio,
            autoPlay && watchResumePrompt == null && !playerController.isStarted(),
            state.autoStartPlayback,
            state.autoStartPlaybackOnTv
        )
    }
}

/**
 * Stateful entry point. It gets the view model from Hilt, collects its state, turns one-shot login
 * requests, messages and errors into navigation or snackbars, and hands everything else to
 * MovieDetailContent.
 */
@Composable
fun MovieDetailScreen(
    onBack: () -> Unit,
    onLoginClick: () -> Unit,
    onPersonClick: (PersonBrief, PersonRole) -> Unit,
    onMovieClick: (Int) -> Unit,
    onPlayExternal: (String, String) -> Unit,
    viewModel: MovieDetailViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on every new state emitted by the view model.
    val uiState by viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarScope = rememberCoroutineScope()
    // Strings are resolved during composition because the effect body below cannot call
    // stringResource. They are also effect keys, so a configuration change that alters them
    // restarts the effect.
    val favoriteAdded = stringResource(R.string.favorite_added)
    val favoriteRemoved = stringResource(R.string.favorite_removed)
    val addedToList = stringResource(R.string.added_to_list)
    val commentPosted = stringResource(R.string.comment_posted)
    val autoPlayNext = stringResource(R.string.episode_auto_play_next)
    val seriesFinished = stringResource(R.string.episode_series_finished)
    val autoDownloadStarted = stringResource(R.string.episode_auto_download_started)
    val downloadStarted = stringResource(R.string.episode_download_started)
    val storageChangeBlocked = stringResource(R.string.storage_change_blocked)

    // Keyed on the request value, so navigation runs once per distinct request.
    // onLoginRequestHandled afterwards lets the view model clear it so it is not handled again.
    LaunchedEffect(uiState.loginRequest) {
        if (uiState.loginRequest != null) {
            onLoginClick()
            viewModel.onLoginRequestHandled()
        }
    }

    LaunchedEffect(
        uiState.message,
        favoriteAdded,
        favoriteRemoved,
        addedToList,
        commentPosted,
        autoPlayNext,
        seriesFinished,
        autoDownloadStarted,
        downloadStarted,
        storageChangeBlocked
    ) {
        // Each MovieDetailMessage case maps to its pre-resolved string; with no message the effect
        // ends at once.
        val message = uiState.message ?: return@LaunchedEffect
        val text = when (message) {
            MovieDetailMessage.FavoriteAdded -> favoriteAdded
            MovieDetailMessage.FavoriteRemoved -> favoriteRemoved
            MovieDetailMessage.AddedToList -> addedToList
            MovieDetailMessage.CommentPosted -> commentPosted
            MovieDetailMessage.AutoPlayNext -> autoPlayNext
            MovieDetailMessage.SeriesFinished -> seriesFinished
            MovieDetailMessage.AutoDownloadStarted -> autoDownloadStarted
            MovieDetailMessage.DownloadStarted -> downloadStarted
            MovieDetailMessage.StorageChangeBlocked -> storageChangeBlocked
        }
        // The message is consumed before the snackbar is launched, so it is shown once even though
        // consuming it restarts this effect.
        viewModel.consumeMessage()
        // Shown from the screen's scope: consuming the message restarts this effect, which would
        // otherwise cancel the snackbar at once.
        snackbarScope.launch { snackbarHostState.showSnackbar(text) }
    }

    // A failed request's message (rating, favourite, list, comment) shows the same way.
    LaunchedEffect(uiState.errorMessage) {
        // Errors follow the same order: consume first, then show from the outer scope, so clearing
        // the error does not cancel its own snackbar.
        val error = uiState.errorMessage ?: return@LaunchedEffect
        viewModel.consumeError()
        snackbarScope.launch { snackbarHostState.showSnackbar(error) }
    }

    // Every action is a method reference on the view model, so the stateless content can be
    // previewed or tested with plain lambdas.
    MovieDetailContent(
        state = uiState,
        snackbarHostState = snackbarHostState,
        onBack = onBack,
        onLoginClick = onLoginClick,
        onPersonClick = onPersonClick,
        onMovieClick = onMovieClick,
        onPlayExternal = onPlayExternal,
        onRetry = viewModel::retry,
        onToggleFavorite = viewModel::toggleFavorite,
        onOpenListsPicker = viewModel::openListsPicker,
        onDismissListsPicker = viewModel::dismissListsPicker,
        onAddMovieToList = viewModel::addMovieToList,
        onCreateListAndAdd = viewModel::createListAndAdd,
        onSelectTranslation = viewModel::selectTranslation,
        onDismissTranslationUnavailable = viewModel::dismissTranslationUnavailable,
        onSetRating = viewModel::setRating,
        onCommentDraftChange = viewModel::onCommentDraftChange,
        onPostComment = viewModel::postComment,
        onStartReply = viewModel::startReply,
        onCancelReply = viewModel::cancelReply,
        onStartTorrentDownload = viewModel::startTorrentDownload,
        onPauseTorrentDownload = viewModel::pauseTorrentDownload,
        onResumeTorrentDownload = viewModel::resumeTorrentDownload,
        onStopActiveTorrentDownload = viewModel::stopActiveTorrentDownload,
        onCancelTorrentDownload = viewModel::cancelTorrentDownload,
        onPlayOffline = viewModel::playOffline,
        onClearOfflinePlayback = viewModel::clearOfflinePlayback,
        onSelectTorrentFile = viewModel::selectTorrentFile,
        onRefreshTorrentFiles = viewModel::refreshTorrentFiles,
        onDeleteLocalTorrentFile = viewModel::deleteLocalTorrentFile,
        onOfflinePlaybackCorrupted = viewModel::handleOfflinePlaybackCorruption,
        onStepOfflinePlayback = viewModel::stepOfflinePlayback,
        onOpenEpisodeFromPlayer = viewModel::openEpisodeFromPlayer,
        onOfflineEpisodeEnded = viewModel::onOfflineEpisodeEnded,
        onAutoPlayNextEpisodeChange = viewModel::setAutoPlayNextEpisode,
        onAutoDownloadNextEpisodeChange = viewModel::setAutoDownloadNextEpisode,
        onDownloadNextFromPrompt = viewModel::downloadNextFromPrompt,
        onEnableAutoDownloadFromPrompt = viewModel::enableAutoDownloadFromPrompt,
        onDismissOfflineEndPrompt = viewModel::dismissOfflineEndPrompt,
        onSaveOfflinePlaybackProgress = viewModel::saveOfflinePlaybackProgress,
        onSavePlayerWatchProgress = viewModel::savePlayerWatchProgress,
        onConfirmWatchResume = viewModel::confirmWatchResume,
        onStartWatchFromBeginning = viewModel::startWatchFromBeginning,
        onClearWatchResumeRestoring = viewModel::clearWatchResumeRestoring,
        onRefreshDownloadStorage = viewModel::refreshDownloadStorage,
        onDownloadStorageVolumeChange = viewModel::setDownloadStorageVolume,
        onDownloadFolderNameChange = viewModel::setDownloadFolderName,
        onSelectEpisode = viewModel::selectEpisode
    )
}

/**
 * Stateless layout for the loaded or failed screen. It holds the focus requesters and
 * KeyNavigationController shared by the player, header and tabs, registers the back handlers, and
 * shows a retry button when there is no detail. In picture-in-picture only the player is composed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MovieDetailContent(
    state: MovieDetailUiState,
    snackbarHostState: SnackbarHostState,
    onBack: () -> Unit,
    onLoginClick: () -> Unit,
    onPersonClick: (PersonBrief, PersonRole) -> Unit,
    onMovieClick: (Int) -> Unit,
    onPlayExternal: (String, String) -> Unit,
    onRetry: () -> Unit,
    onToggleFavorite: () -> Unit,
    onOpenListsPicker: () -> Unit,
    onDismissListsPicker: () -> Unit,
    onAddMovieToList: (Int) -> Unit,
    onCreateListAndAdd: (String) -> Unit,
    onSelectTranslation: (MovieTranslation) -> Unit,
    onDismissTranslationUnavailable: () -> Unit,
    onSetRating: (Int) -> Unit,
    onCommentDraftChange: (String) -> Unit,
    onPostComment: () -> Unit,
    onStartReply: (CommentItem) -> Unit,
    onCancelReply: () -> Unit,
    onStartTorrentDownload: (MovieTorrentItem) -> Unit,
    onPauseTorrentDownload: (Int) -> Unit,
    onResumeTorrentDownload: (Int) -> Unit,
    onStopActiveTorrentDownload: (Int) -> Unit,
    onCancelTorrentDownload: (Int) -> Unit,
    onPlayOffline: (String) -> Unit,
    onClearOfflinePlayback: () -> Unit,
    onSelectTorrentFile: (MovieTorrentItem, Int) -> Unit,
    onRefreshTorrentFiles: (MovieTorrentItem) -> Unit,
    onDeleteLocalTorrentFile: (Int, TorrentContentFile) -> Unit,
    onOfflinePlaybackCorrupted: (String) -> Unit,
    onStepOfflinePlayback: (Int, Boolean) -> Unit,
    onOpenEpisodeFromPlayer: (Int, Int) -> Unit,
    onOfflineEpisodeEnded: (Int) -> Unit,
    onAutoPlayNextEpisodeChange: (Boolean) -> Unit,
    onAutoDownloadNextEpisodeChange: (Boolean) -> Unit,
    onDownloadNextFromPrompt: () -> Unit,
    onEnableAutoDownloadFromPrompt: () -> Unit,
    onDismissOfflineEndPrompt: () -> Unit,
    onSaveOfflinePlaybackProgress: (String, Long, Long) -> Unit,
    onSavePlayerWatchProgress: (TvPlayerProgressSnapshot) -> Unit,
    onConfirmWatchResume: () -> Unit = {},
    onStartWatchFromBeginning: () -> Unit = {},
    onClearWatchResumeRestoring: () -> Unit = {},
    onRefreshDownloadStorage: () -> Unit = {},
    onDownloadStorageVolumeChange: (String) -> Unit = {},
    onDownloadFolderNameChange: (String) -> Unit = {},
    onSelectEpisode: (Int, Int) -> Unit = { _, _ -> }
) {
    val focusManager = LocalFocusManager.current
    // The controller and focus requesters are remembered so the same instances survive
    // recomposition; the player, header and tab row use them as each other's D-pad targets.
    val playerController = remember { KeyNavigationController() }
    val playerFocusRequester = remember { FocusRequester() }
    val headerFocusRequester = remember { FocusRequester() }
    val tabsFocusRequester = remember { FocusRequester() }
    val contentFocusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    rememberCoroutineScope()

    val isTv = isTelevision()
    val isLargeLayout = if (isTv) {
        true
    } else {
        isLargeLayout(currentComposer)
    }
    val isPip = isInPictureInPictureMode()
    val autoPlay = state.autoStartPlayback || (isTv && state.autoStartPlaybackOnTv)

    // On TV, back presses are swallowed while the player is (or just was) active
    val swallowBack = if (isTv) {
        val activeController = PlayerGlobals.lastController
        // With no active controller, back is swallowed only until navigationGraceUntil. After the
        // grace window the controller's TV navigability decides, and inside it back is swallowed
        // anyway. Example: a grace end 500ms from now swallows for those 500ms. SystemClock is not
        // observable state, so this is re-evaluated only when the composable recomposes.
        val playerActive = if (activeController == null) {
            SystemClock.elapsedRealtime() < PlayerGlobals.navigationGraceUntil
        } else if (SystemClock.elapsedRealtime() >= PlayerGlobals.navigationGraceUntil) {
            VideoPlayerUi.isTvNavigable(activeController)
        } else {
            true
        }
        playerActive
    } else {
        false
    }
    // The empty lambda consumes the back press and does nothing else.
    BackHandler(enabled = swallowBack) {}

    SideEffect {
        // SideEffect writes the detected TV flag after each successful composition, so
        // LayoutDebugOverrides always holds the latest value.
        LayoutDebugOverrides.lastDetectedTv = isTv
    }

    // Off TV, back leaves fullscreen and clears focus instead of leaving the screen. This handler
    // needs non-TV and the one above needs TV, so the two are never both enabled.
    BackHandler(enabled = !isTv && playerController.isFullscreen()) {
        playerController.exitFullscreen()
        focusManager.clearFocus()
    }

    Scaffold(
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        containerColor = DetailBackground
    ) { innerPadding ->
        val detail = state.detail
        // With no detail loaded, only a centred retry button is shown, with no header or back
        // button.
        if (detail == null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                Button(
                    onClick = onRetry,
                    colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
                ) {
                    Text(text = stringResource(R.string.retry))
                }
            }
        } else {
            // The column scrolls vertically, which lets the tab row's bringIntoView request move
            // it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // Focus wiring: up from the player goes to the header, down to the tab row, and
                // sideways to contentFocusRequester.
                MoviePlayerSection(
                    detail = detail,
                    state = state,
                    playerController = playerController,
                    playerFocusRequester = playerFocusRequester,
                    upFocusRequester = headerFocusRequester,
                    downFocusRequester = tabsFocusRequester,
                    sideFocusRequester = contentFocusRequester,
                    useAspectRatio = !isPip,
                    onSaveOfflineProgress = onSaveOfflinePlaybackProgress,
                    onOpenEpisode = onOpenEpisodeFromPlayer,
                    onStepOfflinePlayback = onStepOfflinePlayback,
                    onAutoPlayNextChange = onAutoPlayNextEpisodeChange,
                    onAutoDownloadNextChange = onAutoDownloadNextEpisodeChange,
                    onOfflineEpisodeEnded = onOfflineEpisodeEnded,
                    onStorageVolumeSelected = onDownloadStorageVolumeChange,
                    onDownloadFolderNameChange = onDownloadFolderNameChange,
                    onRefreshStorage = onRefreshDownloadStorage,
                    onDownloadNext = onDownloadNextFromPrompt,
                    onEnableAutoDownload = onEnableAutoDownloadFromPrompt,
                    onDismissEndPrompt = onDismissOfflineEndPrompt,
                    onPlaybackCorrupted = onOfflinePlaybackCorrupted,
                    onCloseOfflinePlayback = onClearOfflinePlayback,
                    onSaveWatchProgress = onSavePlayerWatchProgress,
                    onWatchPositionRestored = onClearWatchResumeRestoring
                )
                // In picture-in-picture the header, rating control, episode picker and tabs are
                // left out, leaving only the player.
                if (!isPip) {
                    MovieHeaderSection(
                        detail = detail,
                        kinogradRating = state.averageRating,
                        isFavorite = state.isFavorite,
                        onBack = onBack,
                        onToggleFavorite = onToggleFavorite,
                        onAddToList = onOpenListsPicker,
                        onRefresh = onRetry,
                        onFocused = {},
                        focusRequester = headerFocusRequester
                    )
                    RatingControl(state.userRating, onSetRating)
                    SeasonEpisodePicker(detail, state.selectedSeason, state.selectedEpisode, onSelectEpisode)
                    MovieDetailTabs(
                        detail = detail,
                        state = state,
                        focusManager = focusManager,
                        tabsFocusRequester = tabsFocusRequester,
                        upFocusRequester = headerFocusRequester,
                        bringIntoViewRequester = bringIntoViewRequester,
                        onLoginClick = onLoginClick,
                        onPersonClick = onPersonClick,
                        onMovieClick = onMovieClick,
                        onAddToList = onAddMovieToList,
                        onDismissListsPicker = onDismissListsPicker,
                        onConfirmWatchResume = onConfirmWatchResume,
                        onStartWatchFromBeginning = onStartWatchFromBeginning,
                        onTranslationSelected = onSelectTranslation,
                        onCommentDraftChange = onCommentDraftChange,
                        onPostComment = onPostComment,
                        onCancelReply = onCancelReply,
                        onReply = onStartReply,
                        onStartTorrentDownload = onStartTorrentDownload,
                        onPauseTorrentDownload = onPauseTorrentDownload,
                        onResumeTorrentDownload = onResumeTorrentDownload,
                        onStopTorrentDownload = onStopActiveTorrentDownload,
                        onCancelTorrentDownload = onCancelTorrentDownload,
                        onPlayOffline = onPlayOffline,
                        onSelectTorrentFile = onSelectTorrentFile,
                        onRefreshTorrentFiles = onRefreshTorrentFiles,
                        onDeleteLocalTorrentFile = onDeleteLocalTorrentFile
                    )
                }
            }
        }
    }
}

/**
 * Shows the lists picker and resume dialogs when state asks for them, then a tab row and the
 * content of the selected tab. Tab focus is wired so up goes to the header and down from Overview
 * goes to its first item. A focused tab asks the parent scroll to bring the row into view.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MovieDetailTabs(
    detail: MovieDetail,
    state: MovieDetailUiState,
    focusManager: FocusManager,
    tabsFocusRequester: FocusRequester? = null,
    upFocusRequester: FocusRequester? = null,
    bringIntoViewRequester: BringIntoViewRequester? = null,
    onTabFocused: () -> Unit = {},
    onTabSelected: () -> Unit = {},
    onLoginClick: () -> Unit,
    onPersonClick: (PersonBrief, PersonRole) -> Unit,
    onMovieClick: (Int) -> Unit,
    onAddToList: (Int) -> Unit,
    onDismissListsPicker: () -> Unit,
    onConfirmWatchResume: () -> Unit,
    onStartWatchFromBeginning: () -> Unit,
    onTranslationSelected: (MovieTranslation) -> Unit,
    onCommentDraftChange: (String) -> Unit,
    onPostComment: () -> Unit,
    onCancelReply: () -> Unit,
    onReply: (CommentItem) -> Unit,
    onStartTorrentDownload: (MovieTorrentItem) -> Unit,
    onPauseTorrentDownload: (Int) -> Unit,
    onResumeTorrentDownload: (Int) -> Unit,
    onStopTorrentDownload: (Int) -> Unit,
    onCancelTorrentDownload: (Int) -> Unit,
    onPlayOffline: (String) -> Unit,
    onSelectTorrentFile: (MovieTorrentItem, Int) -> Unit,
    onRefreshTorrentFiles: (MovieTorrentItem) -> Unit,
    onDeleteLocalTorrentFile: (Int, TorrentContentFile) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The dialogs are composed here, not in MovieDetailContent, so they also disappear in
    // picture-in-picture, where this composable is skipped.
    if (state.isListsPickerVisible) {
        AddToListDialog(state.userLists, state.isListsLoading, onAddToList, onDismissListsPicker)
    }
    val watchResumePrompt = state.watchResumePrompt
    if (watchResumePrompt != null) {
        // The Boolean is true only when detail.type equals "series".
        WatchResumeDialog(
            watchResumePrompt,
            detail.type == "series",
            onConfirmWatchResume,
            onStartWatchFromBeginning
        )
    }

    // rememberSaveable keeps the selected tab across configuration changes and saved state. Keying
    // on detail.id resets it to the first tab when a different movie is shown.
    val selectedTab = rememberSaveable(detail.id) { mutableIntStateOf(0) }
    val overviewFocusRequester = remember { FocusRequester() }
    val firstTabFocusRequester = remember { FocusRequester() }
    val lastTabFocusRequester = remember { FocusRequester() }

    TabRow(
        selectedTabIndex = selectedTab.intValue,
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (bringIntoViewRequester != null) {
                    Modifier.bringIntoViewRequester(bringIntoViewRequester)
                } else {
                    Modifier
                }
            ),
        containerColor = CardBackground,
        contentColor = MaterialTheme.colorScheme.onSurface
    ) {
        MovieDetailTab.entries.forEachIndexed { index, tab ->
            val tabFocusRequester = when (index) {
                0 -> tabsFocusRequester ?: firstTabFocusRequester
                MovieDetailTab.entries.lastIndex -> lastTabFocusRequester
                else -> null
            }
            Tab(
                selected = selectedTab.intValue == index,
                onClick = {
                    selectedTab.intValue = index
                    onTabSelected()
                },
                modifier = Modifier
                    .then(
                        if (tabFocusRequester != null) Modifier.focusRequester(tabFocusRequester) else Modifier
                    )
                    .focusProperties {
                        upFocusRequester?.let { up = it }
                        // Down focus is overridden only while Overview is selected, pointing at
                        // the requester its first item receives; other tabs keep the default down
                        // search.
                        if (MovieDetailTab.entries[selectedTab.intValue] == MovieDetailTab.Overview) {
                            down = overviewFocusRequester
                        }
                    }
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            onTabFocused()
                            if (bringIntoViewRequester != null) {
                                // Runs in a coroutine because bringIntoView suspends; it scrolls
                                // the enclosing vertical scroll until the tab row is visible.
                                coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                            }
                        }
                    },
                text = { Text(text = stringResource(tab.titleRes)) }
            )
        }
    }

    // The content is chosen from the saved index by position in MovieDetailTab.entries, so
    // reordering the enum changes which tab a saved index restores.
    when (MovieDetailTab.entries[selectedTab.intValue]) {
        MovieDetailTab.Overview -> {
            // Ratings are off here, and the first overview item's up target is the tab row
            // requester, which may be null and leave default search.
            MovieOverviewTab(
                detail,
                state,
                false,
                onTranslationSelected,
                onPersonClick,
                onMovieClick,
                overviewFocusRequester,
                tabsFocusRequester
            )
        }

        MovieDetailTab.Comments -> {
            CommentsTab(
                state,
                focusManager,
                onLoginClick,
                onCommentDraftChange,
                onPostComment,
                onCancelReply,
                onReply
            )
        }

        MovieDetailTab.Torrents -> {
            // offlineOnly is false, so the torrent list is drawn without the offline-downloads
            // section title.
            TorrentsTab(
                state.torrents,
                state.downloads,
                state.isTorrentsLoading,
                state.isTorrentsRefreshing,
                state.isTorrentLoginRequired,
                false,
                onStartTorrentDownload,
                onPauseTorrentDownload,
                onResumeTorrentDownload,
                onStopTorrentDownload,
                onCancelTorrentDownload,
                onPlayOffline,
                onSelectTorrentFile,
                onRefreshTorrentFiles,
                onDeleteLocalTorrentFile
            )
        }
    }
}

/**
 * Info block beside or under the poster: optional year and country badges, a title cut to three
 * lines with an ellipsis, the ratings row, and genre badges that wrap when there is at least one
 * genre.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MovieInfoColumn(
    detail: MovieDetail,
    kinogradRating: Double?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Missing year or country skips its badge; with both missing the FlowRow is empty.
            detail.year?.let { DetailBadge(it.toString(), Color.White) }
            detail.country?.let { DetailBadge(it, Color.White) }
        }
        Text(
            text = detail.title,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.titleLarge
        )
        RatingsRow(kinogradRating, detail.ratingImdb, detail.ratingKp)
        if (detail.genres.isNotEmpty()) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                detail.genres.forEach { genre -> DetailBadge(genre, SecondaryTextColor) }
            }
        }
    }
}

/**
 * Lays out the poster and info either stacked (wide) or side by side (narrow). A television is
 * always wide. Elsewhere a large layout or landscape screen counts as wide unless the debug
 * override is on. On TV with a focus requester the whole block becomes one D-pad focus target.
 */
@Composable
fun MoviePosterHeader(
    detail: MovieDetail,
    kinogradRating: Double?,
    modifier: Modifier,
    focusRequester: FocusRequester? = null,
    upFocusRequester: FocusRequester? = null,
    downFocusRequester: FocusRequester? = null
) {
    val isTv = isTelevision()
    val isWide = if (isTv) {
        true
    } else {
        val detectedWide = if (isLargeLayout(currentComposer)) {
            true
        } else {
            val configuration = LocalConfiguration.current
            // Landscape counts as wide. Example: 800dp by 360dp gives true, 360dp by 800dp gives
            // false.
            configuration.screenWidthDp > configuration.screenHeightDp
        }
        SideEffect {
            LayoutDebugOverrides.lastDetectedWide = detectedWide
        }
        // The override, when enabled, replaces detection off TV; the detected value is still
        // recorded above so the debug UI can show it.
        if (LayoutDebugOverrides.wideOverrideEnabled.value) {
            LayoutDebugOverrides.wideOverride.value
        } else {
            detectedWide
        }
    }
    // Poster width is full width on TV, 168dp when wide, and 120dp when narrow. The 2:3 ratio sets
    // the height, for example 120dp wide gives 180dp tall.
    val posterModifier = (
        if (isWide && isTv) {
            Modifier.fillMaxWidth()
        } else if (isWide) {
            Modifier.width(168.dp)
        } else {
            Modifier.width(120.dp)
        }
        )
        .aspectRatio(2f / 3f)
        .clip(RoundedCornerShape(12.dp))
    // Only on TV, and only with a requester, is the block made focusable. Up and down are
    // overridden only for the targets given; MovieHeaderSection passes neither.
    val focusModifier = if (isTv && focusRequester != null) {
        Modifier
            .focusRequester(focusRequester)
            .focusable()
            .focusProperties {
                upFocusRequester?.let { up = it }
                downFocusRequester?.let { down = it }
            }
    } else {
        Modifier
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(focusModifier),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Wide puts the poster above the info. Narrow puts them in a row where the info takes the
        // remaining width through weight.
        if (isWide) {
            PosterImage.show(detail.posterUrl, detail.title, posterModifier, ContentScale.Crop)
            MovieInfoColumn(detail, kinogradRating)
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                PosterImage.show(detail.posterUrl, detail.title, posterModifier, ContentScale.Crop)
                MovieInfoColumn(detail, kinogradRating, Modifier.weight(1f))
            }
        }
    }
}

/**
 * Wraps the external ratings and the user's own rating in one flowing row; the user rating badge
 * is accent-coloured and omitted when null.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MovieRatingsSummary(
    detail: MovieDetail,
    kinogradRating: Double?,
    userRating: Int?
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        RatingsRow(kinogradRating, detail.ratingImdb, detail.ratingKp)
        userRating?.let { DetailBadge(it.toString(), AccentColor) }
    }
}

/**
 * Stacks the top bar above the poster header. focusRequester goes only to the poster header, so on
 * TV that block, not the back button, is the header's focus target.
 */
@Composable
fun MovieHeaderSection(
    detail: MovieDetail,
    kinogradRating: Double?,
    isFavorite: Boolean,
    onBack: () -> Unit,
    onToggleFavorite: () -> Unit,
    onAddToList: () -> Unit,
    onRefresh: () -> Unit,
    onFocused: () -> Unit,
    focusRequester: FocusRequester? = null
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        DetailTopBar(
            onBack = onBack,
            isFavorite = isFavorite,
            onToggleFavorite = onToggleFavorite,
            onAddToList = onAddToList,
            onRefresh = onRefresh,
            onFocused = onFocused,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
        MoviePosterHeader(
            detail,
            kinogradRating,
            Modifier.padding(horizontal = 16.dp),
            focusRequester
        )
    }
}

/**
 * "%.1f" rounds to one decimal using the default locale, so 8.6 may show as 8,6 under a locale
 * with a decimal comma. Color.Unspecified keeps the icon's own colors.
 */
@Composable
fun RatingValue(
    iconRes: Int,
    value: Double
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
        Text(
            text = "%.1f".format(value),
            color = Color.White,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
fun RatingsRow(
    kinogradRating: Double?,
    imdbRating: Double?,
    kinopoiskRating: Double?
) {
    // Only positive ratings are kept, in a fixed order. Example: null, 8.2, 0.0 yields just the
    // second entry.
    val ratings = buildList {
        kinogradRating?.takeIf { it > 0.0 }?.let { add(R.drawable.ic_rating_kinograd to it) }
        imdbRating?.takeIf { it > 0.0 }?.let { add(R.drawable.ic_rating_imdb to it) }
        kinopoiskRating?.takeIf { it > 0.0 }?.let { add(R.drawable.ic_rating_kinopoisk to it) }
    }
    // When no rating is positive nothing is composed, so no empty row takes up space.
    if (ratings.isEmpty()) return

    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for ((icon, rating) in ratings) {
            RatingValue(icon, rating)
        }
    }
}

/**
 * Back button on the left and add, favourite and refresh buttons on the right. When focus targets
 * are given, D-pad moves are routed explicitly: left from back goes to the app's navigation
 * requester, left from the actions goes to the back button, and down goes to downFocusRequester.
 */
@Composable
fun DetailTopBar(
    onBack: () -> Unit,
    isFavorite: Boolean,
    onToggleFavorite: () -> Unit,
    onAddToList: () -> Unit,
    onRefresh: () -> Unit,
    onFocused: () -> Unit,
    onBackFocused: () -> Unit = {},
    modifier: Modifier = Modifier,
    backFocusRequester: FocusRequester? = null,
    downFocusRequester: FocusRequester? = null
) {
    // The navigation requester comes from a composition local and is null when no provider sets
    // one; then left from back keeps default focus search.
    val navigationFocusRequester = LocalNavigationFocusRequester.current
    val focusManager = LocalFocusManager.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Focus properties and key handling are added only when there is a left or down target to
        // route to.
        val backModifier = (if (backFocusRequester != null) Modifier.focusRequester(backFocusRequester) else Modifier)
            .then(
                if (navigationFocusRequester == null && downFocusRequester == null) {
                    Modifier
                } else {
                    Modifier.focusProperties {
                        navigationFocusRequester?.let { left = it }
                        downFocusRequester?.let { down = it }
                    }
                }
            )
            .then(
                if (navigationFocusRequester == null && downFocusRequester == null) {
                    Modifier
                } else {
                    // Only key-down events are acted on, so the matching key-up passes through
                    // unhandled. Left is consumed only when a navigation target exists. Down goes
                    // to downFocusRequester, or else moveFocus reports whether focus actually
                    // moved, and that result decides if the event is consumed.
                    Modifier.onPreviewKeyEvent { event ->
                        if (event.type != KeyEventType.KeyDown) {
                            false
                        } else {
                            when (event.key) {
                                Key.DirectionLeft -> if (navigationFocusRequester != null) {
                                    navigationFocusRequester.requestFocus()
                                    true
                                } else {
                                    false
                                }

                                Key.DirectionDown -> if (downFocusRequester != null) {
                                    downFocusRequester.requestFocus()
                                    true
                                } else {
                                    focusManager.moveFocus(FocusDirection.Down)
                                }

                                else -> false
                            }
                        }
                    }
                }
            )
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // Focusing back fires both the shared onFocused and the back-specific
                    // onBackFocused; the action buttons fire only onFocused.
                    onFocused()
                    onBackFocused()
                }
            }
        IconButton(onClick = onBack, modifier = backModifier) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
                tint = Color.White
            )
        }
        Row {
            // One modifier chain is shared by all three action buttons, so each gets the same left
            // and down targets.
            val focusPropertiesModifier = if (downFocusRequester == null && backFocusRequester == null) {
                Modifier
            } else {
                Modifier.focusProperties {
                    downFocusRequester?.let { down = it }
                    backFocusRequester?.let { left = it }
                }
            }
            // Down is handled in preview so it jumps straight to the given target before the
            // button's own handling sees the key.
            val keyModifier = if (downFocusRequester != null) {
                Modifier.onPreviewKeyEvent { event ->
                    if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown) {
                        downFocusRequester.requestFocus()
                        true
                    } else {
                        false
                    }
                }
            } else {
                Modifier
            }
            val actionModifier = focusPropertiesModifier
                .then(keyModifier)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) onFocused()
                }
            IconButton(onClick = onAddToList, modifier = actionModifier) {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            // The filled, accent-coloured heart marks a favourite; the outlined white heart marks
            // one that is not.
            IconButton(onClick = onToggleFavorite, modifier = actionModifier) {
                Icon(
                    imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = null,
                    tint = if (isFavorite) AccentColor else Color.White
                )
            }
            IconButton(onClick = onRefresh, modifier = actionModifier) {
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * Adapts one torrent to TorrentDownloadCard, binding the torrent into the file-selection callback
 * so the card reports only a file index.
 */
@Composable
fun TorrentItemRow(
    torrent: MovieTorrentItem,
    download: TorrentDownload?,
    onDownload: () -> Unit,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onStop: () -> Unit,
    onCancel: () -> Unit,
    onPlayOffline: (String) -> Unit,
    onSelectFile: (MovieTorrentItem, Int) -> Unit,
    onRefreshFiles: () -> Unit,
    onDeleteFile: (TorrentContentFile) -> Unit
) {
    TorrentDownloadCard(
        torrent.id,
        download,
        torrent.title,
        null,
        torrent.size,
        onDownload,
        onPause,
        onResume,
        onStop,
        onCancel,
        onPlayOffline,
        { fileIndex -> onSelectFile(torrent, fileIndex) },
        onRefreshFiles,
        onDeleteFile
    )
}

/**
 * Lists torrents with their matching downloads and loading indicators. When login is required it
 * shows only a notice and returns. offlineOnly wraps the output in a section titled for offline
 * downloads.
 */
@Composable
fun TorrentsTab(
    torrents: List<MovieTorrentItem>,
    downloads: List<TorrentDownload>,
    isLoading: Boolean,
    isRefreshing: Boolean,
    isLoginRequired: Boolean,
    offlineOnly: Boolean,
    onStartDownload: (MovieTorrentItem) -> Unit,
    onPauseDownload: (Int) -> Unit,
    onResumeDownload: (Int) -> Unit,
    onStopDownload: (Int) -> Unit,
    onCancelDownload: (Int) -> Unit,
    onPlayOffline: (String) -> Unit,
    onSelectFile: (MovieTorrentItem, Int) -> Unit,
    onRefreshFiles: (MovieTorrentItem) -> Unit,
    onDeleteLocalFile: (Int, TorrentContentFile) -> Unit
) {
    // The list is held as a lambda so it can be passed as a DetailSection slot or called directly
    // with the same content.
    val torrentList: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The spinner and the refresh bar are independent, so both show when loading and
            // refreshing at once, and the current list stays visible under them.
            if (isLoading) {
                CircularProgressIndicator(color = AccentColor)
            }
            if (isRefreshing) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    color = AccentColor
                )
            }
            torrents.forEach { torrent ->
                key(torrent.id) {
                    // A download is matched to its torrent by equal id. Without a match the pause,
                    // resume, stop, cancel and delete callbacks do nothing.
                    val download = downloads.firstOrNull { it.id == torrent.id }
                    TorrentItemRow(
                        torrent,
                        download,
                        { onStartDownload(torrent) },
                        { download?.let { onPauseDownload(it.id) } },
                        { download?.let { onResumeDownload(it.id) } },
                        { download?.let { onStopDownload(it.id) } },
                        { download?.let { onCancelDownload(it.id) } },
                        onPlayOffline,
                        onSelectFile,
                        { onRefreshFiles(torrent) },
                        { file -> download?.let { onDeleteLocalFile(it.id, file) } }
                    )
                }
            }
        }
    }
    if (isLoginRequired) {
        if (offlineOnly) {
            DetailSection(stringResource(R.string.offline_downloads)) {
                Text(
                    text = stringResource(R.string.torrent_login_required),
                    color = SecondaryTextColor
                )
            }
        } else {
            Text(
                text = stringResource(R.string.torrent_login_required),
                color = SecondaryTextColor,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Returning here skips the list entirely while login is required, even if downloads exist.
        return
    }
    if (offlineOnly) {
        DetailSection(stringResource(R.string.offline_downloads), torrentList)
    } else {
        torrentList()
    }
}

// Waits for layout, then scrolls so the item ends up centred in the viewport
suspend fun scrollToCenter(
    viewportSize: Int,
    scrollState: ScrollState,
    itemSize: MutableIntState,
    itemOffset: MutableIntState
) {
    delay(120L)
    // Nothing scrolls unless both size and offset are positive, so an unmeasured item or one at
    // offset 0 leaves the scroll as it is.
    if (itemSize.intValue > 0 && itemOffset.intValue > 0) {
        val offset = itemOffset.intValue
        val size = itemSize.intValue
        // Example: a viewport of 1000, an item of 200 at offset 900 gives 900 - 400 = 500. An item
        // at offset 100 gives -300, clamped to 0; targets past maxValue are clamped to it.
        val target = (offset - (viewportSize - size) / 2).coerceIn(0, scrollState.maxValue)
        scrollState.scrollTo(target)
    }
}

/**
 * Attaches a focus requester, optional up, down and left targets, and focus callbacks in one
 * chain. onBlurred runs on every change where this node is not itself focused, which includes
 * focus moving into one of its children. Only the targets that are given replace default focus
 * search.
 */
fun Modifier.detailFocusNavigation(
    focusRequester: FocusRequester,
    upFocusRequester: FocusRequester? = null,
    downFocusRequester: FocusRequester? = null,
    leftFocusRequester: FocusRequester? = null,
    onFocused: () -> Unit,
    onBlurred: () -> Unit = {}
): Modifier = composed {
    Modifier
        .focusRequester(focusRequester)
        .focusProperties {
            upFocusRequester?.let { up = it }
            downFocusRequester?.let { down = it }
            leftFocusRequester?.let { left = it }
        }
        .onFocusChanged { focusState ->
            if (focusState.isFocused) onFocused() else onBlurred()
        }
}

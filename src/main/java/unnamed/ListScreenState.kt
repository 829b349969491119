@file:JvmName("ListStates")

package unnamed

import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.dto.UserMovieListBrief
import androidx.lifecycle.viewModelScope
import com.jalbemex.core.data.dto.UpdateUserMovieListRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * One list's screen (ListViewModel): its name, the titles loaded so far and the flags of the load,
 * load-more (refreshing), clear and sign-in states. message is a one-shot snackbar text.
 */
data class ListScreenState(
    @JvmField val listId: Int,
    @JvmField val title: String = "",
    @JvmField val items: List<MovieListItem> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val refreshing: Boolean = false,
    @JvmField val isClearing: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val requiresLogin: Boolean = false,
    @JvmField val hasMore: Boolean = false,
    @JvmField val message: String? = null,
)

/**
 * The "My lists" screen (MovieListsViewModel): the lists, the create/rename dialog (dialogName,
 * targetListId for rename) and the delete confirmation. message is a one-shot snackbar key
 * (list_created, list_renamed, list_deleted) or an error text.
 */
data class ListScreenContentState(
    @JvmField val lists: List<UserMovieListBrief> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val isMutating: Boolean = false,
    @JvmField val isRenaming: Boolean = false,
    @JvmField val showCreateDialog: Boolean = false,
    @JvmField val showRenameDialog: Boolean = false,
    @JvmField val showDeleteDialog: Boolean = false,
    @JvmField val dialogName: String = "",
    @JvmField val targetListId: Int? = null,
    @JvmField val error: String? = null,
    @JvmField val message: String? = null,
) {
    @JvmField val dialogValid: Boolean = dialogName.isNotBlank()
}

/** One page of a list: its name, titles and whether more pages follow. */
class ListPage(val title: String, val items: List<MovieListItem>, val hasMore: Boolean)

/** True while a profile is signed in. */
fun signedIn(repository: MovieRepository): Flow<Boolean> = repository.profileState.map { it != null }

suspend fun MovieRepository.loadListPage(listId: Int, page: Int, perPage: Int): ListPage {
    val response = getUserMovieListDetail(listId, page, perPage)
    val items = response.data?.movies.orEmpty()
    return ListPage(response.data?.name.orEmpty(), items, MovieListComposables.hasNextPage(response.meta, page, items.size, perPage))
}

/**
 * Follows the sign-in state of a list's screen: signed in, the list is loaded again; signed out,
 * its titles go and the screen asks to sign in.
 */
fun watchLogin(viewModel: ListViewModel): suspend (CoroutineScope) -> Unit = {
    viewModel.isLoggedIn.collect { enabled ->
        if (enabled) {
            viewModel.refresh()
        } else {
            viewModel.stateFlow.update { it.copy(items = emptyList(), isLoading = false, requiresLogin = true) }
        }
    }
}

/** Removes one title from the list (id is the title's), then drops it from the screen. */
class MovieListUpdater(private val movieId: Int, private val unused: Any?, private val viewModel: ListViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ui = viewModel.stateFlow
        runCatching { viewModel.repository.api.removeFromList(viewModel.listId, movieId) }
            .onSuccess { ui.update { s -> s.copy(items = s.items.filter { it.id != movieId }) } }
            .onFailure { e -> ui.update { it.copy(message = viewModel.repository.errorMessage(e)) } }
    }
}

/** Appends the next page (20 titles) of the list. */
fun loadMoreTask(viewModel: ListViewModel): suspend (CoroutineScope) -> Unit = {
    val ui = viewModel.stateFlow
    val state = ui.value
    if (state.hasMore && !state.refreshing && !state.isLoading) {
        ui.update { it.copy(refreshing = true) }
        runCatching { viewModel.repository.loadListPage(viewModel.listId, state.items.size / 20 + 1, 20) }
            .onSuccess { page ->
                ui.update { it.copy(items = MovieListComposables.mergeDistinctItems(it.items, page.items) as List<MovieListItem>, refreshing = false, hasMore = page.hasMore) }
            }
            .onFailure { e -> ui.update { it.copy(refreshing = false, message = viewModel.repository.errorMessage(e)) } }
    }
}

fun clearMessage(viewModel: ListViewModel) = viewModel.stateFlow.update { it.copy(message = null) }

/**
 * The movie page's "new list and add": creates the list, then adds the page's title to it
 * (RateMovieSuspendLambda mode 0).
 */
fun MovieDetailViewModel.createListAndAdd(name: String) {
    val trimmed = name.trim()
    if (trimmed.isEmpty()) return
    viewModelScope.launch {
        runCatching { repository.api.createList(UpdateUserMovieListRequest(trimmed)).data?.id }
            .onSuccess { id -> if (id != null) RateMovieSuspendLambda(this@createListAndAdd, id, 0).invoke(this) }
            .onFailure { e -> state.update { it.copy(errorMessage = repository.errorMessage(e)) } }
    }
}

/*
 * Loads the signed-in user's favourites page by page and shows them in a grid. FavoritesViewModel
 * watches the auth token: a blank token replaces the state with a sign-in prompt, and any other
 * token reloads from page 1. load sets its loading flags at once, then fetches through
 * MovieRepository.getFavorites. Page 1 replaces the items and later pages append. FavoritesScreen
 * collects the state, shows one of sign-in, spinner, error, empty or grid, and asks for more when
 * the grid scrolls near its end.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.jalbemex.R

/**
 * page is the last page the server returned, 0 before any load. isLoading covers only a first-page
 * load and isLoadingMore covers later pages, so the grid stays visible while more arrive.
 */
data class FavoritesUiState(
    val items: List<FavoriteEntry> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val loginRequired: Boolean = false,
    val page: Int = 0,
    val hasMore: Boolean = false,
)

/** The Favorites tab's state holder (Hilt id 19): the signed-in user's favourites, a page at a time. */
class FavoritesViewModel(val repository: MovieRepository) : ViewModel() {
    val state = MutableStateFlow(FavoritesUiState())

    init {
        // A sign-in or sign-out reloads the list; without a session only the sign-in prompt shows.
        viewModelScope.launch {
            // Each emitted token reloads from page 1, and a blank one discards the loaded items
            // along with any error.
            repository.authStore.store.tokenFlow.collect { token ->
                if (token.isNullOrBlank()) state.value = FavoritesUiState(loginRequired = true) else refresh()
            }
        }
    }

    fun refresh() = load(1)

    fun loadMore() {
        val current = state.value
        // Does nothing while any load is running or when the last page said there is no more;
        // after page 2 with hasMore set, it loads page 3.
        if (current.hasMore && !current.isLoading && !current.isLoadingMore) load(current.page + 1)
    }

    private fun load(page: Int) {
        // The flags are set before the coroutine starts, so a second loadMore right after this
        // already sees isLoadingMore and returns.
        state.update { it.copy(isLoading = page == 1, isLoadingMore = page > 1, error = null, loginRequired = false) }
        viewModelScope.launch {
            runCatching { repository.getFavorites(page) }
                .onSuccess { result ->
                    state.update {
                        it.copy(
                            items = if (page == 1) result.items else it.items + result.items,
                            page = result.page,
                            hasMore = result.hasMore,
                            isLoading = false,
                            isLoadingMore = false,
                        )
                    }
                }.onFailure { ex ->
                    state.update { it.copy(isLoading = false, isLoadingMore = false, error = repository.networkErrorMessage(ex)) }
                }
        }
    }
}

/**
 * The favourites list (routes favorites and profile/favorites; NavGraphComposable cases 0 and 6):
 * a grid of cards that opens a title's page, the next page near the end; a back button when given.
 */
@Composable
fun FavoritesScreen(
    onMovieClick: (Int) -> Unit,
    onLoginClick: () -> Unit,
    onBack: (() -> Unit)? = null,
    viewModel: FavoritesViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (onBack != null) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            }
            Text(stringResource(R.string.tab_favorites), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(8.dp))
        }
        when {
            state.loginRequired -> Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(stringResource(R.string.login_required))
                Button(onClick = onLoginClick, modifier = Modifier.padding(top = 16.dp)) { StringLabelContent(23).invoke(this, androidx.compose.runtime.currentComposer, 0) }
            }
            state.isLoading -> loadingContent()
            // An error shows full screen only while no items exist; a failed later page leaves the
            // grid in place.
            state.error != null && state.items.isEmpty() -> errorContent(state.error, viewModel::refresh)
            state.items.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.favorites_empty))
            }
            else -> {
                val gridState = rememberLazyGridState()
                val nearEnd by remember {
                    // Near the end means the last visible index is within four of the item count:
                    // with 20 items, index 16 qualifies. An empty layout reads index 0, so four or
                    // fewer items count as near the end.
                    derivedStateOf { (gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >= gridState.layoutInfo.totalItemsCount - 4 }
                }
                // Also keyed on the item count, so when an appended page still leaves the grid
                // near its end the effect runs again and asks for the next page; loadMore's guard
                // absorbs extra calls.
                LaunchedEffect(nearEnd, state.items.size) { if (nearEnd) viewModel.loadMore() }
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(120.dp),
                    state = gridState,
                    contentPadding = PaddingValues(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Lazy grid keys must be unique, so each movie id may appear only once in
                    // items.
                    items(state.items, key = { it.movie.id }) { entry ->
                        UiHelpers.MovieCard(entry.movie, { onMovieClick(entry.movie.id) }, Modifier, CardStyle.Compact, null, currentComposer, 0)
                    }
                }
            }
        }
    }
}

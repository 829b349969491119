/*
 * Renders the catalog screen: a top bar, a search and filter header, a lazily paged adaptive grid
 * of movie cards, and a filter overlay drawn on top. CatalogScreen collects the view model's state
 * and binds every user action to a view-model method. CatalogContent holds only UI-local scroll,
 * keyboard and focus bookkeeping. On large (TV) layouts, D-pad focus is steered by pending flags
 * that FocusRequestEffect calls consume, moving focus to the search header, the first card, or a
 * remembered card after search submit, clear, toggle or resume. restoreGridFocus and
 * scrollToAndFocus retry scroll-and-focus with short delays, because targets may not be attached
 * yet.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbemex.R
import com.jalbemex.core.data.dto.GenreItem
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.repository.CatalogFilters
import com.jalbemex.core.data.repository.CatalogSort
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val DEFAULT_INDEX = 0

/**
 * Fixed sample entries with distinct ids 1 and 2; distinct ids matter wherever they reach the
 * grid, since cards are keyed by id.
 */
private val catalogMovies = listOf(
    MovieListItem(
        id = 1,
        title = "Интерстеллар",
        year = 2014,
        type = "film",
        ratingKp = 8.6,
        genres = listOf("фантастика", "драма"),
    ),
    MovieListItem(
        id = 2,
        title = "Матрица",
        year = 1999,
        type = "film",
        ratingKp = 8.5,
        genres = listOf("фантастика"),
    ),
)

private val catalogGenres = listOf(
    GenreItem(id = 1, title = "фантастика", slug = "fantastika"),
    GenreItem(id = 2, title = "комедия", slug = "komediya"),
)

/**
 * Year choices are listed newest first.
 */
private val catalogYearOptions = listOf(2024, 2023, 2014)

/**
 * Built once when the file is loaded, so every reader shares the same FilterState instance.
 */
private val catalogDefaultFilters = FilterState()

@Composable
fun DisabledCatalogButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CatalogButton(onClick = onClick, enabled = false)
}

/**
 * Stateless entry point for callers: each emission of viewModel.state recomposes the content, and
 * each callback forwards to one view-model method.
 */
@Composable
fun CatalogScreen(
    onMovieClick: (MovieListItem) -> Unit,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)?,
    viewModel: CatalogViewModel,
) {
    val state by viewModel.state.collectAsState()
    // The movie click wrapper tells the view model which movie was opened before the caller's
    // navigation callback runs. A null onBack becomes a no-op, so the back arrow is still shown
    // but does nothing.
    CatalogContent(
        state = state,
        onMovieClick = { movie ->
            viewModel.onMovieOpened(movie)
            onMovieClick(movie)
        },
        onQueryChange = viewModel::onQueryChange,
        onClearSearch = viewModel::clearSearch,
        onSearch = viewModel::search,
        onOpenFilters = viewModel::openFilters,
        onCloseFilters = viewModel::closeFilters,
        onBackFromFilterPanel = viewModel::backFromFilterPanel,
        onOpenFilterPanel = viewModel::openFilterPanel,
        onClearPersonFilter = viewModel::clearPersonFilter,
        onSetType = viewModel::setType,
        onSetSort = viewModel::setSort,
        onSetGenre = viewModel::setGenre,
        onSetCountry = viewModel::setCountry,
        onSetVoiceover = viewModel::setVoiceover,
        onSetStudio = viewModel::setStudio,
        onSetTag = viewModel::setTag,
        onSetAdjective = viewModel::setAdjective,
        onClearYears = viewModel::clearYears,
        onSetYearDecade = viewModel::setYearDecade,
        onSetRecentYears = viewModel::setRecentYears,
        onSetYearRange = viewModel::setYearRange,
        onResetAllFilters = viewModel::resetAllFilters,
        onApplyFilters = viewModel::applyFilters,
        onRemoveFilter = viewModel::removeFilter,
        onApplyPreset = viewModel::applyPreset,
        onRetry = viewModel::retry,
        onLoadMore = viewModel::loadMore,
        onToggleSearch = viewModel::toggleSearchExpanded,
        onScreenResumed = viewModel::onScreenResumed,
        modifier = modifier,
        onBack = onBack ?: {},
    )
}

/**
 * Draws the catalog from a CatalogState snapshot and reports user intent through callbacks. The
 * only state it owns is scroll position, focus requesters and short-lived flags that sequence
 * focus moves across recompositions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CatalogContent(
    state: CatalogState,
    onMovieClick: (MovieListItem) -> Unit,
    onQueryChange: (String) -> Unit,
    onClearSearch: () -> Unit,
    onSearch: () -> Unit,
    onOpenFilters: () -> Unit,
    onCloseFilters: () -> Unit,
    onBackFromFilterPanel: () -> Unit,
    onOpenFilterPanel: (FilterPanel) -> Unit,
    onClearPersonFilter: () -> Unit,
    onSetType: (String) -> Unit,
    onSetSort: (CatalogSort) -> Unit,
    onSetGenre: (String) -> Unit,
    onSetCountry: (String) -> Unit,
    onSetVoiceover: (String) -> Unit,
    onSetStudio: (String) -> Unit,
    onSetTag: (String) -> Unit,
    onSetAdjective: (String) -> Unit,
    onClearYears: () -> Unit,
    onSetYearDecade: (Int) -> Unit,
    onSetRecentYears: () -> Unit,
    onSetYearRange: (Int, Int) -> Unit,
    onResetAllFilters: () -> Unit,
    onApplyFilters: (CatalogFilters) -> Unit,
    onRemoveFilter: (RemovableFilter) -> Unit,
    onApplyPreset: (CatalogFilterPreset) -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onToggleSearch: () -> Unit,
    onScreenResumed: () -> Unit,
    modifier: Modifier,
    onBack: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Every focus-steering step below is gated on this flag, so on phones the pending flags may be
    // set but nothing acts on them.
    val isTv = isLargeLayout()
    // Any panel value other than Closed counts as open, and an open panel suspends all three focus
    // requests.
    val filterPanelOpen = state.filterPanel != FilterPanel.Closed
    // Content behind an open filter panel must not take D-pad focus.
    val blockContentFocus = isTv && filterPanelOpen

    // The header's requester is the fallback target when there are no cards to focus.
    val headerFocusRequester = remember { FocusRequester() }
    // Shared by whichever card currently holds the first id in state.movies. Restore logic can
    // therefore target the first card without a map lookup.
    val firstItemFocusRequester = remember { FocusRequester() }
    // Per-id requesters for every other card, created on demand by both the grid and the restore
    // target. Both use getOrPut, so they end up with the same instance.
    val itemFocusRequesters = remember { mutableStateMapOf<Int, FocusRequester>() }
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()

    // Set by submitSearch and cleared once loading finishes. While it is set, collapsing the
    // search does not restore grid focus.
    var searchSubmitted by remember { mutableStateOf(false) }
    // The two pending flags are requests. A FocusRequestEffect acts on each flag, and a
    // frame-delayed effect clears it afterwards.
    var focusFirstItemPending by remember { mutableStateOf(false) }
    var focusHeaderPending by remember { mutableStateOf(false) }
    // Seeded from the current state, so the first run of the search-expanded effect sees no change
    // and moves no focus.
    var previousSearchExpanded by remember { mutableStateOf(state.searchExpanded) }

    // Remembered per controller so the lambda keeps its identity across recompositions. A null
    // controller makes it a no-op.
    val hideKeyboard = remember<() -> Unit>(keyboardController) { { keyboardController?.hide() } }

    // The order matters: searchSubmitted is set before onSearch, so the loading-complete effect
    // can tell this search apart. The grid is scrolled to the top so new results start at item 0.
    val submitSearch = remember<() -> Unit>(hideKeyboard, scope, gridState, onSearch) {
        {
            hideKeyboard()
            searchSubmitted = true
            onSearch()
            scope.launch { gridState.scrollToItem(0) }
        }
    }

    // Keyed on state so the lambda reads the current movie list. The focus target is chosen before
    // onClearSearch changes it: an empty list sends focus to the header, otherwise to the first
    // card.
    val clearSearch = remember<() -> Unit>(state, hideKeyboard, onClearSearch) {
        {
            hideKeyboard()
            if (state.movies.isEmpty()) {
                focusHeaderPending = true
            } else {
                focusFirstItemPending = true
            }
            onClearSearch()
        }
    }

    // The scrim appears only while a reload runs with active filters. A load with no movies at all
    // shows the skeleton instead.
    val showLoadingOverlay = state.isLoading && state.filters.isActive()

    // Recomputed on every layout change, but readers see an update only when the boolean flips.
    // For example, with 40 items and the last visible index 32, 32 >= 40 - 8 gives true. When no
    // cells are visible, the index is -1, which gives false.
    val shouldLoadMore = remember {
        derivedStateOf {
            val layoutInfo = gridState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisibleIndex >= 0 && lastVisibleIndex >= layoutInfo.totalItemsCount - 8
        }
    }
    // Reading the value here makes it the effect key, so the effect relaunches on each flip and
    // calls onLoadMore only on a false-to-true change. If appended items leave the end still
    // within eight cells, the flag stays true and no further call is made.
    val loadMoreNeeded = shouldLoadMore.value
    LaunchedEffect(loadMoreNeeded) {
        if (shouldLoadMore.value) {
            onLoadMore()
        }
    }

    // snapshotFlow emits only when the value changes, so the keyboard is hidden once at the start
    // of each scroll gesture.
    LaunchedEffect(gridState) {
        snapshotFlow { gridState.isScrollInProgress }
            .collect { scrolling ->
                if (scrolling) {
                    hideKeyboard()
                }
            }
    }

    // On TV, expanding the search queues header focus. Collapsing it without a submitted search
    // returns focus to the first card, or to the header when the list is empty. The previous value
    // is updated before the TV check so it stays current on every layout.
    LaunchedEffect(state.searchExpanded) {
        val wasExpanded = previousSearchExpanded
        previousSearchExpanded = state.searchExpanded
        if (!isTv || wasExpanded == state.searchExpanded) return@LaunchedEffect
        if (state.searchExpanded) {
            focusHeaderPending = true
        } else if (!searchSubmitted) {
            restoreGridFocus(
                state.movies,
                true,
                gridState,
                firstItemFocusRequester,
                headerFocusRequester,
                isTv,
            )
        }
    }

    // Waits until a submitted search has finished loading, and clears the flag on every layout. On
    // TV it then queues focus on the header if there are no results, or on the first card
    // otherwise.
    LaunchedEffect(state.isLoading, state.movies.firstOrNull()?.id, searchSubmitted) {
        if (!searchSubmitted || state.isLoading) return@LaunchedEffect
        searchSubmitted = false
        if (!isTv) return@LaunchedEffect
        if (state.movies.isEmpty()) {
            focusHeaderPending = true
        } else {
            focusFirstItemPending = true
        }
    }

    // A movie id that the view model wants focused takes priority. Without one, the first movie is
    // the target.
    val focusTargetId = state.pendingFocusMovieId ?: state.movies.firstOrNull()?.id
    // Example: with pendingFocusMovieId = 2 and the first movie id 1, this is the map entry for 2,
    // the same instance that card 2 attaches. When the target is the first movie or null, the
    // shared first-item requester is used.
    val restoreFocusRequester = remember(focusTargetId) {
        if (focusTargetId != null && focusTargetId != state.movies.firstOrNull()?.id) {
            itemFocusRequesters.getOrPut(focusTargetId) { FocusRequester() }
        } else {
            firstItemFocusRequester
        }
    }

    // The pending focus id is passed to OnScreenResumeEffect, and its callback forwards to
    // onScreenResumed. On phones the effect is never composed.
    if (isTv) {
        OnScreenResumeEffect(state.pendingFocusMovieId, null) { onScreenResumed() }
    }

    // Restores focus to the chosen card whenever the result set, target, loading state or search
    // expansion changes. It is enabled only while the grid shows items, the search is collapsed
    // and no panel is open.
    FocusRequestEffect(
        focusRequester = restoreFocusRequester,
        keys = arrayOf(state.resultsKey, focusTargetId, state.isLoading, state.searchExpanded),
        enabled = isTv && !filterPanelOpen && !state.isLoading && state.movies.isNotEmpty() && !state.searchExpanded,
    )
    // Consumes the first-card request once loading is done and at least one movie exists.
    FocusRequestEffect(
        focusRequester = firstItemFocusRequester,
        keys = arrayOf(focusFirstItemPending, state.isLoading, state.movies.firstOrNull()?.id),
        enabled = isTv && !filterPanelOpen && focusFirstItemPending && !state.isLoading && state.movies.isNotEmpty(),
    )
    // Consumes the header request only while the search is expanded. The filter type is a key, so
    // a type change re-requests header focus while the flag is set.
    FocusRequestEffect(
        focusRequester = headerFocusRequester,
        keys = arrayOf(focusHeaderPending, state.isLoading, state.searchExpanded, state.filters.type),
        enabled = isTv && !filterPanelOpen && focusHeaderPending && !state.isLoading && state.searchExpanded,
    )

    // Waits one frame before clearing the flag, giving the FocusRequestEffect it enabled a frame
    // to act on it.
    LaunchedEffect(focusFirstItemPending, state.isLoading, state.movies.firstOrNull()?.id) {
        if (focusFirstItemPending && !state.isLoading && state.movies.isNotEmpty()) {
            withFrameNanos { }
            focusFirstItemPending = false
        }
    }

    // Same one-frame wait for the header request, under the conditions that enable its
    // FocusRequestEffect.
    LaunchedEffect(focusHeaderPending, state.isLoading, state.searchExpanded) {
        if (focusHeaderPending && !state.isLoading && state.searchExpanded) {
            withFrameNanos { }
            focusHeaderPending = false
        }
    }

    // Keyed on Unit, so onCloseFilters runs once when the screen leaves composition, not on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose { onCloseFilters() }
    }

    Box(modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().then(if (blockContentFocus) Modifier.focusBlocked() else Modifier),
        ) {
            TopAppBar(
                title = { Text(text = "Каталог") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onToggleSearch) {
                        Icon(Icons.Filled.Search, contentDescription = null)
                    }
                    IconButton(onClick = onOpenFilters) {
                        Icon(Icons.Filled.Menu, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppBackground),
            )

            ContentContainer(maxWidth = 1080.dp, horizontalPadding = 16.dp) {
                CatalogHeader(
                    state = state,
                    onApplyPreset = onApplyPreset,
                    isTv = isTv,
                    onOpenFilters = onOpenFilters,
                    onRemoveFilter = onRemoveFilter,
                    focusRequester = headerFocusRequester,
                    focusManager = focusManager,
                    onSubmitSearch = submitSearch,
                    onQueryChange = onQueryChange,
                    onClearSearch = clearSearch,
                    showLoadingOverlay = showLoadingOverlay,
                    onClearPersonFilter = onClearPersonFilter,
                )
            }

            Box(Modifier.weight(1f), contentAlignment = Alignment.TopCenter) {
                // The skeleton checks state.movies, while the error and empty checks use
                // visibleMovies. An error raised with cards still visible keeps the grid on
                // screen.
                if (state.isLoading && state.movies.isEmpty()) {
                    SelectionCellsSkeleton()
                } else if (state.errorMessage != null && state.visibleMovies.isEmpty()) {
                    CatalogMessage(message = state.errorMessage, onRetry = onRetry)
                } else if (state.visibleMovies.isEmpty()) {
                    CatalogMessage(message = stringResource(R.string.empty_catalog), onRetry = null)
                } else {
                    Box(Modifier.widthIn(max = 1080.dp).fillMaxWidth().fillMaxSize()) {
                        // Adaptive columns fit as many 152dp-minimum cells as the width allows. At
                        // 1080dp, minus 32dp of padding, (1048 + 12) / (152 + 12) gives 6 columns.
                        LazyVerticalGrid(
                            columns = GridCells.Adaptive(152.dp),
                            modifier = Modifier.fillMaxSize(),
                            state = gridState,
                            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // Cards are keyed by id, and lazy grids reject duplicate keys. The
                            // first-card check compares with state.movies rather than
                            // visibleMovies, so the shared requester follows the first loaded
                            // movie.
                            items(state.visibleMovies, key = { it.id }) { movie ->
                                val itemFocusRequester = if (movie.id == state.movies.firstOrNull()?.id) {
                                    firstItemFocusRequester
                                } else {
                                    itemFocusRequesters.getOrPut(movie.id) { FocusRequester() }
                                }
                                CatalogMovieCard(
                                    movie = movie,
                                    onClick = { onMovieClick(movie) },
                                    isTv = isTv,
                                    modifier = Modifier.focusRequester(itemFocusRequester),
                                )
                            }
                        }
                        // A 45%-black scrim with a spinner covers the grid during a filtered
                        // reload, keeping the old results visible underneath.
                        if (showLoadingOverlay) {
                            Box(
                                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(48.dp),
                                    color = AppAccent,
                                )
                            }
                        }
                    }
                }
            }
        }

        // Drawn after the column inside the Box, so the filter overlay sits above the content.
        CatalogFilterOverlay(
            state = state,
            onCloseFilters = onCloseFilters,
            onBackFromFilterPanel = onBackFromFilterPanel,
            onOpenFilterPanel = onOpenFilterPanel,
            onResetAllFilters = onResetAllFilters,
            onApplyFilters = onApplyFilters,
            onSetType = onSetType,
            onSetSort = onSetSort,
            onSetGenre = onSetGenre,
            onSetCountry = onSetCountry,
            onSetVoiceover = onSetVoiceover,
            onSetStudio = onSetStudio,
            onSetTag = onSetTag,
            onSetAdjective = onSetAdjective,
            onClearYears = onClearYears,
            onSetYearDecade = onSetYearDecade,
            onSetRecentYears = onSetRecentYears,
            onSetYearRange = onSetYearRange,
        )
    }
}

/**
 * The button is disabled while loading, and the label reflects the same flag.
 */
@Composable
fun CatalogLoadingButton(
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CatalogButton(onClick = onClick, enabled = !isLoading) {
        LoadingButtonLabel(isLoading = isLoading)
    }
}

/**
 * Moves focus to the first movie, or to the fallback requester when there are no movies. In the
 * worst case it tries at 120ms, then every 80ms, four times in all. With movies present, it
 * delegates to scrollToAndFocus, which has its own retries. An empty map is passed there, which
 * works because the target is always index 0. With no movies and no fallback, it only waits out
 * the attempts.
 */
suspend fun restoreGridFocus(
    movies: List<MovieListItem>,
    focusFallback: Boolean,
    gridState: LazyGridState,
    itemFocusRequester: FocusRequester,
    fallbackFocusRequester: FocusRequester,
    isTv: Boolean,
) {
    // Focus targets may not be attached yet, so a few attempts are made.
    repeat(4) { attempt ->
        delay(if (attempt > 0) 80L else 120L)
        // requestFocus on a requester that is not attached throws IllegalStateException. That is
        // caught so the next attempt can run.
        try {
            if (movies.isNotEmpty()) {
                scrollToAndFocus(movies, movies.first().id, gridState, itemFocusRequester, LinkedHashMap())
                return
            }
            if (focusFallback) {
                fallbackFocusRequester.requestFocus()
                return
            }
        } catch (e: IllegalStateException) {
        }
    }
}

/**
 * Scrolls the grid to the target movie and focuses its card. A null or unknown id falls back to
 * index 0: with ids [5, 9, 12], target 9 gives index 1 and target 42 gives 0.
 */
suspend fun scrollToAndFocus(
    movies: List<MovieListItem>,
    targetId: Int?,
    gridState: LazyGridState,
    firstItemFocusRequester: FocusRequester,
    itemFocusRequesters: LinkedHashMap<Int, FocusRequester>,
) {
    if (movies.isEmpty()) return
    val index = targetId?.let { id -> movies.indexOfFirst { it.id == id }.takeIf { it >= 0 } } ?: 0
    // The item may not be laid out or focusable right away, so a few attempts are made.
    repeat(4) { attempt ->
        delay(if (attempt > 0) 80L else 120L)
        try {
            gridState.scrollToItem(index)
            // The 50ms pause gives the scrolled-in card time to compose and attach its requester
            // before focus is requested.
            delay(50L)
            val focusRequester = if (index == 0) {
                firstItemFocusRequester
            } else {
                // This return leaves scrollToAndFocus entirely, not just the current attempt. A
                // non-first card without a requester in the map is therefore never retried.
                itemFocusRequesters[movies[index].id] ?: return
            }
            focusRequester.requestFocus()
            return
        } catch (e: IllegalStateException) {
        }
    }
}

/** The search row's clear button (WeightedRowContent, shown while there is text). */
@Composable
fun CatalogPreview(onClear: () -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier. Unlike the top-bar icons, this icon gets a
    // content description from a string resource.
    IconButton(onClick = onClear, modifier = modifier ?: Modifier) {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.catalog_search_clear))
    }
}

/** The search row's submit button (WeightedRowContent). */
@Composable
fun ToggleablePanel(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean) {
    // A null modifier falls back to the empty Modifier. The enabled flag is passed straight to the
    // button, so the caller decides when a search may be submitted.
    OutlinedButton(onClick = onClick, enabled = enabled, modifier = modifier ?: Modifier) {
        Text(stringResource(R.string.catalog_search_submit))
    }
}

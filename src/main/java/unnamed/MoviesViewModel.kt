package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbemex.core.data.dto.MoviesListResponse
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class MoviesViewModel(
    private val repository: MovieRepository,
    private val savedStateHandle: StateHandle
) : ViewModel() {
    private val _state = MutableStateFlow(HomeUiState())
    /**
     * This is a read-only view for observers; every write goes through _state.update.
     */
    val state: StateFlow<HomeUiState> = _state.asStateFlow()
    // At most 3 home requests run at the same time
    private val requestLimiter = Semaphore(3)
    private val pendingFilmRequests = LinkedHashSet<String>()
    private val pendingSeriesRequests = LinkedHashSet<String>()
    private val pendingCartoonRequests = LinkedHashSet<String>()
    private val pendingRequests = LinkedHashSet<Category>()

    init {
        // The two launches are independent. A migration failure is swallowed by runCatching, and
        // the NEW_RELEASES load starts without waiting for migration to finish.
        viewModelScope.launch {
            runCatching {
                repository.migrateLegacyLocalData()
            }
        }
        viewModelScope.launch {
            loadCategory(Category.NEW_RELEASES, 1)
        }
    }

    private fun mergeFilmPage(key: String, result: PageResult) {
        // update may rerun this lambda when writes collide, so it must stay free of side effects.
        // Entries are matched by key; with no match the catalog keeps its content. Items are
        // combined through mergeDistinctItems, page and hasNext come from the new result, and
        // isLoading is cleared.
        _state.update { current ->
            current.copy(
                countryCatalog = current.countryCatalog.map { item ->
                    if (item.key == key) {
                        item.copy(
                            items = mergeDistinctItems(item.items, result.items),
                            page = result.page,
                            hasNext = result.hasNext,
                            isLoading = false
                        )
                    } else item
                }
            )
        }
    }

    private fun mergeSeriesPage(key: String, result: PageResult) {
        _state.update { current ->
            current.copy(
                genreCatalog = current.genreCatalog.map { item ->
                    if (item.key == key) {
                        item.copy(
                            items = mergeDistinctItems(item.items, result.items),
                            page = result.page,
                            hasNext = result.hasNext,
                            isLoading = false
                        )
                    } else item
                }
            )
        }
    }

    private fun mergeCartoonPage(key: String, result: PageResult) {
        _state.update { current ->
            current.copy(
                voiceoverCatalog = current.voiceoverCatalog.map { item ->
                    if (item.key == key) {
                        item.copy(
                            items = mergeDistinctItems(item.items, result.items),
                            page = result.page,
                            hasNext = result.hasNext,
                            isLoading = false
                        )
                    } else item
                }
            )
        }
    }

    /**
     * The page size 24 is passed both to the request and to hasNextPage so the two agree.
     */
    private suspend fun fetchFilmPage(key: String, page: Int): PageResult {
        val dto = withRequestLimit {
            repository.getCategoryPage(
                DetailType.FILM,
                key,
                page,
                24,
                false,
                SortOrder.DATE
            )
        }
        return PageResult(
            items = dto.data,
            page = page,
            hasNext = dto.meta.hasNextPage(page, dto.data.size, 24)
        )
    }

    private suspend fun fetchSeriesPage(key: String, page: Int): PageResult {
        val dto = withRequestLimit {
            repository.getCategoryPage(
                DetailType.SERIES,
                key,
                page,
                24,
                false,
                SortOrder.DATE
            )
        }
        return PageResult(
            items = dto.data,
            page = page,
            hasNext = dto.meta.hasNextPage(page, dto.data.size, 24)
        )
    }

    private suspend fun fetchCartoonPage(key: String, page: Int): PageResult {
        val dto = withRequestLimit {
            repository.getCategoryPage(
                DetailType.CARTOON,
                key,
                page,
                24,
                false,
                SortOrder.DATE
            )
        }
        return PageResult(
            items = dto.data,
            page = page,
            hasNext = dto.meta.hasNextPage(page, dto.data.size, 24)
        )
    }

    /**
     * This replaces the tab with the fetched page rather than appending to it. If fetchPageForTab
     * throws, no state update happens here.
     */
    private suspend fun loadCategory(category: Category, page: Int) {
        val result = fetchPageForTab(category, page)

        _state.update {
            it.withTabResult(
                category = category,
                items = result.items,
                page = result.page,
                hasNext = result.hasNext,
                isLoading = false
            )
        }
    }

    private fun setCategoryFlag(category: Category, flag: Boolean) {
        _state.update {
            it.copy(
                loadingSections = if (flag) it.loadingSections + category else it.loadingSections - category
            )
        }
    }

    /**
     * This writes to loadingCountryKeys, not to a genre set.
     */
    private fun setGenreFlag(key: String, flag: Boolean) {
        _state.update {
            it.copy(
                loadingCountryKeys = if (flag) it.loadingCountryKeys + key else it.loadingCountryKeys - key
            )
        }
    }

    /**
     * This writes the favorite argument into isLoading of the countryCatalog entry with this key.
     */
    private fun setFilmFavorite(key: String, favorite: Boolean) {
        _state.update {
            it.copy(
                countryCatalog = it.countryCatalog.map { item ->
                    if (item.key == key) item.copy(isLoading = favorite) else item
                }
            )
        }
    }

    private fun setSeriesGenreFlag(key: String, flag: Boolean) {
        _state.update {
            it.copy(
                loadingGenreKeys = if (flag) it.loadingGenreKeys + key else it.loadingGenreKeys - key
            )
        }
    }

    private fun setSeriesFavorite(key: String, favorite: Boolean) {
        _state.update {
            it.copy(
                genreCatalog = it.genreCatalog.map { item ->
                    if (item.key == key) item.copy(isLoading = favorite) else item
                }
            )
        }
    }

    /**
     * This rewrites the tab with its current items, page and hasNext, and only changes isLoading
     * to markPending.
     */
    private fun refreshTab(category: Category, markPending: Boolean) {
        _state.update {
            tabResultOf(category, it)?.let { tab ->
                it.withTabResult(category, tab.items, tab.page, tab.hasNext, markPending)
            } ?: it
        }
    }

    /**
     * This writes to loadingVoiceoverKeys.
     */
    private fun setYearFlag(key: String, flag: Boolean) {
        _state.update {
            it.copy(
                loadingVoiceoverKeys = if (flag) it.loadingVoiceoverKeys + key else it.loadingVoiceoverKeys - key
            )
        }
    }

    private fun setCartoonFavorite(key: String, favorite: Boolean) {
        _state.update {
            it.copy(
                voiceoverCatalog = it.voiceoverCatalog.map { item ->
                    if (item.key == key) item.copy(isLoading = favorite) else item
                }
            )
        }
    }

    /**
     * Unlike mergeFilmPage, this drops earlier items and leaves isLoading as it was.
     */
    private fun replaceFilmPage(key: String, result: PageResult) {
        _state.update { current ->
            current.copy(
                countryCatalog = current.countryCatalog.map { film ->
                    if (film.key == key) {
                        film.copy(
                            items = result.items,
                            page = result.page,
                            hasNext = result.hasNext
                        )
                    } else film
                }
            )
        }
    }

    private fun replaceSeriesPage(key: String, result: PageResult) {
        _state.update { current ->
            current.copy(
                genreCatalog = current.genreCatalog.map { series ->
                    if (series.key == key) {
                        series.copy(
                            items = result.items,
                            page = result.page,
                            hasNext = result.hasNext
                        )
                    } else series
                }
            )
        }
    }

    private fun replaceCartoonPage(key: String, result: PageResult) {
        _state.update { current ->
            current.copy(
                voiceoverCatalog = current.voiceoverCatalog.map { cartoon ->
                    if (cartoon.key == key) {
                        cartoon.copy(
                            items = result.items,
                            page = result.page,
                            hasNext = result.hasNext
                        )
                    } else cartoon
                }
            )
        }
    }

    /**
     * Categories outside the six listed return the state unchanged, so results for them are
     * dropped.
     */
    private fun HomeUiState.withTabResult(
        category: Category,
        items: List<FilmItem>,
        page: Int,
        hasNext: Boolean,
        isLoading: Boolean
    ): HomeUiState {
        val result = TabResult(items, page, hasNext, isLoading)
        return when (category) {
            Category.FILMS -> copy(films = result)
            Category.SERIES -> copy(series = result)
            Category.CARTOONS -> copy(cartoons = result)
            Category.NEW_RELEASES -> copy(newReleases = result)
            Category.POPULAR -> copy(popular = result)
            Category.SERIES_UPDATES -> copy(seriesUpdates = result)
            else -> this
        }
    }

    /**
     * Only VIEWS triggers the local re-sort; other orders keep the server's order. Sorting happens
     * within one page, so an item on page 2 can have more views than items on page 1.
     */
    private suspend fun loadPageWithDefaults(
        page: Int,
        limit: Int,
        type: String,
        sort: SortOrder = SortOrder.VIEWS,
        years: Set<Int> = emptySet()
    ): PageResult {
        val response: MoviesListResponse = withRequestLimit {
            repository.getCatalogPage(type, page, limit, years, sort)
        }
        // Views ordering is applied locally to the returned page
        val items = if (sort == SortOrder.VIEWS) response.data.sortedByDescending { it.views } else response.data
        return PageResult(items, page, response.meta.hasNextPage(page, response.data.size, limit))
    }

    private suspend fun fetchPageForTab(category: Category, page: Int): PageResult {
        return when (category) {
            Category.NEW_RELEASES -> {
                val (from, to) = recentReleaseDateRange()
                val response: MoviesListResponse = withRequestLimit {
                    repository.getNewReleases(page, 24, from, to)
                }
                PageResult(response.data, page, response.meta.hasNextPage(page, response.data.size, 24))
            }
            Category.FILMS -> loadPageWithDefaults(
                page,
                24,
                "film",
                years = setOf(Calendar.getInstance().get(Calendar.YEAR))
            )
            Category.SERIES -> loadPageWithDefaults(
                page,
                24,
                "series",
                years = setOf(Calendar.getInstance().get(Calendar.YEAR))
            )
            // No year filter here, since years stays empty, and rating order is kept as returned
            // without a local re-sort.
            Category.CARTOONS -> loadPageWithDefaults(page, 24, "cartoon", SortOrder.RATING)
            Category.POPULAR -> {
                // This section is a single page only
                if (page > 1) {
                    return PageResult(emptyList(), page, false)
                }
                val items = withRequestLimit {
                    repository.getPopularMovies()
                }
                // hasNext is always false for this category, whatever getPopularMovies returns.
                PageResult(items, 1, false)
            }
            Category.SERIES_UPDATES -> {
                val response: MoviesListResponse = withRequestLimit {
                    repository.getSeriesUpdates(page, 24)
                }
                PageResult(response.data, page, response.meta.hasNextPage(page, response.data.size, 24))
            }
            else -> PageResult(emptyList(), page, false)
        }
    }

    fun markSectionRequested(category: Category) {
        _state.update {
            it.copy(requestedSections = it.requestedSections + category)
        }
    }

    /**
     * This mirrors withTabResult. A null here, whether from an absent tab or from another
     * category, makes refreshTab leave the state untouched.
     */
    private fun tabResultOf(category: Category, state: HomeUiState): TabResult? = when (category) {
        Category.FILMS -> state.films
        Category.SERIES -> state.series
        Category.CARTOONS -> state.cartoons
        Category.NEW_RELEASES -> state.newReleases
        Category.POPULAR -> state.popular
        Category.SERIES_UPDATES -> state.seriesUpdates
        else -> null
    }

    /**
     * Every repository call in this class goes through here, so at most three are in flight at
     * once. A fourth caller suspends until a permit frees, and the permit is returned even when
     * the block throws.
     */
    private suspend fun <T> withRequestLimit(block: suspend () -> T): T =
        requestLimiter.withPermit {
            block()
        }

}

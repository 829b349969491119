/*
 * Holds the home feed's state and loads it: one immutable HomeUiState in a StateFlow that changes
 * only through update calls building copies. Loads start from init, from the screen's ensure* and
 * loadMore* calls and from retry, each in viewModelScope, and every network call passes through
 * withRequestLimit, so at most three run at once. Paged tabs are fetched by fetchPageForTab and
 * stored by withTabResult. Catalog rows keyed by a string get their first page through
 * loadFirstPage and later pages through loadNextPage. Pending sets stop a second load of the same
 * section or row while one runs, and each load frees its entry in a finally block.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbemex.core.data.dto.CollectionCatalogItem
import com.jalbemex.core.data.dto.CountryCatalogItem
import com.jalbemex.core.data.dto.GenreItem
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.dto.MoviesListResponse
import com.jalbemex.core.data.dto.StudioCatalogItem
import com.jalbemex.core.data.dto.VoiceoverCatalogItem
import com.jalbemex.core.data.home.HomeSectionKey
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class MoviesViewModel(
    val repository: MovieRepository,
    private val savedStateHandle: StateHandle
) : ViewModel() {
    /**
     * Every change goes through update, which can run its lambda more than once when writes race,
     * so each lambda here only builds a copy and has no side effects.
     */
    private val _state = MutableStateFlow(HomeUiState())
    val state: StateFlow<HomeUiState> = _state.asStateFlow()

    /** The writable state, for the coroutines of this view model kept in other files (StoreUpdateCoroutine.kt). */
    internal val uiState: MutableStateFlow<HomeUiState> get() = _state
    // At most 3 home requests run at the same time
    private val requestLimiter = Semaphore(3)
    /**
     * Country row keys whose first page is in flight; add returning false is what makes a repeated
     * ensureCountryLoaded do nothing.
     */
    private val pendingFilmRequests = LinkedHashSet<String>()
    /**
     * Same guard for genre rows, used by ensureGenreLoaded.
     */
    private val pendingSeriesRequests = LinkedHashSet<String>()
    /**
     * Same guard for voiceover rows, used by ensureVoiceoverLoaded.
     */
    private val pendingCartoonRequests = LinkedHashSet<String>()
    /**
     * Sections with a loadSection coroutine running; ensureSectionLoaded adds and loadSection
     * removes in its finally block.
     */
    private val pendingRequests = LinkedHashSet<Category>()

    init {
        // A failing migration is swallowed by runCatching and does not stop the feed from loading.
        viewModelScope.launch {
            runCatching {
                repository.migrateLegacyLocalData()
            }
        }
        viewModelScope.launch {
            // A failed first page leaves the row empty; the screen loads it again when shown.
            try {
                loadCategory(Category.NEW_RELEASES, 1)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
            }
        }
        // Runs next to the new releases load above; both draw permits from the same limiter.
        viewModelScope.launch {
            bootstrap()
        }
        // The top bar's update button shows while a newer release than this build waits.
        viewModelScope.launch {
            // A non-null release for this build number sets hasAppUpdate; a null result or an
            // exception leaves the flag as it was.
            runCatching { repository.getAppRelease(DeviceInfo.BUILD_NUMBER) }.getOrNull()?.let { _state.update { it.copy(hasAppUpdate = true) } }
        }
    }

    /**
     * Adds a later page to the country row with this key: items are combined through
     * mergeDistinctItems, page and hasNext come from the result, and isLoading is cleared, which
     * is what ends the loading set by loadNextPage. An unknown key changes nothing.
     */
    private fun mergeFilmPage(key: String, result: PageResult) {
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

    /**
     * Genre row counterpart of mergeFilmPage, clearing that row's isLoading the same way.
     */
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

    /**
     * Voiceover row counterpart of mergeFilmPage.
     */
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
     * One page of a country row, asked for as film type, 24 per page and sorted by date. hasNext
     * comes from the response meta given the page, the count received and 24.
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

    /**
     * Genre row fetch; same size and sort as fetchFilmPage, with the series type.
     */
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

    /**
     * Voiceover row fetch with the cartoon type; otherwise as fetchFilmPage.
     */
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
     * Fetches one page of a tab and stores it with isLoading off. Failures are not caught here, so
     * they reach the caller: the init coroutine or loadSection, which both swallow them.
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

    /**
     * loadingSections is a set, so setting true twice or clearing an absent category is harmless.
     */
    private fun setCategoryFlag(category: Category, flag: Boolean) {
        _state.update {
            it.copy(
                loadingSections = if (flag) it.loadingSections + category else it.loadingSections - category
            )
        }
    }

    /**
     * Tracks first-page loads of country rows in loadingCountryKeys; ensureCountryLoaded passes it
     * to loadFirstPage.
     */
    private fun setGenreFlag(key: String, flag: Boolean) {
        _state.update {
            it.copy(
                loadingCountryKeys = if (flag) it.loadingCountryKeys + key else it.loadingCountryKeys - key
            )
        }
    }

    /**
     * Sets isLoading on one country row; loadMoreCountry refuses to page while it is true.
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

    /**
     * Tracks first-page loads of genre rows in loadingGenreKeys.
     */
    private fun setSeriesGenreFlag(key: String, flag: Boolean) {
        _state.update {
            it.copy(
                loadingGenreKeys = if (flag) it.loadingGenreKeys + key else it.loadingGenreKeys - key
            )
        }
    }

    /**
     * Sets isLoading on one genre row, guarding loadMoreGenre.
     */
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
     * Rewrites a tab with its items, page and hasMore kept and only isLoading set to markPending.
     * A category without a tab, or a tab that is still null, leaves the state as it is.
     */
    internal fun refreshTab(category: Category, markPending: Boolean) {
        _state.update {
            tabResultOf(category, it)?.let { tab ->
                it.withTabResult(category, tab.items, tab.page, tab.hasMore, markPending)
            } ?: it
        }
    }

    /**
     * Tracks first-page loads of voiceover rows in loadingVoiceoverKeys.
     */
    private fun setYearFlag(key: String, flag: Boolean) {
        _state.update {
            it.copy(
                loadingVoiceoverKeys = if (flag) it.loadingVoiceoverKeys + key else it.loadingVoiceoverKeys - key
            )
        }
    }

    /**
     * Sets isLoading on one voiceover row, guarding loadMoreVoiceover.
     */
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
     * Puts a first page into a country row, dropping what it held. isLoading is not touched
     * because first-page loading is tracked in loadingCountryKeys instead.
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

    /**
     * Genre row counterpart of replaceFilmPage.
     */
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

    /**
     * Voiceover row counterpart of replaceFilmPage.
     */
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
     * Writes a page into the field of its tab. Categories with no tab field return the state
     * unchanged, so their result is dropped.
     */
    internal fun HomeUiState.withTabResult(
        category: Category,
        items: List<MovieListItem>,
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
     * Catalog page by type, sorted by views and with no year filter unless told otherwise.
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
        // hasNext is worked out from the page size as received, before any local sort.
        return PageResult(items, page, response.meta.hasNextPage(page, response.data.size, limit))
    }

    /**
     * Maps each tab to its request. Results come back unstored; loadCategory and paging code
     * decide where they go.
     */
    internal suspend fun fetchPageForTab(category: Category, page: Int): PageResult {
        return when (category) {
            Category.NEW_RELEASES -> {
                // New releases span the previous and the current year.
                val (from, to) = recentReleaseDateRange()
                val response: MoviesListResponse = withRequestLimit {
                    repository.getNewReleases(page, 24, from, to)
                }
                PageResult(response.data, page, response.meta.hasNextPage(page, response.data.size, 24))
            }
            // Films and series are limited to the current year and use the default views order, so
            // each page is sorted locally.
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
            // Cartoons have no year filter and are sorted by rating, so no local sort is applied.
            Category.CARTOONS -> loadPageWithDefaults(page, 24, "cartoon", SortOrder.RATING)
            Category.POPULAR -> {
                // This section is a single page only
                if (page > 1) {
                    return PageResult(emptyList(), page, false)
                }
                // Page 1 is the only page: the result always reports page 1 with hasNext false, so
                // paging never asks for more.
                val items = withRequestLimit {
                    repository.getPopularMovies(1, "7d")
                }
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

    /**
     * loadedSections is a set, so marking a section again has no effect.
     */
    fun markSectionRequested(category: Category) {
        _state.update {
            it.copy(loadedSections = it.loadedSections + category)
        }
    }

    /**
     * Null for categories without a paged tab; loadMoreSection and refreshTab then do nothing.
     */
    internal fun tabResultOf(category: Category, state: HomeUiState): TabResult? = when (category) {
        Category.FILMS -> state.films
        Category.SERIES -> state.series
        Category.CARTOONS -> state.cartoons
        Category.NEW_RELEASES -> state.newReleases
        Category.POPULAR -> state.popular
        Category.SERIES_UPDATES -> state.seriesUpdates
        else -> null
    }

    /**
     * withPermit suspends while three blocks hold permits and releases its permit when the block
     * ends, even by exception or cancellation.
     */
    private suspend fun <T> withRequestLimit(block: suspend () -> T): T =
        requestLimiter.withPermit {
            block()
        }


    /**
     * Loads a section the screen is about to show. The catalog groups load row by row through
     * ensureCountryLoaded and its siblings, so they are ignored here.
     */
    fun ensureSectionLoaded(key: HomeSectionKey) {
        if (key == Category.CountrySections || key == Category.GenreSections || key == Category.VoiceoverSections) {
            return
        }
        // A non-empty Gallery is just marked again without reloading. Any other category, or an
        // empty Gallery, starts a load.
        if (key == Category.Gallery && _state.value.gallery.isNotEmpty()) {
            markSectionRequested(key)
            return
        }
        // add returns false while an earlier load of the same section is still running, so no
        // second coroutine starts.
        if (pendingRequests.add(key)) {
            viewModelScope.launch { loadSection(key) }
        }
    }

    /**
     * A section's first content. It counts as loaded even when the load failed, so a section that
     * stays empty is left out of the screen instead of showing its placeholder for good.
     */
    private suspend fun loadSection(category: Category) {
        // The loading flag goes up before any request, so the screen can show progress at once.
        setCategoryFlag(category, true)
        try {
            when (category) {
                Category.Gallery -> {
                    val items = loadGalleryItems()
                    _state.update { it.copy(gallery = items) }
                }
                Category.Studios -> {
                    @Suppress("UNCHECKED_CAST")
                    val studios = withRequestLimit { CatalogFetchTask(this, 5).invoke() } as List<StudioCatalogItem>
                    _state.update { it.copy(studios = studios) }
                }
                Category.Collections -> {
                    @Suppress("UNCHECKED_CAST")
                    val collections = withRequestLimit { CatalogFetchTask(this, 6).invoke() } as List<CollectionCatalogItem>
                    _state.update { it.copy(collections = collections) }
                }
                else -> loadCategory(category, 1)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        } finally {
            // The finally block runs on success, failure and cancellation, so the section is
            // always marked loaded, its flag cleared and its key freed for a later load.
            markSectionRequested(category)
            setCategoryFlag(category, false)
            pendingRequests.remove(category)
        }
    }

    /**
     * The generic cast is unchecked, so element types are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadGalleryItems(): List<MovieListItem> =
        withRequestLimit { CatalogFetchTask(this, 1).invoke() } as List<MovieListItem>

    /** The next page of a paged row, when it has one and none is loading. */
    fun loadMoreSection(key: HomeSectionKey) {
        val tab = tabResultOf(key, _state.value)
        // page > 0 means a first page has arrived. The coroutine gets this snapshot of the tab,
        // not a fresh read.
        if (tab != null && !tab.isLoading && tab.hasMore && tab.page > 0) {
            viewModelScope.launch { storeUpdateCoroutine(this@MoviesViewModel, key, tab) }
        }
    }

    fun ensureCountryLoaded(key: String) {
        // Same de-duplication as ensureSectionLoaded, keyed by string.
        if (pendingFilmRequests.add(key)) {
            viewModelScope.launch {
                // The country setters and fetcher, with a state change that records the key in
                // loadedCountryKeys.
                loadFirstPage(key, pendingFilmRequests, ::setGenreFlag, ::fetchFilmPage, ::replaceFilmPage) {
                    it.copy(loadedCountryKeys = it.loadedCountryKeys + key)
                }
            }
        }
    }

    fun ensureGenreLoaded(key: String) {
        if (pendingSeriesRequests.add(key)) {
            viewModelScope.launch {
                // Genre wiring of loadFirstPage, recording the key in loadedGenreKeys.
                loadFirstPage(key, pendingSeriesRequests, ::setSeriesGenreFlag, ::fetchSeriesPage, ::replaceSeriesPage) {
                    it.copy(loadedGenreKeys = it.loadedGenreKeys + key)
                }
            }
        }
    }

    fun ensureVoiceoverLoaded(key: String) {
        if (pendingCartoonRequests.add(key)) {
            viewModelScope.launch {
                // Voiceover wiring of loadFirstPage, recording the key in loadedVoiceoverKeys.
                loadFirstPage(key, pendingCartoonRequests, ::setYearFlag, ::fetchCartoonPage, ::replaceCartoonPage) {
                    it.copy(loadedVoiceoverKeys = it.loadedVoiceoverKeys + key)
                }
            }
        }
    }

    /**
     * The first page of one catalog row. A failed row stays empty and still counts as loaded, so
     * the screen drops it.
     */
    private suspend fun loadFirstPage(
        key: String,
        pending: MutableSet<String>,
        setFlag: (String, Boolean) -> Unit,
        fetch: suspend (String, Int) -> PageResult,
        replace: (String, PageResult) -> Unit,
        markLoaded: (HomeUiState) -> HomeUiState,
    ) {
        // The flag is raised before the fetch, and on success replace stores the page before
        // finally runs.
        setFlag(key, true)
        try {
            replace(key, fetch(key, 1))
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
        } finally {
            // Marked loaded even after a failure, then the flag and the pending key are cleared in
            // that order.
            _state.update(markLoaded)
            setFlag(key, false)
            pending.remove(key)
        }
    }

    fun loadMoreCountry(key: String) {
        val entry = _state.value.countryCatalog.firstOrNull { it.key == key }
        // Paging runs only for an idle entry that has a next page and a first page in, which also
        // keeps duplicate loads from starting.
        if (entry != null && !entry.isLoading && entry.hasNext && entry.page > 0) {
            viewModelScope.launch {
                // A row whose page is 2 asks for page 3; the merge then sets page to 3.
                loadNextPage(key, entry.page + 1, ::setFilmFavorite, ::fetchFilmPage, ::mergeFilmPage)
            }
        }
    }

    fun loadMoreGenre(key: String) {
        val entry = _state.value.genreCatalog.firstOrNull { it.key == key }
        if (entry != null && !entry.isLoading && entry.hasNext && entry.page > 0) {
            viewModelScope.launch {
                loadNextPage(key, entry.page + 1, ::setSeriesFavorite, ::fetchSeriesPage, ::mergeSeriesPage)
            }
        }
    }

    fun loadMoreVoiceover(key: String) {
        val entry = _state.value.voiceoverCatalog.firstOrNull { it.key == key }
        if (entry != null && !entry.isLoading && entry.hasNext && entry.page > 0) {
            viewModelScope.launch {
                loadNextPage(key, entry.page + 1, ::setCartoonFavorite, ::fetchCartoonPage, ::mergeCartoonPage)
            }
        }
    }

    /** The merge clears the row's isLoading; a failed page clears it here so paging can retry. */
    private suspend fun loadNextPage(
        key: String,
        page: Int,
        setLoading: (String, Boolean) -> Unit,
        fetch: suspend (String, Int) -> PageResult,
        merge: (String, PageResult) -> Unit,
    ) {
        // While isLoading is true, the loadMore* guard refuses further calls for this row until
        // the merge or a catch branch clears it.
        setLoading(key, true)
        try {
            merge(key, fetch(key, page))
        } catch (e: CancellationException) {
            setLoading(key, false)
            throw e
        } catch (_: Throwable) {
            setLoading(key, false)
        }
    }

    /** Starts the feed over: everything loaded is dropped and the skeleton is loaded again. */
    fun retry() {
        // All pending sets are cleared before the state reset and the reload, so the reload
        // starts from empty collections.
        pendingFilmRequests.clear()
        pendingSeriesRequests.clear()
        pendingCartoonRequests.clear()
        pendingRequests.clear()
        // The new state keeps only the section order of the previous one.
        _state.update { HomeUiState().copy(sectionOrder = it.sectionOrder) }
        // Only bootstrap runs again. The new releases load from init is not repeated, so tabs
        // reload when the screen asks for them through ensureSectionLoaded.
        viewModelScope.launch {
            bootstrap()
        }
    }

    /**
     * The feed's skeleton: the gallery and the rows of countries (those with the most titles),
     * genres and voiceovers marked for the home screen. Any failure ends bootstrapping with its
     * message, which the screen shows with a retry button.
     */
    private suspend fun bootstrap() {
        try {
            // In coroutineScope, a failing async cancels the others and its exception reaches the
            // catch below. Four requests share three permits, so one waits for a free permit.
            val (gallery, rows) = coroutineScope {
                val gallery = async { loadGalleryItems() }
                val countries = async { withRequestLimit { CatalogFetchTask(this@MoviesViewModel, 0).invoke() } }
                val genres = async { withRequestLimit { CatalogFetchTask(this@MoviesViewModel, 2).invoke() } }
                val voiceovers = async { withRequestLimit { CatalogFetchTask(this@MoviesViewModel, 3).invoke() } }
                @Suppress("UNCHECKED_CAST")
                val rows = Triple(
                    (countries.await() as List<CountryCatalogItem>)
                        .sortedByDescending { it.moviesCount }
                        .take(HOME_COUNTRY_ROWS)
                        .map { HomeCatalogSection(it.filterValue(), it.label()) },
                    (genres.await() as List<GenreItem>)
                        .filter { it.showOnHome }
                        .map { HomeCatalogSection(it.filterValue(), it.label()) },
                    (voiceovers.await() as List<VoiceoverCatalogItem>)
                        .filter { it.showOnHome }
                        .map { HomeCatalogSection(it.filterValue(), it.label()) },
                )
                gallery.await() to rows
            }
            // Blank keys are dropped and distinctBy keeps the first row of each key, so no two
            // rows in a group share a key.
            _state.update {
                it.copy(
                    gallery = gallery,
                    countryCatalog = rows.first.filter { row -> row.key.isNotBlank() }.distinctBy { row -> row.key },
                    genreCatalog = rows.second.filter { row -> row.key.isNotBlank() }.distinctBy { row -> row.key },
                    voiceoverCatalog = rows.third.filter { row -> row.key.isNotBlank() }.distinctBy { row -> row.key },
                    loadedSections = it.loadedSections + Category.Gallery,
                    isBootstrapping = false,
                    bootstrapError = null
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures other than cancellation end bootstrapping, with the repository's message
            // for the exception stored as bootstrapError.
            _state.update { it.copy(isBootstrapping = false, bootstrapError = repository.errorMessage(e)) }
        }
    }

    /** Every studio for the "see all" screen (home/studios): visible ones by name, cached by the repository. */
    suspend fun loadAllStudios(): List<StudioCatalogItem> = withRequestLimit { repository.getAllStudios() }

    /**
     * Every collection for the "see all" screen (home/collections): the visible ones, pinned first
     * and then by number of titles, read page by page (at most 20 pages of 50).
     */
    suspend fun loadAllCollections(): List<CollectionCatalogItem> {
        val collections = mutableListOf<CollectionCatalogItem>()
        // At most 20 pages of 50, so no more than 1000 collections are read; the loop stops at the
        // first page that reports no more.
        for (page in 1..20) {
            // Each page takes and gives back its own permit, so other requests can run between
            // pages.
            val result = withRequestLimit { repository.getCollections(page, 50, true) }
            collections += result.items
            if (!result.hasMore) break
        }
        // Pinned ones (true) sort before unpinned, then by moviesCount, highest first. The sort is
        // stable, so ties keep the order they were fetched in.
        return collections
            .filterNot { it.isHidden }
            .sortedWith(compareByDescending<CollectionCatalogItem> { it.isPinned }.thenByDescending { it.moviesCount })
    }

    /** New releases are the titles of this year and the last one. */
    private fun recentReleaseDateRange(): Pair<Int, Int> {
        // The year comes from Calendar in the default time zone; a current year Y gives the pair
        // (Y - 1, Y).
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return (year - 1) to year
    }

    /**
     * fetch sends a null category to the new releases tab and raises any page below 1 to 1, so
     * page 0 or -3 becomes page 1.
     */
    companion object {
        /** How many country rows the feed shows, taken by number of titles. */
        private const val HOME_COUNTRY_ROWS = 5

        /** One page of a paged row of the feed; a null category stands for the new releases. */
        @JvmStatic
        suspend fun fetch(viewModel: MoviesViewModel, category: Category?, page: Int): PageResult =
            viewModel.fetchPageForTab(category ?: Category.NEW_RELEASES, maxOf(page, 1))
    }
}

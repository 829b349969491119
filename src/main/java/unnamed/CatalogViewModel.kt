/*
 * Holds the catalogue screen's state in one MutableStateFlow of CatalogState and changes it only
 * through state.update with the copy extension here, which forwards every field to the Java copy.
 * UI calls go to the view model: filter and panel methods rewrite filters and filterPanel, and
 * most then call load. load launches one page request in viewModelScope and merges the answer back
 * into the same flow. The derived properties read fields as they stand, except visibleMovies,
 * which drops repeated ids. Filter catalogues load in parallel in a separate coroutine, and flags
 * in the state make that load run once.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.repository.CatalogFilters
import com.jalbemex.core.data.repository.CatalogSort
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * CatalogState as Kotlin code changes it: every field by name, through the Java copy (whose mask
 * bit 1024 keeps filterCatalogsLoaded unless it is set here).
 */
@Suppress("UNCHECKED_CAST")
fun CatalogState.copy(
    movies: List<MovieListItem> = this.movies,
    genres: List<*> = this.genres,
    countries: List<*> = this.countries,
    studios: List<*> = this.studios,
    voiceovers: List<*> = this.voiceovers,
    tags: List<*> = this.tags,
    adjectives: List<*> = this.adjectives,
    catalogYears: List<Int> = this.catalogYears as List<Int>,
    lastFocusedMovieId: Int? = this.lastFocusedMovieId,
    contentFocusGeneration: Int = this.contentFocusGeneration,
    filterCatalogsLoaded: Boolean = this.filterCatalogsLoaded,
    filterCatalogsLoading: Boolean = this.filterCatalogsLoading,
    catalogYearsLoading: Boolean = this.catalogYearsLoading,
    tagsLoading: Boolean = this.tagsLoading,
    adjectivesLoading: Boolean = this.adjectivesLoading,
    tagsEndpointAvailable: Boolean = this.tagsEndpointAvailable,
    adjectivesEndpointAvailable: Boolean = this.adjectivesEndpointAvailable,
    filters: FilterState = this.filters,
    searchExpanded: Boolean = this.searchExpanded,
    filterPanel: FilterPanel = this.filterPanel,
    isLoading: Boolean = this.isLoading,
    isLoadingMore: Boolean = this.isLoadingMore,
    error: String? = this.error,
    page: Int = this.page,
    hasMore: Boolean = this.hasMore,
): CatalogState = CatalogState.copy(
    this, movies, genres, countries, studios, voiceovers, tags, adjectives, catalogYears, lastFocusedMovieId,
    contentFocusGeneration, filterCatalogsLoading, catalogYearsLoading, tagsLoading, adjectivesLoading,
    tagsEndpointAvailable, adjectivesEndpointAvailable, filters, searchExpanded, filterPanel, isLoading,
    isLoadingMore, error, page, hasMore, if (filterCatalogsLoaded && !this.filterCatalogsLoaded) 0 else 1024,
)

/** The movie the catalogue gives focus back to on TV (the one opened last). */
val CatalogState.pendingFocusMovieId: Int? get() = lastFocusedMovieId

/** Changes with each new first page, so focus effects run again for new results. */
val CatalogState.resultsKey: Int get() = contentFocusGeneration

/**
 * Null when there is no error; load clears it when a request starts and sets it on failure.
 */
val CatalogState.errorMessage: String? get() = error

/** The grid's movies: one card per id (a page boundary can repeat a title). */
val CatalogState.visibleMovies: List<MovieListItem> get() = movies.distinctBy { it.id }

/**
 * The catalogue (route catalog): a page of movies for the current filters or search text, the
 * filter panel's choices, quick presets and paging. The filter catalogues (genres, countries,
 * studios, voiceovers, tags, adjectives, years) load once, when the filters first open.
 */
class CatalogViewModel(
    val repository: MovieRepository,
    @JvmField val pending: SearchRequest,
) : ViewModel() {
    /**
     * Initial state: all lists are empty, page is 0 and hasMore is false, so loadMore does nothing
     * before a first page arrives. The tag and adjective endpoints count as available until a load
     * finds them absent, and the panel starts closed.
     */
    @JvmField
    val state = MutableStateFlow(
        CatalogState(
            emptyList(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(), null, 0, false, false, false, false, false, true, true,
            FilterState(), false, FilterPanel.Closed, false, false, null, 0, false,
        ),
    )

    /**
     * The last launched page request. Only a reset cancels it; load(false) replaces the reference
     * without cancelling.
     */
    private var loadJob: Job? = null

    /** First show: the first page, unless one is in already. */
    fun loadContent() {
        // Called on every show; loadFilterCatalogs returns at once when the catalogues are loaded
        // or loading.
        loadFilterCatalogs()
        val current = state.value
        // A returning screen keeps its list, and a first page already in flight is not requested
        // twice.
        if (current.movies.isEmpty() && !current.isLoading) load(true)
    }

    fun refresh() = load(true)

    /** Filters replaced as a whole; the list reloads from page 1. */
    fun applyFilter(filters: FilterState) {
        state.update { it.copy(filters = filters) }
        // load reads filters from state.value, so the update must come first.
        load(true)
    }

    fun setFilters(filters: FilterState) = applyFilter(filters)

    fun setQuery(query: String?) {
        // Only the state changes; nothing is requested until search or applyFilter runs. A null
        // query becomes empty.
        state.update { it.copy(filters = it.filters.copy(query = query.orEmpty())) }
    }

    fun onQueryChange(query: String) = setQuery(query)

    /** The typed text searched as it is: a blank one goes to the repository too, which rejects it. */
    fun search() = load(true, search = true)

    /**
     * Unlike setQuery, this reloads page 1 right away.
     */
    fun clearSearch() = applyFilter(state.value.filters.copy(query = ""))

    fun toggleSearchExpanded() {
        state.update { it.copy(searchExpanded = !it.searchExpanded) }
    }

    fun openFilters() {
        state.update { it.copy(filterPanel = FilterPanel.Hub) }
        loadFilterCatalogs()
    }

    fun openSorting() = openFilterPanel(FilterPanel.Sort)

    fun closeFilters() {
        state.update { it.copy(filterPanel = FilterPanel.Closed) }
    }

    fun backFromFilterPanel() {
        // From a section, back returns to the hub; from the hub it closes the panel.
        state.update { it.copy(filterPanel = if (it.filterPanel == FilterPanel.Hub) FilterPanel.Closed else FilterPanel.Hub) }
    }

    fun openFilterPanel(panel: FilterPanel) {
        state.update { it.copy(filterPanel = panel) }
    }

    /** A choice in a section: set (or, chosen again, cleared), then back to the hub. */
    private fun choose(change: (FilterState) -> FilterState) {
        // setFilters reloads page 1 first; the panel then returns to the hub while the request
        // runs.
        setFilters(change(state.value.filters))
        openFilterPanel(FilterPanel.Hub)
    }

    /**
     * A value chosen again, or an empty one, gives null; anything else gives the new value. With
     * current drama, drama gives null and comedy gives comedy.
     */
    private fun toggled(current: String?, value: String?): String? = value?.takeIf { it.isNotEmpty() && it != current }

    fun setType(type: String) = choose { it.copy(category = toggled(it.category, type)) }

    fun setSort(sort: CatalogSort) = choose { it.copy(sort = if (it.sort == sort) null else sort) }

    /**
     * Genres act as a single choice. With exactly one genre set, choosing it again toggles it off;
     * with none or several set, singleOrNull is null and the choice replaces them with a set of
     * one.
     */
    fun setGenre(genre: String) = choose { f ->
        f.copy(genres = toggled(f.genres.singleOrNull(), genre)?.let { setOf(it) } ?: emptySet())
    }

    fun setCountry(country: String) = choose { it.copy(country = toggled(it.country, country)) }

    fun setVoiceover(voiceover: String) = choose { it.copy(voiceover = toggled(it.voiceover, voiceover)) }

    fun setStudio(studio: String) = choose { it.copy(studio = toggled(it.studio, studio)) }

    fun setTag(tag: String) = choose { it.copy(tag = toggled(it.tag, tag)) }

    fun setAdjective(adjective: String) = choose { it.copy(adjective = toggled(it.adjective, adjective)) }

    fun clearYears() = choose { it.copy(yearFrom = null, yearTo = null) }

    /** A decade: 1990 gives 1990 to 1999. */
    fun setYearDecade(decade: Int) = choose { it.copy(yearFrom = decade, yearTo = decade + 9) }

    /** The two newest years of the catalogue. */
    fun setRecentYears() {
        // catalogYears come from getYears("desc"), so the first two are the newest, and
        // filterIsInstance drops non-Int entries. Newest N and N-1 give yearFrom N-1 and yearTo N;
        // a single year gives a range of one.
        val years = state.value.catalogYears.filterIsInstance<Int>().take(2)
        // Before the catalogues load, or when the years request failed, the list is empty and
        // nothing changes or reloads.
        if (years.isEmpty()) return
        choose { it.copy(yearFrom = years.min(), yearTo = years.max()) }
    }

    /**
     * The order of the arguments does not matter: a from larger than to is swapped with it.
     */
    fun setYearRange(from: Int, to: Int) = choose { it.copy(yearFrom = minOf(from, to), yearTo = maxOf(from, to)) }

    fun resetAllFilters() = applyFilter(FilterState())

    fun applyFilters(filters: CatalogFilters) {
        applyFilter(filters)
        // The reload is already under way when the panel closes.
        closeFilters()
    }

    /** A chip removed: its filter cleared; the type chip takes the search text with it. */
    fun removeFilter(filter: RemovableFilter) {
        val f = state.value.filters
        // Only filter.kind is read; each branch clears just its own fields, and applyFilter
        // reloads page 1.
        applyFilter(
            when (filter.kind) {
                FilterKind.Type -> f.copy(category = null, query = "")
                FilterKind.Sort -> f.copy(sort = null)
                FilterKind.Genre -> f.copy(genres = emptySet())
                FilterKind.Country -> f.copy(country = null)
                FilterKind.Years -> f.copy(yearFrom = null, yearTo = null)
                FilterKind.Voiceover -> f.copy(voiceover = null)
                FilterKind.Studio -> f.copy(studio = null)
                FilterKind.Tag -> f.copy(tag = null)
                FilterKind.Adjective -> f.copy(adjective = null)
                // The person filter spans three fields, all cleared together.
                FilterKind.Person -> f.copy(actor = null, director = null, personName = null)
                FilterKind.Collection -> f.copy(collection = null)
            },
        )
    }

    /**
     * The empty label does no harm, as removeFilter reads only the kind.
     */
    fun clearPersonFilter() = removeFilter(RemovableFilter(FilterKind.Person, ""))

    /** A preset replaces every filter and the search text (StateActionRunner 1), and closes the panel. */
    fun applyPreset(preset: CatalogFilterPreset) {
        // The years are read as they stand: if the catalogues have not loaded, NewReleases gets
        // null years and only sorts by year.
        val years = state.value.catalogYears.filterIsInstance<Int>().take(2)
        applyFilters(
            when (preset) {
                CatalogFilterPreset.NewReleases -> FilterState(yearFrom = years.minOrNull(), yearTo = years.maxOrNull(), sort = SortOrder.YEAR)
                CatalogFilterPreset.TopRated -> FilterState(sort = SortOrder.RATING)
                CatalogFilterPreset.Series -> FilterState(category = "series")
                CatalogFilterPreset.Films -> FilterState(category = "film")
            },
        )
    }

    /** Again what failed: the first page when nothing is shown, else the next one. */
    fun retry() = load(state.value.movies.isEmpty())

    fun loadMore() {
        val current = state.value
        // When there are no more pages or a request is in flight, nothing happens, so repeated
        // scroll triggers ask for a page once.
        if (current.hasMore && !current.isLoading && !current.isLoadingMore) load(false)
    }

    fun onScreenResumed() {
        // A new resultsKey makes focus effects keyed on it run again.
        state.update { it.copy(contentFocusGeneration = it.contentFocusGeneration + 1) }
    }

    fun onMovieOpened(movie: MovieListItem) {
        // Read back by pendingFocusMovieId when the screen returns.
        state.update { it.copy(lastFocusedMovieId = movie.id) }
    }

    /**
     * One page (CatalogSuspendLambda case 0): reset asks for page 1 and replaces the list, else the
     * next page is added. Filters and page come from the state when the request starts; a failure
     * keeps the movies and sets the error.
     */
    private fun load(reset: Boolean, search: Boolean = state.value.filters.isSearchOnly()) {
        // Cancelling the old request keeps an older answer from replacing the new first page; the
        // cancelled coroutine rethrows CancellationException rather than setting an error.
        if (reset) loadJob?.cancel()
        // The snapshot is taken before the update, so the request uses the filters and page at
        // call time, not later changes.
        val current = state.value
        // After page 2, an append asks for page 3.
        val nextPage = if (reset) 1 else current.page + 1
        state.update { it.copy(isLoading = reset, isLoadingMore = !reset, error = null) }
        loadJob = viewModelScope.launch {
            runCatching {
                // search defaults to filters.isSearchOnly(), evaluated when load is called;
                // search() forces it true.
                if (search) {
                    // Both requests ask for 20 items per page.
                    repository.searchMovies(nextPage, 20, current.filters)
                } else {
                    repository.getFilteredMovies(nextPage, 20, current.filters)
                }
            }.onSuccess { resp ->
                val page = pageOf(resp.data, resp.meta)
                // A reset replaces the list and bumps contentFocusGeneration; an append keeps the
                // key. Repeats across pages stay in movies and are dropped only by visibleMovies.
                state.update { s ->
                    s.copy(
                        movies = if (reset) page.items else s.movies + page.items,
                        contentFocusGeneration = if (reset) s.contentFocusGeneration + 1 else s.contentFocusGeneration,
                        isLoading = false,
                        isLoadingMore = false,
                        page = page.page,
                        hasMore = page.hasMore,
                    )
                }
            }.onFailure { ex ->
                if (ex is kotlin.coroutines.cancellation.CancellationException) throw ex
                // The page is not advanced on failure, so retry with movies shown asks for the
                // same next page again.
                state.update { it.copy(isLoading = false, isLoadingMore = false, error = repository.networkErrorMessage(ex)) }
            }
        }
    }

    /** The filter panel's choices, once; a list that fails stays empty, tags and adjectives may be absent. */
    private fun loadFilterCatalogs() {
        val current = state.value
        // filterCatalogsLoading stops a second run while the first is still in flight.
        if (current.filterCatalogsLoaded || current.filterCatalogsLoading) return
        state.update { it.copy(filterCatalogsLoading = true, catalogYearsLoading = true, tagsLoading = true, adjectivesLoading = true) }
        viewModelScope.launch {
            // coroutineScope waits for all seven requests. Each runCatching turns a failure into
            // an empty list, so one failing request leaves the other lists intact.
            coroutineScope {
                val genres = async { runCatching { repository.getGenres(null) }.getOrDefault(emptyList()) }
                val countries = async { runCatching { repository.getCountries(null) }.getOrDefault(emptyList()) }
                val studios = async { runCatching { repository.getAllStudios() }.getOrDefault(emptyList()) }
                val voiceovers = async { runCatching { repository.getVoiceovers(null) }.getOrDefault(emptyList()) }
                val years = async { runCatching { repository.getYears("desc") }.getOrDefault(emptyList()) }
                // A failed request gives an empty list with the endpoint still marked available;
                // only a null answer marks it absent.
                val tags = async { runCatching { repository.getTags() }.getOrDefault(emptyList()) }
                val adjectives = async { runCatching { repository.getAdjectives() }.getOrDefault(emptyList()) }
                // One update carries every list at once, so the lists and their loading flags
                // change together in a single state.
                state.update {
                    // filterCatalogsLoaded true reaches the Java copy with mask 0 only because it
                    // turns false into true. Through this extension it never goes back to false,
                    // so the catalogues load once per view model.
                    it.copy(
                        genres = genres.await(),
                        countries = countries.await(),
                        studios = studios.await(),
                        voiceovers = voiceovers.await(),
                        catalogYears = years.await(),
                        tags = tags.await().orEmpty(),
                        adjectives = adjectives.await().orEmpty(),
                        tagsEndpointAvailable = tags.await() != null,
                        adjectivesEndpointAvailable = adjectives.await() != null,
                        filterCatalogsLoaded = true,
                        filterCatalogsLoading = false,
                        catalogYearsLoading = false,
                        tagsLoading = false,
                        adjectivesLoading = false,
                    )
                }
            }
        }
    }
}

/*
 * Turns one HomeUiState into the items of the home feed's lazy list. invoke walks
 * state.sectionOrder and adds items by section kind. Rows that load lazily ask for data through
 * the ensure callbacks when their item composes, and they page further through the loadMore
 * callbacks. The class keeps nothing beyond its constructor values. The focus flag exists only
 * during one invoke call.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.jalbemex.core.data.dto.CollectionCatalogItem
import com.jalbemex.core.data.dto.StudioCatalogItem
import java.util.Calendar

/**
 * The home feed's list: its sections in state.sectionOrder. The gallery leads with galleryFocus
 * on its first card; movie rows go through HomeSections.addTabItemWithList (sectionsFocus on the
 * first filled row when there is no gallery); studios and collections through addTabItem; the
 * country, genre and voiceover groups give one row per entry, each loading its first page when
 * shown and dropped when it finished loading empty.
 *
 * handleMovieRequest gets a movie id; handleSeriesOptionSelected gets the FilterState of the
 * catalogue a row's "see all" or a studio or collection card opens; onListAction is the gallery's
 * "see all" (the catalogue); onListSecondaryAction and onListTertiaryAction open all studios and
 * all collections.
 */
class HomeFeedContent(
    private val state: HomeUiState,
    private val handleMovieRequest: (Int) -> Unit,
    private val onListAction: () -> Unit,
    private val handleSeriesOptionSelected: (FilterState) -> Unit,
    private val onListSecondaryAction: () -> Unit,
    private val onListTertiaryAction: () -> Unit,
    private val ensureSectionLoaded: (Category) -> Unit,
    private val ensureCountryLoaded: (String) -> Unit,
    private val ensureGenreLoaded: (String) -> Unit,
    private val ensureVoiceoverLoaded: (String) -> Unit,
    private val loadMoreSection: (Category) -> Unit,
    private val loadMoreCountry: (String) -> Unit,
    private val loadMoreGenre: (String) -> Unit,
    private val loadMoreVoiceover: (String) -> Unit,
    private val galleryFocus: FocusRequester,
    private val sectionsFocus: FocusRequester,
    private val hasGallery: Boolean,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // focusGiven starts true when there is a gallery, because the gallery then holds first
        // focus. Otherwise the first movie row with items claims sectionsFocus, and the flag stops
        // any later row from taking it too.
        var focusGiven = hasGallery
        state.sectionOrder.forEachIndexed { index, section ->
            when (val key = section.key) {
                // An empty gallery adds no item at all, so its title is hidden as well.
                Category.Gallery -> if (state.gallery.isNotEmpty()) {
                    scope.item(key = key.key) {
                        HomeSections.showTitleWithAction(stringResource(section.titleRes), onListAction, true, currentComposer, 0, 0)
                        homeGallery(state.gallery, handleMovieRequest, galleryFocus)
                    }
                }
                Category.NEW_RELEASES, Category.POPULAR, Category.FILMS, Category.SERIES,
                Category.SERIES_UPDATES, Category.CARTOONS -> {
                    val result = tabResult(key)
                    // Example: with no gallery, NEW_RELEASES still empty and POPULAR filled,
                    // POPULAR gets sectionsFocus and every later row gets null.
                    val focus = if (!focusGiven && result.items.isNotEmpty()) {
                        focusGiven = true
                        sectionsFocus
                    } else null
                    // A movie row's "see all" opens the catalogue with catalogFilters for the same
                    // category. Paging goes through loadMoreSection with that category.
                    HomeSections.addTabItemWithList(
                        scope, key, state, index, result, handleMovieRequest,
                        { handleSeriesOptionSelected(catalogFilters(key)) },
                        ensureSectionLoaded, { loadMoreSection(key) }, focus,
                    )
                }
                // Studios and collections pass whether they already have entries, plus
                // ensureSectionLoaded. Their row content is a composable lambda made with
                // composableLambdaInstance. Its integer is that lambda's key, so each call site
                // needs its own distinct number.
                Category.Studios -> HomeSections.addTabItem(
                    scope, key, state, index, state.studios.isNotEmpty(), ensureSectionLoaded,
                    composableLambdaInstance(-826951677, true) { composer: androidx.compose.runtime.Composer, _: Int ->
                        HomeSections.showStudiosSection(
                            state.studios,
                            { studio: StudioCatalogItem -> handleSeriesOptionSelected(FilterState(studio = studio.filterValue())) },
                            onListSecondaryAction, composer, 0,
                        )
                    },
                )
                Category.Collections -> HomeSections.addTabItem(
                    scope, key, state, index, state.collections.isNotEmpty(), ensureSectionLoaded,
                    composableLambdaInstance(1090121533, true) { composer: androidx.compose.runtime.Composer, _: Int ->
                        HomeSections.showCollectionsSection(
                            state.collections,
                            { item: CollectionCatalogItem -> handleSeriesOptionSelected(FilterState(collection = item.filterValue())) },
                            onListTertiaryAction, composer, 0,
                        )
                    },
                )
                // The country, genre and voiceover groups differ only in prefix, source list, key
                // sets, callbacks and how an entry key becomes a FilterState. The prefix keeps
                // item keys of different groups apart when two entries share a key.
                Category.CountrySections -> catalogRows(
                    scope, "country_", state.countryCatalog, state.loadedCountryKeys, state.loadingCountryKeys,
                    ensureCountryLoaded, loadMoreCountry,
                ) { FilterState(country = it) }
                // A genre row filters by a one-element genre set.
                Category.GenreSections -> catalogRows(
                    scope, "genre_", state.genreCatalog, state.loadedGenreKeys, state.loadingGenreKeys,
                    ensureGenreLoaded, loadMoreGenre,
                ) { FilterState(genres = setOf(it)) }
                Category.VoiceoverSections -> catalogRows(
                    scope, "voiceover_", state.voiceoverCatalog, state.loadedVoiceoverKeys, state.loadingVoiceoverKeys,
                    ensureVoiceoverLoaded, loadMoreVoiceover,
                ) { FilterState(voiceover = it) }
                else -> Unit
            }
        }
    }

    /**
     * Maps a movie-row category to its TabResult. Every category not listed falls to cartoons, and
     * invoke only calls this with the six movie-row categories.
     */
    private fun tabResult(category: Category): TabResult = when (category) {
        Category.NEW_RELEASES -> state.newReleases
        Category.POPULAR -> state.popular
        Category.FILMS -> state.films
        Category.SERIES -> state.series
        Category.SERIES_UPDATES -> state.seriesUpdates
        else -> state.cartoons
    }

    /** One row per catalogue entry; a row that finished loading without titles is left out. */
    private fun catalogRows(
        scope: LazyListScope,
        prefix: String,
        rows: List<HomeCatalogSection>,
        loaded: Set<String>,
        loading: Set<String>,
        ensureLoaded: (String) -> Unit,
        loadMore: (String) -> Unit,
        filters: (String) -> FilterState,
    ) {
        for (row in rows) {
            val isLoaded = row.key in loaded
            if (isLoaded && row.items.isEmpty()) continue
            scope.item(key = prefix + row.key) {
                // The first load is asked for only when the row is not loaded, not loading and
                // still empty. The effect runs inside the lazy item, so it fires only once the row
                // is composed. It is keyed on row.key and this flag, so it fires again only when
                // the flag turns true again.
                ensureLoadedEffect(row.key, !isLoaded && row.key !in loading && row.items.isEmpty()) { ensureLoaded(row.key) }
                // The placeholder row with the title stays while the first load is in flight.
                if (row.items.isEmpty()) {
                    HomeSections.showPlaceholderSection(row.title, currentComposer, 0)
                } else {
                    HomeSections.showListSection(
                        row.title, row.items, handleMovieRequest, { handleSeriesOptionSelected(filters(row.key)) },
                        null, row.hasNext, row.isLoading, { loadMore(row.key) }, currentComposer, 0, 0,
                    )
                }
            }
        }
    }

    companion object {
        /** The catalogue behind a movie row: the same query the view model pages through. */
        @JvmStatic
        fun catalogFilters(category: Category): FilterState {
            // The year is read at call time from the default calendar. For a current year Y, new
            // releases span Y-1 to Y, while films and series cover Y alone.
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // Categories without a row query, Gallery among them, get a default FilterState.
            return when (category) {
                Category.NEW_RELEASES -> FilterState(yearFrom = year - 1, yearTo = year, sort = SortOrder.DATE)
                Category.POPULAR -> FilterState(sort = SortOrder.VIEWS)
                Category.FILMS -> FilterState(category = "film", yearFrom = year, yearTo = year, sort = SortOrder.VIEWS)
                Category.SERIES -> FilterState(category = "series", yearFrom = year, yearTo = year, sort = SortOrder.VIEWS)
                Category.CARTOONS -> FilterState(category = "cartoon", sort = SortOrder.RATING)
                Category.SERIES_UPDATES -> FilterState(category = "series", sort = SortOrder.DATE)
                else -> FilterState()
            }
        }
    }
}

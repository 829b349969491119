/*
 * Helpers that the home feed's state handling builds on. They test whether a loaded page has a
 * successor, merge a new page into a row's titles in order without repeating ids, and give the
 * Java HomeUiState a named-argument copy. The copy passes every field positionally to the
 * HomeUiState constructor. Its argument order must therefore match that constructor's parameter
 * order, and any field added there must be added here too.
 */
package unnamed

import com.jalbemex.core.data.dto.CollectionCatalogItem
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.dto.PaginationMeta
import com.jalbemex.core.data.dto.StudioCatalogItem

/**
 * Whether a page follows the one just loaded. With metadata the page is compared against its
 * total, so page 3 of 3 gives false; without it a full page (itemsCount reaching the page size
 * totalCount) counts as having a next one. Same rule as MovieListComposables.hasNextPage.
 */
fun PaginationMeta?.hasNextPage(page: Int, itemsCount: Int, totalCount: Int): Boolean =
    if (this != null) page < totalPages else itemsCount >= totalCount

/**
 * Appends incoming items whose id is not yet present, keeping their order. Duplicates within
 * incoming are dropped too, since each accepted id joins the set. For example, ids [1, 2] plus
 * [2, 3, 3] give [1, 2, 3]. When nothing new arrives, the original list itself is returned.
 */
fun mergeDistinctItems(existing: List<MovieListItem>, incoming: List<MovieListItem>): List<MovieListItem> {
    // An empty page returns existing itself, so no new list is built.
    if (incoming.isEmpty()) return existing
    // A LinkedHashSet of the ids already present. add returns false for an id it already holds,
    // and that result is the filter's test below.
    val ids = existing.mapTo(LinkedHashSet()) { it.id }
    val distinctNew = incoming.filter { ids.add(it.id) }
    // New items go after the existing ones, in the order they arrived.
    return if (distinctNew.isEmpty()) existing else existing + distinctNew
}

/** HomeUiState is a Java class: this gives Kotlin callers the data-class copy with named arguments. */
fun HomeUiState.copy(
    gallery: List<MovieListItem> = this.gallery,
    newReleases: TabResult = this.newReleases,
    films: TabResult = this.films,
    series: TabResult = this.series,
    cartoons: TabResult = this.cartoons,
    popular: TabResult = this.popular,
    seriesUpdates: TabResult = this.seriesUpdates,
    studios: List<StudioCatalogItem> = this.studios,
    collections: List<CollectionCatalogItem> = this.collections,
    countryCatalog: List<HomeCatalogSection> = this.countryCatalog,
    genreCatalog: List<HomeCatalogSection> = this.genreCatalog,
    voiceoverCatalog: List<HomeCatalogSection> = this.voiceoverCatalog,
    sectionOrder: List<HomeSection> = this.sectionOrder,
    loadedSections: Set<Category> = this.loadedSections,
    loadingSections: Set<Category> = this.loadingSections,
    loadedCountryKeys: Set<String> = this.loadedCountryKeys,
    loadingCountryKeys: Set<String> = this.loadingCountryKeys,
    loadedGenreKeys: Set<String> = this.loadedGenreKeys,
    loadingGenreKeys: Set<String> = this.loadingGenreKeys,
    loadedVoiceoverKeys: Set<String> = this.loadedVoiceoverKeys,
    loadingVoiceoverKeys: Set<String> = this.loadingVoiceoverKeys,
    isBootstrapping: Boolean = this.isBootstrapping,
    bootstrapError: String? = this.bootstrapError,
    hasAppUpdate: Boolean = this.hasAppUpdate,
): HomeUiState = HomeUiState(
    gallery, newReleases, films, series, cartoons, popular, seriesUpdates, studios, collections,
    countryCatalog, genreCatalog, voiceoverCatalog, sectionOrder, loadedSections, loadingSections,
    loadedCountryKeys, loadingCountryKeys, loadedGenreKeys, loadingGenreKeys, loadedVoiceoverKeys,
    loadingVoiceoverKeys, isBootstrapping, bootstrapError, hasAppUpdate,
)

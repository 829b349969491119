/*
 * Holds one snapshot of a catalog screen: the loaded movies, seven raw lists from genres to
 * catalogYears, loading and availability flags, the current FilterState and panel, search
 * expansion, paging values and an optional error message. Every field is final, so a change means
 * building a new instance, which copy does from a source state and a bit mask choosing which
 * fields to keep. equals and hashCode take every field into account in declaration order, and
 * toString prints them all.
 */
package unnamed;

import com.jalbemex.core.data.dto.MovieListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogState {
    /**
     * copy rejects a null list here, and hashCode calls movies.hashCode() directly, so a null list
     * passed straight to the constructor makes hashCode throw.
     */
    public final List<MovieListItem> movies;
    /**
     * genres through catalogYears are raw List types, so element types are not checked; equals
     * compares them with null-safe equality and copy requires each to be non-null.
     */
    public final List genres;
    public final List countries;
    public final List studios;
    public final List voiceovers;
    public final List tags;
    public final List adjectives;
    public final List catalogYears;
    /**
     * Nullable; equals compares it null-safely and hashCode counts null as 0.
     */
    public final Integer lastFocusedMovieId;
    /**
     * copy takes this from its argument unless bit 512 of the mask is set.
     */
    public final int contentFocusGeneration;
    /**
     * copy has no parameter for this flag: it is kept from the source only when bit 1024 is set
     * and otherwise forced to true, so any copy that clears bit 1024 marks the lists as loaded.
     */
    public final boolean filterCatalogsLoaded;
    public final boolean filterCatalogsLoading;
    public final boolean catalogYearsLoading;
    public final boolean tagsLoading;
    public final boolean adjectivesLoading;
    public final boolean tagsEndpointAvailable;
    public final boolean adjectivesEndpointAvailable;
    /**
     * copy and hashCode both need a non-null FilterState; equals uses null-safe equality.
     */
    public final FilterState filters;
    public final boolean searchExpanded;
    /**
     * equals compares this by reference (!=), not with equals(); hashCode calls its hashCode, so
     * it must be non-null, which copy checks.
     */
    public final FilterPanel filterPanel;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    /**
     * Null when there is no error; equals and hashCode both accept null, which hashes as 0.
     */
    public final String error;
    public final int page;
    public final boolean hasMore;

    /**
     * Stores the arguments as given, sharing the caller's lists, with no null checks; those checks
     * live in copy, so a direct call with a null movies, filters or filterPanel builds a state
     * whose hashCode throws.
     */
    public CatalogState(List<MovieListItem> movies, List genres, List countries, List studios, List voiceovers, List tags, List adjectives, List catalogYears, Integer lastFocusedMovieId, int contentFocusGeneration, boolean filterCatalogsLoaded, boolean filterCatalogsLoading, boolean catalogYearsLoading, boolean tagsLoading, boolean adjectivesLoading, boolean tagsEndpointAvailable, boolean adjectivesEndpointAvailable, FilterState filters, boolean searchExpanded, FilterPanel filterPanel, boolean isLoading, boolean isLoadingMore, String error, int page, boolean hasMore) {
        this.movies = movies;
        this.genres = genres;
        this.countries = countries;
        this.studios = studios;
        this.voiceovers = voiceovers;
        this.tags = tags;
        this.adjectives = adjectives;
        this.catalogYears = catalogYears;
        this.lastFocusedMovieId = lastFocusedMovieId;
        this.contentFocusGeneration = contentFocusGeneration;
        this.filterCatalogsLoaded = filterCatalogsLoaded;
        this.filterCatalogsLoading = filterCatalogsLoading;
        this.catalogYearsLoading = catalogYearsLoading;
        this.tagsLoading = tagsLoading;
        this.adjectivesLoading = adjectivesLoading;
        this.tagsEndpointAvailable = tagsEndpointAvailable;
        this.adjectivesEndpointAvailable = adjectivesEndpointAvailable;
        this.filters = filters;
        this.searchExpanded = searchExpanded;
        this.filterPanel = filterPanel;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.error = error;
        this.page = page;
        this.hasMore = hasMore;
    }

    // Each set bit in mask keeps the corresponding value of the source state; filterCatalogsLoaded otherwise becomes true
    public static CatalogState copy(CatalogState $default, List<MovieListItem> movies, List genres, List countries, List studios, List voiceovers, List tags, List adjectives, List catalogYears, Integer lastFocusedMovieId, int contentFocusGeneration, boolean filterCatalogsLoading, boolean catalogYearsLoading, boolean tagsLoading, boolean adjectivesLoading, boolean tagsEndpointAvailable, boolean adjectivesEndpointAvailable, FilterState filters, boolean searchExpanded, FilterPanel filterPanel, boolean isLoading, boolean isLoadingMore, String error, int page, boolean hasMore, int mask) {
        List<MovieListItem> moviesValue = (mask & 1) != 0 ? $default.movies : movies;
        List genresValue = (mask & 2) != 0 ? $default.genres : genres;
        List countriesValue = (mask & 4) != 0 ? $default.countries : countries;
        List studiosValue = (mask & 8) != 0 ? $default.studios : studios;
        List voiceoversValue = (mask & 16) != 0 ? $default.voiceovers : voiceovers;
        List tagsValue = (mask & 32) != 0 ? $default.tags : tags;
        List adjectivesValue = (mask & 64) != 0 ? $default.adjectives : adjectives;
        List catalogYearsValue = (mask & 128) != 0 ? $default.catalogYears : catalogYears;
        Integer lastFocusedMovieIdValue = (mask & 256) != 0 ? $default.lastFocusedMovieId : lastFocusedMovieId;
        int contentFocusGenerationValue = (mask & 512) != 0 ? $default.contentFocusGeneration : contentFocusGeneration;
        boolean filterCatalogsLoadedValue = (mask & 1024) != 0 ? $default.filterCatalogsLoaded : true;
        boolean filterCatalogsLoadingValue = (mask & 2048) != 0 ? $default.filterCatalogsLoading : filterCatalogsLoading;
        boolean catalogYearsLoadingValue = (mask & 4096) != 0 ? $default.catalogYearsLoading : catalogYearsLoading;
        boolean tagsLoadingValue = (mask & 8192) != 0 ? $default.tagsLoading : tagsLoading;
        boolean adjectivesLoadingValue = (mask & 16384) != 0 ? $default.adjectivesLoading : adjectivesLoading;
        boolean tagsEndpointAvailableValue = (mask & 32768) != 0 ? $default.tagsEndpointAvailable : tagsEndpointAvailable;
        boolean adjectivesEndpointAvailableValue = (mask & 65536) != 0 ? $default.adjectivesEndpointAvailable : adjectivesEndpointAvailable;
        FilterState filtersValue = (mask & 131072) != 0 ? $default.filters : filters;
        boolean searchExpandedValue = (mask & 262144) != 0 ? $default.searchExpanded : searchExpanded;
        FilterPanel filterPanelValue = (mask & 524288) != 0 ? $default.filterPanel : filterPanel;
        boolean isLoadingValue = (mask & 1048576) != 0 ? $default.isLoading : isLoading;
        boolean isLoadingMoreValue = (mask & 2097152) != 0 ? $default.isLoadingMore : isLoadingMore;
        String errorValue = (mask & 4194304) != 0 ? $default.error : error;
        int pageValue = (mask & 8388608) != 0 ? $default.page : page;
        boolean hasMoreValue = (mask & 16777216) != 0 ? $default.hasMore : hasMore;
        // getClass calls act as null checks: $default, the eight lists, filters and filterPanel
        // throw NullPointerException when null, and $default is checked here even with mask 0,
        // when none of its fields were read; lastFocusedMovieId and error may stay null.
        $default.getClass();
        moviesValue.getClass();
        genresValue.getClass();
        countriesValue.getClass();
        studiosValue.getClass();
        voiceoversValue.getClass();
        tagsValue.getClass();
        adjectivesValue.getClass();
        catalogYearsValue.getClass();
        filtersValue.getClass();
        filterPanelValue.getClass();
        return new CatalogState(moviesValue, genresValue, countriesValue, studiosValue, voiceoversValue, tagsValue, adjectivesValue, catalogYearsValue, lastFocusedMovieIdValue, contentFocusGenerationValue, filterCatalogsLoadedValue, filterCatalogsLoadingValue, catalogYearsLoadingValue, tagsLoadingValue, adjectivesLoadingValue, tagsEndpointAvailableValue, adjectivesEndpointAvailableValue, filtersValue, searchExpandedValue, filterPanelValue, isLoadingValue, isLoadingMoreValue, errorValue, pageValue, hasMoreValue);
    }

    public final List<MovieListItem> getMovies() {
        return this.movies;
    }

    /**
     * Compares every field in declaration order and stops at the first difference;
     * Intrinsics.areEqual treats two nulls as equal, which matters for lastFocusedMovieId and
     * error.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CatalogState)) return false;
        CatalogState that = (CatalogState) other;
        if (!Intrinsics.areEqual(this.movies, that.movies)) return false;
        if (!Intrinsics.areEqual(this.genres, that.genres)) return false;
        if (!Intrinsics.areEqual(this.countries, that.countries)) return false;
        if (!Intrinsics.areEqual(this.studios, that.studios)) return false;
        if (!Intrinsics.areEqual(this.voiceovers, that.voiceovers)) return false;
        if (!Intrinsics.areEqual(this.tags, that.tags)) return false;
        if (!Intrinsics.areEqual(this.adjectives, that.adjectives)) return false;
        if (!Intrinsics.areEqual(this.catalogYears, that.catalogYears)) return false;
        if (!Intrinsics.areEqual(this.lastFocusedMovieId, that.lastFocusedMovieId)) return false;
        if (this.contentFocusGeneration != that.contentFocusGeneration) return false;
        if (this.filterCatalogsLoaded != that.filterCatalogsLoaded) return false;
        if (this.filterCatalogsLoading != that.filterCatalogsLoading) return false;
        if (this.catalogYearsLoading != that.catalogYearsLoading) return false;
        if (this.tagsLoading != that.tagsLoading) return false;
        if (this.adjectivesLoading != that.adjectivesLoading) return false;
        if (this.tagsEndpointAvailable != that.tagsEndpointAvailable) return false;
        if (this.adjectivesEndpointAvailable != that.adjectivesEndpointAvailable) return false;
        if (!Intrinsics.areEqual(this.filters, that.filters)) return false;
        if (this.searchExpanded != that.searchExpanded) return false;
        // Reference comparison: two distinct FilterPanel objects that are equal() still make the
        // states unequal.
        if (this.filterPanel != that.filterPanel) return false;
        if (this.isLoading != that.isLoading) return false;
        if (this.isLoadingMore != that.isLoadingMore) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        if (this.page != that.page) return false;
        return this.hasMore == that.hasMore;
    }

    /**
     * Folds the same fields as equals, in the same order, through JvmCompatUtils helpers with 31
     * as the multiplier argument; movies, filters and filterPanel are dereferenced and so must be
     * non-null.
     */
    public int hashCode() {
        int listsHash = JvmCompatUtils.hashCombineList(JvmCompatUtils.hashCombineList(JvmCompatUtils.hashCombineList(JvmCompatUtils.hashCombineList(JvmCompatUtils.hashCombineList(JvmCompatUtils.hashCombineList(JvmCompatUtils.hashCombineList(this.movies.hashCode() * 31, 31, this.genres), 31, this.countries), 31, this.studios), 31, this.voiceovers), 31, this.tags), 31, this.adjectives), 31, this.catalogYears);
        Integer lastFocusedMovieId = this.lastFocusedMovieId;
        // A null lastFocusedMovieId adds 0 before the multiply by 31.
        int focusHash = (listsHash + (lastFocusedMovieId == null ? 0 : lastFocusedMovieId.hashCode())) * 31;
        int result = JvmCompatUtils.hashCombine(this.contentFocusGeneration, focusHash, 31);
        result = JvmCompatUtils.hashCombineBoolean(result, 31, this.filterCatalogsLoaded);
        result = JvmCompatUtils.hashCombineBoolean(result, 31, this.filterCatalogsLoading);
        result = JvmCompatUtils.hashCombineBoolean(result, 31, this.catalogYearsLoading);
        result = JvmCompatUtils.hashCombineBoolean(result, 31, this.tagsLoading);
        result = JvmCompatUtils.hashCombineBoolean(result, 31, this.adjectivesLoading);
        result = JvmCompatUtils.hashCombineBoolean(result, 31, this.tagsEndpointAvailable);
        result = JvmCompatUtils.hashCombineBoolean(result, 31, this.adjectivesEndpointAvailable);
        // filters is mixed in before searchExpanded within one expression.
        result = JvmCompatUtils.hashCombineBoolean((this.filters.hashCode() + result) * 31, 31, this.searchExpanded);
        result = (this.filterPanel.hashCode() + result) * 31;
        result = JvmCompatUtils.hashCombineBoolean(result, 31, this.isLoading);
        result = JvmCompatUtils.hashCombineBoolean(result, 31, this.isLoadingMore);
        String error = this.error;
        // A null error adds 0 before the multiply by 31.
        int errorHash = (result + (error == null ? 0 : error.hashCode())) * 31;
        errorHash = JvmCompatUtils.hashCombine(this.page, errorHash, 31);
        // hasMore is added last with no further multiply.
        return Boolean.hashCode(this.hasMore) + errorHash;
    }

    public String toString() {
        // The label printed is CatalogUiState rather than the class name, so searches in logs have
        // to use that text.
        return "CatalogUiState(movies=" + movies + ", genres=" + genres + ", countries=" + countries + ", studios=" + studios + ", voiceovers=" + voiceovers + ", tags=" + tags + ", adjectives=" + adjectives + ", catalogYears=" + catalogYears + ", lastFocusedMovieId=" + lastFocusedMovieId + ", contentFocusGeneration=" + contentFocusGeneration + ", filterCatalogsLoaded=" + filterCatalogsLoaded + ", filterCatalogsLoading=" + filterCatalogsLoading + ", catalogYearsLoading=" + catalogYearsLoading + ", tagsLoading=" + tagsLoading + ", adjectivesLoading=" + adjectivesLoading + ", tagsEndpointAvailable=" + tagsEndpointAvailable + ", adjectivesEndpointAvailable=" + adjectivesEndpointAvailable + ", filters=" + filters + ", searchExpanded=" + searchExpanded + ", filterPanel=" + filterPanel + ", isLoading=" + isLoading + ", isLoadingMore=" + isLoadingMore + ", error=" + error + ", page=" + page + ", hasMore=" + hasMore + ")";
    }
}

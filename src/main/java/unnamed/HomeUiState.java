/*
 * An immutable snapshot of the home screen. It holds a gallery, six tab results, studio and
 * collection lists, three catalog lists, a section order, paired loaded and loading sets for
 * sections, countries, genres and voiceovers, and bootstrap and update flags. New states come from
 * the full constructor, from the masked constructor that fills defaults, or from copy, which takes
 * each field from its argument or from the old state. equals, hashCode and toString all cover the
 * 24 fields, so two states with equal contents compare equal and hash alike.
 */
package unnamed;

import com.jalbemex.core.data.dto.CollectionCatalogItem;
import com.jalbemex.core.data.dto.MovieListItem;
import com.jalbemex.core.data.dto.StudioCatalogItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class HomeUiState {
    public final List<MovieListItem> gallery;
    public final TabResult newReleases;
    public final TabResult films;
    public final TabResult series;
    public final TabResult cartoons;
    public final TabResult popular;
    public final TabResult seriesUpdates;
    public final List<StudioCatalogItem> studios;
    public final List<CollectionCatalogItem> collections;
    public final List<HomeCatalogSection> countryCatalog;
    public final List<HomeCatalogSection> genreCatalog;
    public final List<HomeCatalogSection> voiceoverCatalog;
    /**
     * Set only by the constructors; copy always carries the old list over.
     */
    public final List<HomeSection> sectionOrder;
    /**
     * The loaded and loading sets come in pairs for each kind: sections are keyed by Category, and
     * countries, genres and voiceovers by string key.
     */
    public final Set<Category> loadedSections;
    public final Set<Category> loadingSections;
    public final Set<String> loadedCountryKeys;
    public final Set<String> loadingCountryKeys;
    public final Set<String> loadedGenreKeys;
    public final Set<String> loadingGenreKeys;
    public final Set<String> loadedVoiceoverKeys;
    public final Set<String> loadingVoiceoverKeys;
    /**
     * The masked constructor sets this to true only when bit 2097152 is set, and to false
     * otherwise.
     */
    public final boolean isBootstrapping;
    /**
     * This is the only reference field whose null value hashCode accepts.
     */
    public final String bootstrapError;
    public final boolean hasAppUpdate;

    // Bits set in mask replace the matching arguments with their defaults.
    public HomeUiState(List gallery, TabResult films, TabResult series, TabResult popular, TabResult seriesUpdates, List genreCatalog, List sectionOrder, Set loadedSections, int mask) {
        // Each bit is 1 shifted left by the field's position in the full constructor; for example,
        // 4096 is position 12, which is sectionOrder. Fields that have no parameter here are
        // fixed: newReleases and cartoons are EMPTY, studios, collections and the country and
        // voiceover catalogs are empty lists, the other seven sets are empty, bootstrapError is
        // null and hasAppUpdate is false. When a bit is clear the argument is used as given, so a
        // null there fails the full constructor's checks.
        this((mask & 1) != 0 ? Collections.emptyList() : gallery, TabResult.EMPTY, (mask & 4) != 0 ? TabResult.EMPTY : films, (mask & 8) != 0 ? TabResult.EMPTY : series, TabResult.EMPTY, (mask & 32) != 0 ? TabResult.EMPTY : popular, (mask & 64) != 0 ? TabResult.EMPTY : seriesUpdates, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), (mask & 1024) != 0 ? Collections.emptyList() : genreCatalog, Collections.emptyList(), (mask & 4096) != 0 ? defaultSectionOrder() : sectionOrder, (mask & 8192) != 0 ? Collections.emptySet() : loadedSections, Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), (mask & 2097152) != 0, null, false);
    }

    // Every field at its default: the state before anything is loaded, bootstrapping.
    public HomeUiState() {
        // Mask -1 has every bit set, so each null argument is replaced. The gallery becomes an
        // empty list, sectionOrder becomes the default order, and isBootstrapping becomes true.
        this(null, null, null, null, null, null, null, null, -1);
    }

    /**
     * Returns HomeSection.DEFAULT_ORDER itself, so every state built with the default order shares
     * that one list object.
     */
    private static List defaultSectionOrder() {
        HomeSection.Companion.getClass();
        return HomeSection.DEFAULT_ORDER;
    }

    public HomeUiState(List gallery, TabResult newReleases, TabResult films, TabResult series, TabResult cartoons, TabResult popular, TabResult seriesUpdates, List studios, List collections, List countryCatalog, List genreCatalog, List voiceoverCatalog, List sectionOrder, Set loadedSections, Set loadingSections, Set loadedCountryKeys, Set loadingCountryKeys, Set loadedGenreKeys, Set loadingGenreKeys, Set loadedVoiceoverKeys, Set loadingVoiceoverKeys, boolean isBootstrapping, String bootstrapError, boolean hasAppUpdate) {
        // Ten arguments are checked here and throw NullPointerException when null. The other
        // reference arguments are stored as given, and of those hashCode treats only
        // bootstrapError as possibly null.
        gallery.getClass();
        newReleases.getClass();
        films.getClass();
        series.getClass();
        cartoons.getClass();
        popular.getClass();
        seriesUpdates.getClass();
        genreCatalog.getClass();
        sectionOrder.getClass();
        loadedSections.getClass();
        // Lists and sets are stored by reference and not copied, so mutating one afterwards also
        // changes this state and its hash.
        this.gallery = gallery;
        this.newReleases = newReleases;
        this.films = films;
        this.series = series;
        this.cartoons = cartoons;
        this.popular = popular;
        this.seriesUpdates = seriesUpdates;
        this.studios = studios;
        this.collections = collections;
        this.countryCatalog = countryCatalog;
        this.genreCatalog = genreCatalog;
        this.voiceoverCatalog = voiceoverCatalog;
        this.sectionOrder = sectionOrder;
        this.loadedSections = loadedSections;
        this.loadingSections = loadingSections;
        this.loadedCountryKeys = loadedCountryKeys;
        this.loadingCountryKeys = loadingCountryKeys;
        this.loadedGenreKeys = loadedGenreKeys;
        this.loadingGenreKeys = loadingGenreKeys;
        this.loadedVoiceoverKeys = loadedVoiceoverKeys;
        this.loadingVoiceoverKeys = loadingVoiceoverKeys;
        this.isBootstrapping = isBootstrapping;
        this.bootstrapError = bootstrapError;
        this.hasAppUpdate = hasAppUpdate;
    }

    // Bits set in mask keep the current value instead of the passed argument; sectionOrder is always kept.
    public static HomeUiState copy(HomeUiState state, List gallery, TabResult newReleases, TabResult films, TabResult series, TabResult cartoons, TabResult popular, TabResult seriesUpdates, List studios, List collections, ArrayList countryCatalog, ArrayList genreCatalog, ArrayList voiceoverCatalog, LinkedHashSet loadedSections, Set loadingSections, LinkedHashSet loadedCountryKeys, Set loadingCountryKeys, LinkedHashSet loadedGenreKeys, Set loadingGenreKeys, LinkedHashSet loadedVoiceoverKeys, Set loadingVoiceoverKeys, boolean isBootstrapping, String bootstrapError, boolean hasAppUpdate, int mask) {
        // Arguments whose bit is set are ignored and may be null. For example, mask 1 | 4 keeps
        // the old gallery and films, and every other field except sectionOrder takes its argument.
        List newGallery = (mask & 1) != 0 ? state.gallery : gallery;
        TabResult newNewReleases = (mask & 2) != 0 ? state.newReleases : newReleases;
        TabResult newFilms = (mask & 4) != 0 ? state.films : films;
        TabResult newSeries = (mask & 8) != 0 ? state.series : series;
        TabResult newCartoons = (mask & 16) != 0 ? state.cartoons : cartoons;
        TabResult newPopular = (mask & 32) != 0 ? state.popular : popular;
        TabResult newSeriesUpdates = (mask & 64) != 0 ? state.seriesUpdates : seriesUpdates;
        List newStudios = (mask & 128) != 0 ? state.studios : studios;
        List newCollections = (mask & 256) != 0 ? state.collections : collections;
        List newCountryCatalog = (mask & 512) != 0 ? state.countryCatalog : countryCatalog;
        List newGenreCatalog = (mask & 1024) != 0 ? state.genreCatalog : genreCatalog;
        List newVoiceoverCatalog = (mask & 2048) != 0 ? state.voiceoverCatalog : voiceoverCatalog;
        List newSectionOrder = state.sectionOrder;
        Set newLoadedSections = (mask & 8192) != 0 ? state.loadedSections : loadedSections;
        Set newLoadingSections = (mask & 16384) != 0 ? state.loadingSections : loadingSections;
        Set newLoadedCountryKeys = (mask & 32768) != 0 ? state.loadedCountryKeys : loadedCountryKeys;
        Set newLoadingCountryKeys = (mask & 65536) != 0 ? state.loadingCountryKeys : loadingCountryKeys;
        Set newLoadedGenreKeys = (mask & 131072) != 0 ? state.loadedGenreKeys : loadedGenreKeys;
        Set newLoadingGenreKeys = (mask & 262144) != 0 ? state.loadingGenreKeys : loadingGenreKeys;
        Set newLoadedVoiceoverKeys = (mask & 524288) != 0 ? state.loadedVoiceoverKeys : loadedVoiceoverKeys;
        Set newLoadingVoiceoverKeys = (mask & 1048576) != 0 ? state.loadingVoiceoverKeys : loadingVoiceoverKeys;
        boolean newIsBootstrapping = (mask & 2097152) != 0 ? state.isBootstrapping : isBootstrapping;
        String newBootstrapError = (mask & 4194304) != 0 ? state.bootstrapError : bootstrapError;
        boolean newHasAppUpdate = (mask & 8388608) != 0 ? state.hasAppUpdate : hasAppUpdate;
        // Unlike the constructor, copy checks every chosen list, set and tab result for null; only
        // bootstrapError is left unchecked. A cleared bit paired with a null argument therefore
        // throws before any state is built.
        newGallery.getClass();
        newNewReleases.getClass();
        newFilms.getClass();
        newSeries.getClass();
        newCartoons.getClass();
        newPopular.getClass();
        newSeriesUpdates.getClass();
        newStudios.getClass();
        newCollections.getClass();
        newCountryCatalog.getClass();
        newGenreCatalog.getClass();
        newVoiceoverCatalog.getClass();
        newSectionOrder.getClass();
        newLoadedSections.getClass();
        newLoadingSections.getClass();
        newLoadedCountryKeys.getClass();
        newLoadingCountryKeys.getClass();
        newLoadedGenreKeys.getClass();
        newLoadingGenreKeys.getClass();
        newLoadedVoiceoverKeys.getClass();
        newLoadingVoiceoverKeys.getClass();
        return new HomeUiState(newGallery, newNewReleases, newFilms, newSeries, newCartoons, newPopular, newSeriesUpdates, newStudios, newCollections, newCountryCatalog, newGenreCatalog, newVoiceoverCatalog, newSectionOrder, newLoadedSections, newLoadingSections, newLoadedCountryKeys, newLoadingCountryKeys, newLoadedGenreKeys, newLoadingGenreKeys, newLoadedVoiceoverKeys, newLoadingVoiceoverKeys, newIsBootstrapping, newBootstrapError, newHasAppUpdate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so lists and
        // sets compare by content. The two booleans are compared directly.
        if (!Intrinsics.areEqual(this.gallery, homeUiState.gallery) || !Intrinsics.areEqual(this.newReleases, homeUiState.newReleases) || !Intrinsics.areEqual(this.films, homeUiState.films) || !Intrinsics.areEqual(this.series, homeUiState.series) || !Intrinsics.areEqual(this.cartoons, homeUiState.cartoons) || !Intrinsics.areEqual(this.popular, homeUiState.popular) || !Intrinsics.areEqual(this.seriesUpdates, homeUiState.seriesUpdates) || !Intrinsics.areEqual(this.studios, homeUiState.studios) || !Intrinsics.areEqual(this.collections, homeUiState.collections) || !Intrinsics.areEqual(this.countryCatalog, homeUiState.countryCatalog) || !Intrinsics.areEqual(this.genreCatalog, homeUiState.genreCatalog) || !Intrinsics.areEqual(this.voiceoverCatalog, homeUiState.voiceoverCatalog) || !Intrinsics.areEqual(this.sectionOrder, homeUiState.sectionOrder) || !Intrinsics.areEqual(this.loadedSections, homeUiState.loadedSections) || !Intrinsics.areEqual(this.loadingSections, homeUiState.loadingSections) || !Intrinsics.areEqual(this.loadedCountryKeys, homeUiState.loadedCountryKeys) || !Intrinsics.areEqual(this.loadingCountryKeys, homeUiState.loadingCountryKeys) || !Intrinsics.areEqual(this.loadedGenreKeys, homeUiState.loadedGenreKeys) || !Intrinsics.areEqual(this.loadingGenreKeys, homeUiState.loadingGenreKeys) || !Intrinsics.areEqual(this.loadedVoiceoverKeys, homeUiState.loadedVoiceoverKeys) || !Intrinsics.areEqual(this.loadingVoiceoverKeys, homeUiState.loadingVoiceoverKeys) || this.isBootstrapping != homeUiState.isBootstrapping || !Intrinsics.areEqual(this.bootstrapError, homeUiState.bootstrapError) || this.hasAppUpdate != homeUiState.hasAppUpdate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the running total and multiplies by 31, starting from
        // gallery.hashCode() * 31. For example, if gallery hashes to 1 and newReleases to 2, the
        // total goes from 31 to (2 + 31) * 31 = 1023. int overflow simply wraps. f1 covers gallery
        // through sectionOrder.
        int f1 = hashStep(hashStep(hashStep(hashStep(hashStep(hashStep((this.seriesUpdates.hashCode() + ((this.popular.hashCode() + ((this.cartoons.hashCode() + ((this.series.hashCode() + ((this.films.hashCode() + ((this.newReleases.hashCode() + (this.gallery.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31, 31, this.studios), 31, this.collections), 31, this.countryCatalog), 31, this.genreCatalog), 31, this.voiceoverCatalog), 31, this.sectionOrder);
        // f2 continues from f1 through the eight loaded and loading sets and then isBootstrapping.
        // It throws if any of those sets is null.
        int f2 = hashStep((this.loadingVoiceoverKeys.hashCode() + ((this.loadedVoiceoverKeys.hashCode() + ((this.loadingGenreKeys.hashCode() + ((this.loadedGenreKeys.hashCode() + ((this.loadingCountryKeys.hashCode() + ((this.loadedCountryKeys.hashCode() + ((this.loadingSections.hashCode() + ((this.loadedSections.hashCode() + f1) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31, 31, this.isBootstrapping);
        String error = this.bootstrapError;
        // A null bootstrapError adds 0. hasAppUpdate is added last, with no multiply after it.
        return Boolean.hashCode(this.hasAppUpdate) + ((f2 + (error == null ? 0 : error.hashCode())) * 31);
    }

    // Adds a field's hash to the running value, then scales it for the next field.
    private static int hashStep(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    private static int hashStep(int hash, int multiplier, boolean field) {
        return (hash + Boolean.hashCode(field)) * multiplier;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, and a null field prints as "null".
        return "HomeUiState(gallery=" + this.gallery + ", newReleases=" + this.newReleases + ", films=" + this.films + ", series=" + this.series + ", cartoons=" + this.cartoons + ", popular=" + this.popular + ", seriesUpdates=" + this.seriesUpdates + ", studios=" + this.studios + ", collections=" + this.collections + ", countryCatalog=" + this.countryCatalog + ", genreCatalog=" + this.genreCatalog + ", voiceoverCatalog=" + this.voiceoverCatalog + ", sectionOrder=" + this.sectionOrder + ", loadedSections=" + this.loadedSections + ", loadingSections=" + this.loadingSections + ", loadedCountryKeys=" + this.loadedCountryKeys + ", loadingCountryKeys=" + this.loadingCountryKeys + ", loadedGenreKeys=" + this.loadedGenreKeys + ", loadingGenreKeys=" + this.loadingGenreKeys + ", loadedVoiceoverKeys=" + this.loadedVoiceoverKeys + ", loadingVoiceoverKeys=" + this.loadingVoiceoverKeys + ", isBootstrapping=" + this.isBootstrapping + ", bootstrapError=" + this.bootstrapError + ", hasAppUpdate=" + this.hasAppUpdate + ")";
    }
}

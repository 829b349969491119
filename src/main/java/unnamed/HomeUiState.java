package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Immutable snapshot of the home screen. Changes go through copy, which builds a new instance and
 * leaves the old one untouched.
 */
public final class HomeUiState {
    public final List gallery;
    public final TabResult newReleases;
    public final TabResult films;
    public final TabResult series;
    public final TabResult cartoons;
    public final TabResult popular;
    public final TabResult seriesUpdates;
    public final List studios;
    public final List collections;
    public final List countryCatalog;
    public final List genreCatalog;
    public final List voiceoverCatalog;
    public final List sectionOrder;
    public final Set loadedSections;
    public final Set loadingSections;
    public final Set loadedCountryKeys;
    public final Set loadingCountryKeys;
    public final Set loadedGenreKeys;
    public final Set loadingGenreKeys;
    public final Set loadedVoiceoverKeys;
    public final Set loadingVoiceoverKeys;
    public final boolean isBootstrapping;
    public final String bootstrapError;
    public final boolean hasAppUpdate;

    // Bits set in mask replace the matching arguments with their defaults.
    public HomeUiState(List gallery, TabResult films, TabResult series, TabResult popular, TabResult seriesUpdates, List genreCatalog, List sectionOrder, Set loadedSections, int mask) {
        // Only these mask bits are honoured: 1, 4, 8, 32, 64, 1024, 4096 and 8192. newReleases,
        // cartoons, studios, collections, the country and voiceover catalogs and every loading or
        // key set always get their defaults. isBootstrapping comes from bit 2097152 alone.
        // bootstrapError starts null and hasAppUpdate false. For example, mask 12 (4 | 8) puts
        // TabResult.EMPTY in films and series.
        this((mask & 1) != 0 ? zu0.a : gallery, TabResult.EMPTY, (mask & 4) != 0 ? TabResult.EMPTY : films, (mask & 8) != 0 ? TabResult.EMPTY : series, TabResult.EMPTY, (mask & 32) != 0 ? TabResult.EMPTY : popular, (mask & 64) != 0 ? TabResult.EMPTY : seriesUpdates, zu0.a, zu0.a, zu0.a, (mask & 1024) != 0 ? zu0.a : genreCatalog, zu0.a, (mask & 4096) != 0 ? defaultSectionOrder() : sectionOrder, (mask & 8192) != 0 ? ev0.a : loadedSections, ev0.a, ev0.a, ev0.a, ev0.a, ev0.a, ev0.a, ev0.a, (mask & 2097152) != 0, null, false);
    }

    private static List defaultSectionOrder() {
        HomeSection.Companion.getClass();
        return HomeSection.DEFAULT_ORDER;
    }

    public HomeUiState(List gallery, TabResult newReleases, TabResult films, TabResult series, TabResult cartoons, TabResult popular, TabResult seriesUpdates, List studios, List collections, List countryCatalog, List genreCatalog, List voiceoverCatalog, List sectionOrder, Set loadedSections, Set loadingSections, Set loadedCountryKeys, Set loadingCountryKeys, Set loadedGenreKeys, Set loadingGenreKeys, Set loadedVoiceoverKeys, Set loadingVoiceoverKeys, boolean isBootstrapping, String bootstrapError, boolean hasAppUpdate) {
        // getClass throws NullPointerException on a null argument. Only these ten arguments are
        // checked here; the other collections are stored as given.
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
        // Each bit is 1 shifted left by the field's position in the full constructor, counting
        // from 0. For example, mask 3 keeps gallery and newReleases. Bit 4096 has no effect here.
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
        // The three scalar fields use the highest bits: 2097152, 4194304 and 8388608.
        boolean newIsBootstrapping = (mask & 2097152) != 0 ? state.isBootstrapping : isBootstrapping;
        String newBootstrapError = (mask & 4194304) != 0 ? state.bootstrapError : bootstrapError;
        boolean newHasAppUpdate = (mask & 8388608) != 0 ? state.hasAppUpdate : hasAppUpdate;
        // The checks run after merging. A null argument is allowed only when its mask bit makes
        // the current value win. bootstrapError is never checked and may be null.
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
        // The collections are passed by reference, so the new state shares them with the old one
        // and with the caller.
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
        // Every field takes part. Booleans are compared directly and all other fields go through
        // qm1.H. A new field must be added here and to hashCode together, or equal states could
        // hash differently.
        if (!qm1.H(this.gallery, homeUiState.gallery) || !qm1.H(this.newReleases, homeUiState.newReleases) || !qm1.H(this.films, homeUiState.films) || !qm1.H(this.series, homeUiState.series) || !qm1.H(this.cartoons, homeUiState.cartoons) || !qm1.H(this.popular, homeUiState.popular) || !qm1.H(this.seriesUpdates, homeUiState.seriesUpdates) || !qm1.H(this.studios, homeUiState.studios) || !qm1.H(this.collections, homeUiState.collections) || !qm1.H(this.countryCatalog, homeUiState.countryCatalog) || !qm1.H(this.genreCatalog, homeUiState.genreCatalog) || !qm1.H(this.voiceoverCatalog, homeUiState.voiceoverCatalog) || !qm1.H(this.sectionOrder, homeUiState.sectionOrder) || !qm1.H(this.loadedSections, homeUiState.loadedSections) || !qm1.H(this.loadingSections, homeUiState.loadingSections) || !qm1.H(this.loadedCountryKeys, homeUiState.loadedCountryKeys) || !qm1.H(this.loadingCountryKeys, homeUiState.loadingCountryKeys) || !qm1.H(this.loadedGenreKeys, homeUiState.loadedGenreKeys) || !qm1.H(this.loadingGenreKeys, homeUiState.loadingGenreKeys) || !qm1.H(this.loadedVoiceoverKeys, homeUiState.loadedVoiceoverKeys) || !qm1.H(this.loadingVoiceoverKeys, homeUiState.loadingVoiceoverKeys) || this.isBootstrapping != homeUiState.isBootstrapping || !qm1.H(this.bootstrapError, homeUiState.bootstrapError) || this.hasAppUpdate != homeUiState.hasAppUpdate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in constructor order, multiplying the running value by 31 before
        // each field is added. Gallery comes first, so it is scaled by 31 most often.
        int f1 = xp1.f(xp1.f(xp1.f(xp1.f(xp1.f(xp1.f((this.seriesUpdates.hashCode() + ((this.popular.hashCode() + ((this.cartoons.hashCode() + ((this.series.hashCode() + ((this.films.hashCode() + ((this.newReleases.hashCode() + (this.gallery.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31, 31, this.studios), 31, this.collections), 31, this.countryCatalog), 31, this.genreCatalog), 31, this.voiceoverCatalog), 31, this.sectionOrder);
        int f2 = xp1.g((this.loadingVoiceoverKeys.hashCode() + ((this.loadedVoiceoverKeys.hashCode() + ((this.loadingGenreKeys.hashCode() + ((this.loadedGenreKeys.hashCode() + ((this.loadingCountryKeys.hashCode() + ((this.loadedCountryKeys.hashCode() + ((this.loadingSections.hashCode() + ((this.loadedSections.hashCode() + f1) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31, 31, this.isBootstrapping);
        String error = this.bootstrapError;
        // A null bootstrapError contributes 0 instead of throwing.
        return Boolean.hashCode(this.hasAppUpdate) + ((f2 + (error == null ? 0 : error.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, so it matches equals field for field.
        return "HomeUiState(gallery=" + this.gallery + ", newReleases=" + this.newReleases + ", films=" + this.films + ", series=" + this.series + ", cartoons=" + this.cartoons + ", popular=" + this.popular + ", seriesUpdates=" + this.seriesUpdates + ", studios=" + this.studios + ", collections=" + this.collections + ", countryCatalog=" + this.countryCatalog + ", genreCatalog=" + this.genreCatalog + ", voiceoverCatalog=" + this.voiceoverCatalog + ", sectionOrder=" + this.sectionOrder + ", loadedSections=" + this.loadedSections + ", loadingSections=" + this.loadingSections + ", loadedCountryKeys=" + this.loadedCountryKeys + ", loadingCountryKeys=" + this.loadingCountryKeys + ", loadedGenreKeys=" + this.loadedGenreKeys + ", loadingGenreKeys=" + this.loadingGenreKeys + ", loadedVoiceoverKeys=" + this.loadedVoiceoverKeys + ", loadingVoiceoverKeys=" + this.loadingVoiceoverKeys + ", isBootstrapping=" + this.isBootstrapping + ", bootstrapError=" + this.bootstrapError + ", hasAppUpdate=" + this.hasAppUpdate + ")";
    }
}

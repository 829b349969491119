/*
 * Builds a new view model on every get() call, choosing the class by the id it was created with.
 * Repositories, the session migrator, config and the other shared objects come from providers in
 * the singleton component's serviceModule. View models that keep saved state get a fresh
 * StateHandle wrapping the view-model component's SavedStateHandle. The id is fixed at
 * construction, so one provider instance always builds the same class.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlinx.serialization.json.Json;

/**
 * Builds one view model per id from the singleton component's providers and the view-model
 * component's SavedStateHandle. The map keys of ViewModelMapProvider and
 * ActivityComponentImpl.getViewModelKeys name the view model behind each id (its class name).
 * Ids 0 to 3 are MoviesViewModel, ListViewModel, StateViewModel and MovieDetailViewModel, id 8 is
 * TvChannelsViewModel, 12 ActivityViewModel and 13 AdViewModel; the view models of the other ids are not written yet and have no key. An id
 * without a case throws AssertionError.
 */
public final class ViewModelSwitchingProvider implements TypedProvider {
    /**
     * Map keys equal to each view model's fully qualified class name in this package.
     */
    public static final String MOVIES_VIEW_MODEL_KEY = "unnamed.MoviesViewModel";
    public static final String LIST_VIEW_MODEL_KEY = "unnamed.ListViewModel";
    public static final String STATE_VIEW_MODEL_KEY = "unnamed.StateViewModel";
    public static final String MOVIE_DETAIL_VIEW_MODEL_KEY = "unnamed.MovieDetailViewModel";
    public static final String TV_CHANNELS_VIEW_MODEL_KEY = "unnamed.TvChannelsViewModel";
    public static final String ACCOUNTS_VIEW_MODEL_KEY = "unnamed.AccountsViewModel";
    public static final String PROFILE_VIEW_MODEL_KEY = "unnamed.ProfileViewModel";
    public static final String HISTORY_VIEW_MODEL_KEY = "unnamed.HistoryViewModel";
    public static final String MOVIE_LISTS_VIEW_MODEL_KEY = "unnamed.MovieListsViewModel";
    public static final String FAVORITES_VIEW_MODEL_KEY = "unnamed.FavoritesViewModel";
    public static final String CATALOG_VIEW_MODEL_KEY = "unnamed.CatalogViewModel";
    public static final String SETTINGS_VIEW_MODEL_KEY = "unnamed.SettingsViewModel";
    public static final String APP_UPDATER_KEY = "unnamed.AppUpdater";
    public static final String FEEDBACK_VIEW_MODEL_KEY = "unnamed.FeedbackViewModel";
    public static final String ACTIVITY_VIEW_MODEL_KEY = "unnamed.ActivityViewModel";
    public static final String AD_VIEW_MODEL_KEY = "unnamed.AdViewModel";
    public static final String RELEASE_VIEW_MODEL_KEY = "unnamed.ReleaseViewModel";

    /**
     * The source of the shared dependencies, read through its serviceModule field.
     */
    public final AppComponentImpl singletonComponent;
    /**
     * Only its savedStateHandle is read here.
     */
    public final ViewModelMapProvider viewModelComponent;
    /**
     * Selects the branch of get(), and stays fixed for this provider's lifetime.
     */
    public final int id;

    public ViewModelSwitchingProvider(AppComponentImpl singletonComponent, ViewModelMapProvider viewModelComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // The ids with a branch are 0, 1, 3, 4, 6, 8, 9, 10 and 12 to 19. The branches are in no
        // numeric order, which a switch does not need.
        switch (this.id) {
            case 0:
                // Provider results are untyped, so each is cast; a provider that returns another
                // type fails here with ClassCastException.
                return new MoviesViewModel((MovieRepository) this.singletonComponent.serviceModule.movieRepository.get(), new StateHandle(this.viewModelComponent.savedStateHandle));
            case 1:
                // ListViewModel takes the state handle first, the reverse of MoviesViewModel, so
                // each argument list follows its own constructor.
                return new ListViewModel(new StateHandle(this.viewModelComponent.savedStateHandle), (MovieRepository) this.singletonComponent.serviceModule.movieRepository.get());
            case 3:
                return new MovieDetailViewModel((MovieRepository) this.singletonComponent.serviceModule.movieRepository.get(), new StateHandle(this.viewModelComponent.savedStateHandle), (TorrentDownloadManager) this.singletonComponent.serviceModule.downloadManager.get());
            case 19:
                return new FavoritesViewModel((MovieRepository) this.singletonComponent.serviceModule.movieRepository.get());
            // Every CatalogViewModel receives the same static SearchRequest.shared, so all
            // instances share that one object.
            case 4:
                return new CatalogViewModel((MovieRepository) this.singletonComponent.serviceModule.movieRepository.get(), SearchRequest.shared);
            case 6:
                return new MovieListsViewModel((MovieRepository) this.singletonComponent.serviceModule.movieRepository.get());
            case 8:
                // The context comes from the application context module rather than from an
                // activity, so it outlives any single screen.
                return new TvChannelsViewModel((MovieRepository) this.singletonComponent.serviceModule.movieRepository.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.serviceModule.contextModule));
            case 17:
                return new HistoryViewModel((MovieRepository) this.singletonComponent.serviceModule.movieRepository.get(),
                        (SessionRepository) this.singletonComponent.serviceModule.sessionRepository.get());
            case 12:
                return new ActivityViewModel((MovieRepository) this.singletonComponent.serviceModule.movieRepository.get(), (SessionMigrator) this.singletonComponent.serviceModule.sessionMigrator.get());
            case 13:
                return new AdViewModel((MovieRepository) this.singletonComponent.serviceModule.movieRepository.get());
            case 9:
                return new AccountsViewModel((MovieRepository) this.singletonComponent.serviceModule.movieRepository.get(), (SessionMigrator) this.singletonComponent.serviceModule.sessionMigrator.get(), (Json) this.singletonComponent.serviceModule.jsonCodec.get());
            case 10:
                return new ProfileViewModel((MovieRepository) this.singletonComponent.serviceModule.movieRepository.get(), (SessionRepository) this.singletonComponent.serviceModule.sessionRepository.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.serviceModule.contextModule));
            case 14:
                // SettingsViewModel takes AppConfig first and the repository last, and it is the
                // one view model here that gets LocalDataSource.
                return new SettingsViewModel((AppConfig) this.singletonComponent.serviceModule.appConfig.get(), (LocalDataSource) this.singletonComponent.serviceModule.localDataSource.get(), (SessionMigrator) this.singletonComponent.serviceModule.sessionMigrator.get(), (MovieRepository) this.singletonComponent.serviceModule.movieRepository.get());
            // Id 15 builds AppUpdater, the one class here whose name does not end in ViewModel;
            // its key is APP_UPDATER_KEY.
            case 15:
                return new AppUpdater(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.serviceModule.contextModule), (MovieRepository) this.singletonComponent.serviceModule.movieRepository.get());
            case 16:
                // FeedbackViewModel is the one view model here that takes the device info source,
                // alongside its own state handle.
                return new FeedbackViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.serviceModule.contextModule), (MovieRepository) this.singletonComponent.serviceModule.movieRepository.get(),
                        (DeviceInfo) this.singletonComponent.serviceModule.deviceInfoSource.get(), (SessionMigrator) this.singletonComponent.serviceModule.sessionMigrator.get(), new StateHandle(this.viewModelComponent.savedStateHandle));
            case 18:
                return new ReleaseViewModel((AppConfig) this.singletonComponent.serviceModule.appConfig.get(), (MovieRepository) this.singletonComponent.serviceModule.movieRepository.get());
            // Ids 2, 5, 7 and 11, and any id below 0 or above 19, reach this branch. The
            // AssertionError carries the id as its message.
            default:
                throw new AssertionError(this.id);
        }
    }
}

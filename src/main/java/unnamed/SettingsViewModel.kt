/*
 * Holds the settings screen's state in a StateFlow. It keeps the state in step with stored
 * settings, session token and cache figures through collectors started at creation. Setters write
 * only to config.store, and the screen sees the change when the settings collector copies it into
 * state. Cache work goes through CacheClearAction, and password actions through a fresh
 * PasswordActionRef on each call.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The state of the app settings screen: the settings, the cache figures and the clear-cache steps. */
data class SettingsUiState(
    @JvmField val settings: SettingsData = SettingsData(),
    @JvmField val cacheResult: CacheStats = CacheStats(),
    @JvmField val isCacheLoading: Boolean = false,
    @JvmField val isClearingCache: Boolean = false,
    @JvmField val showClearCacheConfirm: Boolean = false,
    @JvmField val clearCacheSuccess: Boolean = false,
    @JvmField val clearCacheError: String? = null,
    @JvmField val authorized: Boolean = false,
    /** Set when save-watch-progress is switched on while it is hidden (Host kind 5); SourceCollectorAction 2 clears it. */
    @JvmField val showVodDebugPanel: Boolean = false,
)

/** The app settings screen (app/settings, profile/settings): settings and cache. */
class SettingsViewModel(
    private val config: AppConfig,
    val cache: LocalDataSource,
    session: SessionMigrator,
    val repository: MovieRepository,
) : ViewModel() {
    /**
     * The initial value comes from config.settings, so the screen has settings before the store's
     * collector first emits.
     */
    val state = MutableStateFlow(SettingsUiState(settings = config.settings))

    /** The change-password form (h9); its actions run PasswordActionRef's code. */
    @JvmField
    val passwordForm = MutableStateFlow(PasswordFormState())
    /**
     * This is declared before init. Kotlin runs initializers in order, so cacheActions already
     * exists when init calls fetchCache.
     */
    private val cacheActions = CacheClearAction(this)

    init {
        // Each emission replaces only settings. copy keeps the cache and dialog fields as they
        // are.
        viewModelScope.launch { config.store.settings.collect { s -> state.update { it.copy(settings = s) } } }
        // authorized is true only for a non-null, non-blank token. For example, null, "" and "  "
        // all give false.
        viewModelScope.launch { session.token.collect { t -> state.update { it.copy(authorized = !t.isNullOrBlank()) } } }
        viewModelScope.launch { cacheActions.fetchCache() }
    }

    /**
     * This never writes state directly. The collector in init carries the stored result back into
     * the screen state.
     */
    private fun change(transform: (SettingsData) -> SettingsData) = config.store.update(transform)

    fun setCacheImages(value: Boolean) = change { it.copy(cacheImages = value) }
    fun setCacheCatalogData(value: Boolean) = change { it.copy(cacheCatalogData = value) }
    fun setCacheTorrentLists(value: Boolean) = change { it.copy(cacheTorrentLists = value) }
    fun setRemindAboutUpdates(value: Boolean) = change { it.copy(remindAboutUpdates = value) }
    fun setSaveWatchProgress(value: Boolean) = change { it.copy(saveWatchProgress = value) }
    fun setShowPerformanceMetrics(value: Boolean) = change { it.copy(showPerformanceMetrics = value) }
    fun setAutoPlayOnMovieOpen(value: Boolean) = change { it.copy(autoPlayOnMovieOpen = value) }
    fun setFullscreenOnPlaybackStart(value: Boolean) = change { it.copy(fullscreenOnPlaybackStart = value) }

    /**
     * Opening the dialog also clears clearCacheSuccess, so an earlier success is not shown in the
     * new dialog.
     */
    fun showClearCacheDialog() = state.update { it.copy(showClearCacheConfirm = true, clearCacheSuccess = false) }
    fun dismissClearCacheDialog() = state.update { it.copy(showClearCacheConfirm = false) }

    fun clearCache() {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { cacheActions.clearCache() }
    }

    /** After the cache is cleared, the figures shown are measured again. */
    fun clearSelectedData() {
        viewModelScope.launch { cacheActions.fetchCache() }
    }

    fun togglePasswordForm() {
        // Each call builds a fresh PasswordActionRef bound to this view model and invokes it at
        // once. Nothing is kept between calls.
        PasswordActionRef(0, this, SettingsViewModel::class.java, "togglePasswordForm", "togglePasswordForm()V", 0, 0, 26).invoke()
    }

    fun onCurrentPasswordChange(value: String) {
        PasswordActionRef(1, this, SettingsViewModel::class.java, "onCurrentPasswordChange", "onCurrentPasswordChange(Ljava/lang/String;)V", 0, 0, 12).invoke(value)
    }

    fun onNewPasswordChange(value: String) {
        PasswordActionRef(1, this, SettingsViewModel::class.java, "onNewPasswordChange", "onNewPasswordChange(Ljava/lang/String;)V", 0, 0, 13).invoke(value)
    }

    fun changePassword() {
        PasswordActionRef(0, this, SettingsViewModel::class.java, "changePassword", "changePassword()V", 0, 0, 27).invoke()
    }
}

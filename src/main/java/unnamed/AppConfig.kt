/*
 * Keeps the app's eight boolean settings in the private shared preferences file and mirrors them
 * in a StateFlow of SettingsData. The store reads every key once at construction. update() builds
 * the next value from the current one, writes all keys and then publishes it. AppConfig.settings
 * reads the flow's current value on each access, so it is never a stale copy.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app's settings as the data layer reads them. */
class AppConfig(context: Context) {
    /**
     * Each AppConfig builds its own store, and so its own flow, reading the preferences once.
     */
    val store = SettingsStore(context)

    val settings: SettingsData
        get() = store.settings.value
}

/** The settings of the app settings screen, with their defaults. */
data class SettingsData(
    @JvmField val cacheImages: Boolean = true,
    @JvmField val cacheCatalogData: Boolean = true,
    @JvmField val cacheTorrentLists: Boolean = true,
    @JvmField val remindAboutUpdates: Boolean = true,
    @JvmField val saveWatchProgress: Boolean = true,
    @JvmField val showPerformanceMetrics: Boolean = false,
    @JvmField val autoPlayOnMovieOpen: Boolean = false,
    @JvmField val fullscreenOnPlaybackStart: Boolean = false,
)

/** The settings kept on the device (shared preferences "settings"), and their current value as a flow. */
class SettingsStore(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    /**
     * prefs is declared above, so it is set before read() runs here; swapping the two lines would
     * make read() use an uninitialised field.
     */
    private val state = MutableStateFlow(read())
    val settings: StateFlow<SettingsData> = state.asStateFlow()

    private fun read() = SettingsData(
        cacheImages = prefs.getBoolean("cache_images", true),
        cacheCatalogData = prefs.getBoolean("cache_catalog_data", true),
        cacheTorrentLists = prefs.getBoolean("cache_torrent_lists", true),
        remindAboutUpdates = prefs.getBoolean("remind_about_updates", true),
        saveWatchProgress = prefs.getBoolean("save_watch_progress", true),
        showPerformanceMetrics = prefs.getBoolean("show_performance_metrics", false),
        autoPlayOnMovieOpen = prefs.getBoolean("auto_play_on_movie_open", false),
        fullscreenOnPlaybackStart = prefs.getBoolean("fullscreen_on_playback_start", false),
    )

    /**
     * For example, update { it.copy(cacheImages = false) } writes cache_images as false and
     * rewrites the other seven keys with their current values; the keys must match read(), or the
     * value returns to its default on the next start.
     */
    fun update(transform: (SettingsData) -> SettingsData) {
        val next = transform(state.value)
        // edit with its default arguments applies asynchronously, so the file write may finish
        // after state.value has changed.
        prefs.edit {
            putBoolean("cache_images", next.cacheImages)
            putBoolean("cache_catalog_data", next.cacheCatalogData)
            putBoolean("cache_torrent_lists", next.cacheTorrentLists)
            putBoolean("remind_about_updates", next.remindAboutUpdates)
            putBoolean("save_watch_progress", next.saveWatchProgress)
            putBoolean("show_performance_metrics", next.showPerformanceMetrics)
            putBoolean("auto_play_on_movie_open", next.autoPlayOnMovieOpen)
            putBoolean("fullscreen_on_playback_start", next.fullscreenOnPlaybackStart)
        }
        state.value = next
    }
}

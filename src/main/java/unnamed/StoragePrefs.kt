/*
 * Typed properties over one private SharedPreferences file. Every read goes to the preferences, so
 * a change made through another instance is seen at once. Setters store with apply, which writes
 * asynchronously.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The download settings (storage volume, folder, next-episode behaviour), kept in shared preferences. */
class StoragePrefs(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("download_settings", Context.MODE_PRIVATE)

    var volumeId: String?
        get() = prefs.getString("download_storage_volume_id", null)
        set(value) = prefs.edit().putString("download_storage_volume_id", value).apply()

    /**
     * A missing or blank name reads as DEFAULT_FOLDER. Since the setter trims, storing only spaces
     * also reads back as the default.
     */
    var folderName: String
        get() = prefs.getString("download_folder_name", null)?.takeIf { it.isNotBlank() } ?: DEFAULT_FOLDER
        set(value) = prefs.edit().putString("download_folder_name", value.trim()).apply()

    val autoDownloadNextEpisode: Boolean get() = prefs.getBoolean("auto_download_next_episode", false)

    companion object {
        const val DEFAULT_FOLDER = "Jalbemex"
    }
}

package unnamed

import android.content.Context

/** The app's settings as the data layer reads them. */
class AppConfig(context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    val settings: SettingsData
        get() = SettingsData(imageCacheEnabled = prefs.getBoolean("cache_images", true))
}

data class SettingsData(@JvmField val imageCacheEnabled: Boolean = true)

/*
 * Two device kinds that share one locale getter. It returns a language code such as "ru" and is
 * worked out again on every read, so it follows changes to the default locale.
 */
package unnamed

import java.util.Locale

/** The kind of device the app runs on; the movie page is asked for in the device's language. */
enum class DeviceType {
    Tv,
    Handheld;

    val locale: String
        get() = Locale.getDefault().language
}

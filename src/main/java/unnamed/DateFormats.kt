/*
 * Holds shared DateTimeFormatter instances and a text-only fallback. The two ROOT-locale patterns
 * read timestamps, and display writes Russian month names. formatFallback only rearranges
 * characters and never parses a date.
 */
package unnamed

import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The date formats of the watch history (AppUtilsKt.historyItem): the backend's timestamps without
 * an offset, with or without seconds, and how a date is shown ("5 марта 2025, 14:30").
 */
object DateFormats {
    @JvmField val fullPattern: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
    @JvmField val shortPattern: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm", Locale.ROOT)
    @JvmField val display: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm", Locale("ru"))

    /**
     * A timestamp none of the formats read: its date part (the text before a 'T' or a space) when
     * it looks like yyyy-MM-dd, shown as dd.MM.yyyy; otherwise null.
     */
    @JvmStatic
    fun formatFallback(value: String): String? {
        // Both "2025-03-05T14:30" and "2025-03-05 14:30" leave "2025-03-05"; surrounding
        // whitespace is trimmed first.
        val date = value.trim().substringBefore('T').substringBefore(' ')
        val parts = date.split('-')
        // Exactly three non-empty, all-digit parts are required, but lengths and ranges are not
        // checked. So "2025-3-5" gives "5.3.2025", and "2025/03/05" gives null.
        if (parts.size != 3 || parts.any { part -> part.isEmpty() || !part.all(Char::isDigit) }) {
            return null
        }
        // The parts are reversed and joined with dots: "2025-03-05" becomes "05.03.2025".
        return parts[2] + "." + parts[1] + "." + parts[0]
    }
}

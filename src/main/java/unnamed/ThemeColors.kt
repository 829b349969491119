/*
 * Holds the app colours as packed Long values that Java can store and pass to the shims, each
 * computed once when the object initialises.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** The app's named colours, as packed Compose Color values (Color.value) for Java callers. */
object ThemeColors {
    /**
     * Color(argb) builds an sRGB colour and value is its packed form. toLong keeps the bits, so
     * Color(x.toULong()) in TextShims gives the same colour back.
     */
    private fun packed(argb: Long): Long = Color(argb).value.toLong()

    @JvmField val accent: Long = packed(0xFFFFB74D)
    @JvmField val onAccent: Long = packed(0xFF2B1700)
    @JvmField val accentDark: Long = packed(0xFF5C3A00)
    @JvmField val mutedText: Long = packed(0xFF9AA0A6)
    @JvmField val points: Long = packed(0xFFFFD54F)
    @JvmField val cardBackground: Long = packed(0xFF1B1F25)
    @JvmField val cardBackgroundDark: Long = packed(0xFF2B3037)
    @JvmField val topBar: Long = packed(0xFF0F1115)
    @JvmField val avatarBackground: Long = packed(0xFF252A31)
    @JvmField val comment: Long = packed(0xFF90CAF9)
    @JvmField val iconTint: Long = packed(0xFFC2C7CF)
    @JvmField val favorite: Long = packed(0xFFFF5252)
    @JvmField val gain: Long = packed(0xFF81C784)
    @JvmField val loss: Long = packed(0xFFFF8A80)
}

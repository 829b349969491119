@file:JvmName("GraphicsShims")

package unnamed

import androidx.compose.ui.graphics.Color

/** The packed Color value of an 0xAARRGGBB colour. */
fun argb(argb: Long): Long = Color(argb).value.toLong()

/** Color.copy(alpha) on a packed Color value. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

@file:JvmName("GraphicsShims")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The packed Color value of an 0xAARRGGBB colour. */
fun argb(argb: Long): Long = Color(argb).value.toLong()

/** Color.copy(alpha) on a packed Color value. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Brush.linearGradient from packed Color values, between two points. */
fun linearGradient(colors: LongArray, startX: Float, startY: Float, endX: Float, endY: Float): Brush =
    Brush.linearGradient(colors.map { Color(it.toULong()) }, Offset(startX, startY), Offset(endX, endY))

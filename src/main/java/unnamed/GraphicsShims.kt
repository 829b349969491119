@file:JvmName("GraphicsShims")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The packed Color value of an 0xAARRGGBB colour. */
fun argb(argb: Long): Long = Color(argb).value.toLong()

/** Color.copy(alpha) on a packed Color value. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Brush.linearGradient from packed Color values, between two points. */
fun linearGradient(colors: LongArray, startX: Float, startY: Float, endX: Float, endY: Float): Brush =
    Brush.linearGradient(colors.map { Color(it.toULong()) }, Offset(startX, startY), Offset(endX, endY))

/** ImageVector.Builder of the given size (dp) and viewport, for Java (its Dp parameters are mangled). */
fun vectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): androidx.compose.ui.graphics.vector.ImageVector.Builder =
    androidx.compose.ui.graphics.vector.ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

/** A SolidColor brush of a packed Color value. */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/** builder.addPath(nodes, fill = fill), as material icons add their paths. */
fun addPath(builder: androidx.compose.ui.graphics.vector.ImageVector.Builder, nodes: List<androidx.compose.ui.graphics.vector.PathNode>, fill: Brush) {
    builder.addPath(nodes, fill = fill)
}

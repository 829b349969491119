/*
 * Converts 0xAARRGGBB numbers into Compose's packed Color value, carried as a Long so Java can
 * hold it, and builds brushes and vector icons from such values for Java callers. A value leaves
 * through value.toLong and comes back through toULong, which keeps its bits. So argb(0xFF000000L)
 * equals BLACK, and both draw the same as Color.Black.
 */
@file:JvmName("GraphicsShims")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** The packed Color value of an 0xAARRGGBB colour. */
fun argb(argb: Long): Long = Color(argb).value.toLong()

/** Color.copy(alpha) on a packed Color value. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Brush.linearGradient from packed Color values, between two points. */
fun linearGradient(colors: LongArray, startX: Float, startY: Float, endX: Float, endY: Float): Brush =
    Brush.linearGradient(colors.map { Color(it.toULong()) }, Offset(startX, startY), Offset(endX, endY))

/** Color.Unspecified and Color.Black as packed Color values. */
@JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
@JvmField val BLACK: Long = Color.Black.value.toLong()

/** SolidColor brush of a packed Color value (the fill of the icon paths). */
fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))

/** ImageVector.Builder of an icon: default size in dp, viewport in its own units. */
fun imageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
    ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

/** Adds a filled path of the given nodes to the icon being built. */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
    builder.addPath(nodes, fill = fill)

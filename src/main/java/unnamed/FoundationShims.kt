@file:JvmName("FoundationShims")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// foundation calls that Java cannot make (Dp and Color parameters are mangled).

fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

/** color is a packed Compose Color (Color.value). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.border of width dp in a packed Compose Color. */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/** GridCells.Adaptive: as many columns as fit, each at least minSize dp wide. */
fun adaptiveCells(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

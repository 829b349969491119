/*
 * Gives Java static methods on the FoundationShims class that take dp as Float and colours as
 * Long, and that build Compose shapes, modifiers and grid cells. Each Long is the packed Compose
 * Color value, with its bits read back through toULong, so it must come from GraphicsShims' argb
 * or its constants, not from a raw 0xAARRGGBB number. With adaptiveCells(96f), a grid 300 dp wide
 * gets 3 columns of 100 dp, because the space left after whole columns is shared out among them.
 */
@file:JvmName("FoundationShims")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// foundation calls that Java cannot make (Dp and Color parameters are mangled).

fun roundedShape(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

/**
 * Corners go clockwise from the top start; start and end swap in right-to-left layouts.
 */
fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

/** color is a packed Compose Color (Color.value). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Modifier.background(color) with the color as Compose's packed Color value. */
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)

/** Modifier.clickable with an interaction source and no indication. */
fun clickable(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)

// foundation calls that Java cannot make (Dp and Color parameters are mangled).

/** Modifier.border of width dp in a packed Compose Color. */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

/** GridCells.Adaptive: as many columns as fit, each at least minSize dp wide. */
fun adaptiveCells(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

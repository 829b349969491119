@file:JvmName("FoundationShims")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Modifier.background(color, shape) with the color as Compose's packed Color value. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** Modifier.background(color) with the color as Compose's packed Color value. */
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()), RectangleShape)

/** Modifier.clickable with an interaction source and no indication. */
fun clickable(modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)

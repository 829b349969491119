@file:JvmName("TextShims")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

// material3 Text for Java (its colour and font size are value classes).

/**
 * color is a packed Compose Color (Color.value); 0, as the decompiled calls pass for "none",
 * takes the style's colour. ellipsis cuts overflowing text with "…".
 */
@Composable
fun text(
    text: String,
    modifier: Modifier,
    color: Long,
    maxLines: Int,
    minLines: Int,
    ellipsis: Boolean,
    style: TextStyle,
) {
    Text(
        text = text,
        modifier = modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        maxLines = maxLines,
        minLines = minLines,
        overflow = if (ellipsis) TextOverflow.Ellipsis else TextOverflow.Clip,
        style = style,
    )
}

/** As text, in the given weight. */
@Composable
fun text(
    text: String,
    modifier: Modifier,
    color: Long,
    maxLines: Int,
    minLines: Int,
    ellipsis: Boolean,
    style: TextStyle,
    fontWeight: FontWeight?,
) {
    Text(
        text = text,
        modifier = modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontWeight = fontWeight,
        maxLines = maxLines,
        minLines = minLines,
        overflow = if (ellipsis) TextOverflow.Ellipsis else TextOverflow.Clip,
        style = style,
    )
}

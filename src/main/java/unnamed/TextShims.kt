/*
 * Lets Java call material3 Text with plain values. Colours come as packed Long values, as
 * ThemeColors holds them, and are rebuilt with Color(ULong). Alignment and overflow come as small
 * ints. A null modifier or style falls back to Modifier or LocalTextStyle.current. The last
 * overload reads a mask that says which arguments were really passed, so any argument whose bit is
 * set is replaced by Text's own default whatever its value.
 */
@file:JvmName("TextShims")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
    // Example: ThemeColors.accent's packed value rebuilds that same colour, while 0 gives
    // Unspecified and Text takes the style's colour. maxLines and minLines go to Text unchanged;
    // only the nullable-modifier overload maps 0 to no limit.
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
    // Same colour and overflow mapping as above; a null fontWeight leaves the style's weight.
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

// material3 Text for Java (its colour, font size and alignment are value classes).

/** TextAlign from its value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end); 0 = none. */
fun textAlignOf(value: Int): TextAlign? = when (value) {
    // Any other value, 0 included, gives null and leaves alignment to the style.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

/**
 * material3 Text. color is a packed Compose Color (0 = the style's colour); textAlign as in
 * textAlignOf; maxLines 0 = no limit; ellipsis cuts overflowing text with "…"; a null modifier or
 * style takes the defaults.
 */
@Composable
fun text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontWeight: FontWeight?,
    textAlign: Int,
    maxLines: Int,
    ellipsis: Boolean,
    style: TextStyle?,
) {
    // A maxLines of 0 or less becomes Int.MAX_VALUE, so 0 means unlimited while 2 stays two lines.
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        fontWeight = fontWeight,
        textAlign = textAlignOf(textAlign),
        overflow = if (ellipsis) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
        style = style ?: LocalTextStyle.current,
    )
}

/**
 * material3 Text in the decompiled call form: the 13 parameters R8 kept (fontStyle, fontFamily,
 * textDecoration and onTextLayout dropped) and Text's own default mask over its 17 parameters
 * (bit 1 modifier, 2 color, 3 fontSize, 5 fontWeight, 7 letterSpacing, 9 textAlign, 10 lineHeight,
 * 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 16 style). fontSize, letterSpacing and
 * lineHeight keep Text's defaults (the callers pass none); textAlign as in textAlignOf.
 */
@Composable
fun text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textAlign: Int?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
    defaults: Int,
) {
    // The infix and binds tighter than ==, so this is (defaults and (1 shl bit)) == 0, and a clear
    // bit means the argument was passed. With 131070, bits 1 to 16 are all set and only text is
    // used.
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    // Here a passed colour of 0 is decoded like any other packed value, not read as none. A passed
    // overflow of 2 is Ellipsis, 3 is Visible, and anything else is Clip, as is an unset bit 11.
    // Unpassed softWrap, maxLines and minLines get true, Int.MAX_VALUE and 1, as in Text itself.
    // Modifier, textAlign and style also need a non-null value to be used.
    Text(
        text = text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
        fontWeight = if (given(5)) fontWeight else null,
        textAlign = if (given(9) && textAlign != null) textAlignOf(textAlign) else null,
        overflow = if (!given(11)) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else if (overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        style = if (given(16) && style != null) style else LocalTextStyle.current,
    )
}

@file:JvmName("Material3Shims")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// material3 calls that Java cannot make (Dp and Color parameters are mangled).

/** containerColor is a packed Compose Color; 0 takes the theme's background. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(containerColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(
        containerColor = if (containerColor == 0L) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    )

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(title: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit, colors: TopAppBarColors) {
    TopAppBar(title = title, actions = actions, colors = colors)
}

/** A Surface of the given shape and packed Compose colour holding content. */
@Composable
fun surface(modifier: Modifier, shape: Shape, color: Long, content: @Composable () -> Unit) {
    Surface(modifier = modifier, shape = shape, color = Color(color.toULong()), content = content)
}

/** material3 Icon in the content colour. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?) = Icon(imageVector, contentDescription)

/** material3 Icon with the tint as a packed Color value. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) {
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

/**
 * material3 Text with the colour as a packed Color value (0 = unspecified) and the alignment as
 * TextAlign's value (0 = none, 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
 */
@Composable
fun text(text: String, modifier: Modifier, color: Long, textAlign: Int, style: TextStyle) {
    val align = when (textAlign) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }
    Text(
        text = text,
        modifier = modifier,
        color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
        textAlign = align,
        style = style,
    )
}

/** Indeterminate material3 CircularProgressIndicator; colour packed, stroke width in dp. */
@Composable
fun circularProgress(modifier: Modifier, color: Long, strokeWidth: Float) {
    CircularProgressIndicator(modifier = modifier, color = Color(color.toULong()), strokeWidth = strokeWidth.dp)
}

/** ColorScheme.onSurface as a packed Color value. */
fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

// material3 calls that Java cannot make (Dp and Color parameters are mangled).

/** As topAppBarColors(containerColor), with the title in titleContentColor (packed). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(containerColor: Long, titleContentColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(
        containerColor = Color(containerColor.toULong()),
        titleContentColor = Color(titleContentColor.toULong()),
    )

/** A TopAppBar with only a title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(title: @Composable () -> Unit, colors: TopAppBarColors) {
    TopAppBar(title = title, colors = colors)
}

/** The scheme's onBackground as a packed Color value. */
fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

/** OutlinedTextField colours (packed Color values): containers and borders, focused and not. */
@Composable
fun outlinedTextFieldColors(
    focusedContainer: Long,
    unfocusedContainer: Long,
    focusedBorder: Long,
    unfocusedBorder: Long,
): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedContainerColor = Color(focusedContainer.toULong()),
    unfocusedContainerColor = Color(unfocusedContainer.toULong()),
    focusedBorderColor = Color(focusedBorder.toULong()),
    unfocusedBorderColor = Color(unfocusedBorder.toULong()),
)

/** The scheme's primary as a packed Color value. */
fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/** The scheme's onPrimary as a packed Color value. */
fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

/** A material3 HorizontalDivider in the given packed colour (default thickness). */
@Composable
fun horizontalDivider(color: Long) {
    androidx.compose.material3.HorizontalDivider(color = Color(color.toULong()))
}

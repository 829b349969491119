@file:JvmName("Material3Shims")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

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

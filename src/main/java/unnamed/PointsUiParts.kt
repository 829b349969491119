@file:JvmName("PointsUiParts")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// App composables that the restart lambdas of LeaderboardItemContent (cases 0 and 1) call back.

/** A horizontal gap of the given width (dp) in a row. */
@Composable
fun weightRow(width: Float, modifier: Modifier) {
    Spacer(modifier.width(width.dp))
}

/** A vertical gap of the given height (dp) in a column. */
@Composable
fun weightColumn(height: Float, modifier: Modifier) {
    Spacer(modifier.height(height.dp))
}

/*
 * Small composables and values that the points and leaderboard screens call: fixed-size gaps, the
 * header divider, a shared slot for the calendar icon, a text style helper, the update status
 * line, the header and text blocks, and icon buttons. calendarMonth is one mutable top-level field
 * for the whole app. It is null until it is first built and is then reused by every caller.
 * Colours arrive as packed Longs and are turned back into Color through toULong, which keeps all
 * 64 bits.
 */
@file:JvmName("PointsUiParts")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalbemex.R

// App composables and values that LeaderboardItemContent and PointsContentLambda call and no file
// holds: the composables their restart lambdas call back, the points card's divider and its
// calendar icon cache.

/** A horizontal gap of the given width (dp) in a row. */
@Composable
fun weightRow(width: Float, modifier: Modifier) {
    // Only the width is applied, after whatever the caller chained onto modifier; for example,
    // width 8f gives an 8dp gap.
    Spacer(modifier.width(width.dp))
}

/** A vertical gap of the given height (dp) in a column. */
@Composable
fun weightColumn(height: Float, modifier: Modifier) {
    Spacer(modifier.height(height.dp))
}

/** The points card's calendar icon, built once by PointsContentLambda case 0. */
@JvmField
var calendarMonth: ImageVector? = null

/** The thin divider surface in the points card's header row. */
@JvmField
val pointsDivider: @Composable () -> Unit = { Spacer(Modifier.size(1.dp, 40.dp)) }

/** style in the given weight and letter spacing (sp). */
fun copyStyle(style: TextStyle, fontWeight: FontWeight?, letterSpacing: Double): TextStyle =
    style.copy(fontWeight = fontWeight, letterSpacing = letterSpacing.sp)

/** The update check's state in one line (PointsContentLambda case 2). */
@Composable
fun updateStatusCard(status: UpdateStatus) {
    val release = status.release
    // The first matching branch wins, so a running check hides an older error: isChecking true
    // with error set still shows the checking text. A release counts only when updateAvailable is
    // true, and without a versionName its buildNumber is shown, so 42 becomes "42".
    val text = when {
        status.isChecking -> stringResource(R.string.app_update_check_now) + "…"
        release != null && status.updateAvailable ->
            stringResource(R.string.app_update_available_hint, release.versionName ?: release.buildNumber.toString())
        status.error != null -> status.error
        // checkFinished is tested only after error, so a finished check that failed shows the
        // error. When nothing matches, a null message shows as an empty line.
        status.checkFinished -> stringResource(R.string.app_update_up_to_date_title)
        else -> status.message.orEmpty()
    }
    Text(text)
}

/** A section header (PointsContentLambda case 8). */
class HeaderModel(@JvmField val title: String)

/** A text block (PointsContentLambda case 7). */
class ContentModel(@JvmField val text: String)

@Composable
fun header(header: HeaderModel) {
    Text(header.title, style = MaterialTheme.typography.titleMedium)
}

@Composable
fun content(content: ContentModel) {
    Text(content.text, style = MaterialTheme.typography.bodyMedium)
}

/** A list's clear action as an icon in the given packed tint (PointTransactionContent's default case). */
@Composable
fun clickableIcon(onClick: () -> Unit, tint: Long) {
    // tint is a packed colour held in a Long; toULong keeps its bits, so a value from
    // Color.value.toLong() comes back as the same colour.
    IconButton(onClick = onClick) { Icon(Icons.Filled.DeleteSweep, stringResource(R.string.clear_list), tint = Color(tint.toULong())) }
}

/** A reload action, enabled or not (the composable PointTransactionContent case 3 restarts). */
@Composable
fun actionButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
    // A disabled button ignores clicks. The refresh icon has no content description.
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) { Icon(Icons.Filled.Refresh, null) }
}

/** One item of a choice list: its label (PointTransactionContent case 4). */
class ItemState(@JvmField val label: String)

/** An item of a choice list, in bold while selected (the composable PointTransactionContent case 4 restarts). */
@Composable
fun selectableItem(state: ItemState, selected: Boolean, modifier: Modifier) {
    /**
     * Selection changes only the font weight; the label is shown as it is.
     */
    Text(state.label, modifier, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
}

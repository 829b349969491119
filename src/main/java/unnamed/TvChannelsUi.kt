/*
 * Shared building blocks of the TV channels screen: the palette, the focus helpers that let a TV
 * remote reach the grid, the search field's clear button, and the lambdas that fill the channel
 * grid and the category chip row from TvChannelsState. TvChannelGridContent and requestFocusOnTv
 * work as a pair. The grid attaches one FocusRequester to a single card, and requestFocusOnTv
 * keeps asking it for focus until that card has been laid out.
 */
@file:JvmName("TvChannelsUi")

package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PublicOff
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbemex.R
import kotlinx.coroutines.delay
import com.jalbemex.core.data.dto.TvChannelItem
import com.jalbemex.core.data.tv.TvCategoryFilter

/** Colours of the TV channels screen (packed Compose Color values, as its Java composables take them). */
object TvPalette {
    /**
     * Each colour is its packed Color value reinterpreted as a Long; Color(value.toULong()) gives
     * the same colour back.
     */
    @JvmField val accent: Long = Color(0xFFFFB74D).value.toLong()
    @JvmField val background: Long = Color(0xFF0F1115).value.toLong()
    @JvmField val surface: Long = Color(0xFF22262C).value.toLong()
    @JvmField val panel: Long = Color(0xFF1B1F25).value.toLong()
    @JvmField val outline: Long = Color(0xFF8B9198).value.toLong()
    @JvmField val textSecondary: Long = Color(0xFFC2C7CF).value.toLong()
    @JvmField val live: Long = Color(0xFFE53935).value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
}

/** The icon over a channel that is not available in the viewer's region. */
fun geoBlockedIcon(): ImageVector = Icons.Filled.PublicOff

/**
 * A card's click target: clickable (and so focusable by the D-pad), outlined in white while it has
 * focus so the TV remote's position is visible.
 */
fun clickableCard(modifier: Modifier, onClick: () -> Unit, shape: Shape): Modifier = modifier.composed {
    // composed gives each use of the modifier its own remembered focus flag, so the cards never
    // share one border state.
    var focused by remember { mutableStateOf(false) }
    // onFocusChanged sits before clickable so it observes the focus of the focus target that
    // clickable adds further down the chain.
    onFocusChanged { focused = it.isFocused }
        .border(2.dp, if (focused) Color.White else Color.Transparent, shape)
        .clickable(onClick = onClick)
}

/** Wide screens (tablets, TV) get the split layout: at least 768 dp across. */
@Composable
fun isWideLayout(): Boolean = LocalConfiguration.current.screenWidthDp >= 768

/** A new FocusRequester remembered in the composer's current slot (remember { FocusRequester() }). */
fun newFocusRequester(composer: Composer): FocusRequester {
    // The slot is never read: each call stores and returns a fresh requester, replacing whatever
    // the slot held.
    val requester = FocusRequester()
    composer.updateRememberedValue(requester)
    return requester
}

/**
 * On a TV (UI mode television), moves focus to focusRequester once it is composed, so the remote
 * starts on the channel grid. Elsewhere nothing is focused.
 */
@Composable
fun requestFocusOnTv(focusRequester: FocusRequester) {
    // Only the type bits of uiMode are compared, so night mode and the other flags do not hide a
    // TV.
    val tv = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
    // Keyed on the requester and the TV flag, the effect restarts when either changes and is
    // cancelled, retries included, when the composable leaves.
    LaunchedEffect(focusRequester, tv) {
        if (!tv) return@LaunchedEffect
        // The lazy grid attaches the requester to its card only when it lays the card out, which may
        // be a few frames later; until then requestFocus throws, so it is tried again.
        repeat(FOCUS_ATTEMPTS) {
            // runCatching keeps a failed attempt from ending the effect; the first success returns
            // at once.
            if (runCatching { focusRequester.requestFocus() }.isSuccess) return@LaunchedEffect
            delay(FOCUS_RETRY_MS)
        }
    }
}

/**
 * 20 attempts 50 ms apart give the grid about one second (20 × 50 ms) to lay out the focused card;
 * after that, focus is left where it is.
 */
private const val FOCUS_ATTEMPTS = 20
private const val FOCUS_RETRY_MS = 50L

/** The search field's trailing icon: a button that clears the query, shown only while there is one. */
@Composable
fun clearSearchButton(query: String, onSearchChange: (String) -> Unit) {
    // A query of only spaces is not empty, so the button still shows for it.
    if (query.isEmpty()) return
    // Clearing goes through onSearchChange with an empty string, the same path as typing.
    IconButton(onClick = { onSearchChange("") }) {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.tv_clear_search))
    }
}

/**
 * The channel grid's items: one ChannelCard per channel, keyed by channel id (ListMenuLambda 21). focusRequester goes on
 * the selected channel's card, or the first one, for the initial D-pad focus.
 */
class TvChannelGridContent(
    private val channels: List<TvChannelItem>,
    private val selectedId: Int?,
    private val onSelect: (TvChannelItem) -> Unit,
    private val focusRequester: FocusRequester,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // indexOfFirst gives -1 when nothing is selected or the selection is filtered out, and
        // coerceAtLeast turns that into card 0. For example, selectedId 7 with channels [3, 5]
        // gives -1, so the first card takes the requester. With no channels no card takes it, and
        // every attempt in requestFocusOnTv fails.
        val focusIndex = channels.indexOfFirst { it.id == selectedId }.coerceAtLeast(0)
        // The key is asserted non-null, so a null from ListMenuLambda(21) throws while the grid is
        // built; the single content type lets any card reuse another's composition.
        scope.items(channels.size, key = { ListMenuLambda(21).invoke(it, channels[it])!! }, contentType = { "channel" }) { index ->
            val item = channels[index]
            val modifier = if (index == focusIndex) Modifier.focusRequester(focusRequester) else Modifier
            // Passing 0 as the changed flags leaves every argument uncertain, so ChannelCard
            // compares them itself before skipping.
            TvChannelsScreenKt.ChannelCard(item, item.id == selectedId, { onSelect(item) }, modifier, currentComposer, 0)
        }
    }
}

/** The category chips of the header: "all" and each category of the loaded channels. */
class TvCategoryChipsContent(
    private val state: TvChannelsState,
    private val onCategorySelect: (TvCategoryFilter) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The "all" chip has a null key, so "" becomes its lazy-list key.
        scope.items(state.categories, key = { it.key ?: "" }) { category ->
            val key = category.key
            // Selection is equality with state.selectedCategory, which normalize has already reset
            // to "all" if its category disappeared.
            FilterChip(
                selected = category == state.selectedCategory,
                onClick = { onCategorySelect(category) },
                label = { Text(if (key == null) stringResource(R.string.tv_category_all) else CategoryLabel.titleOf(key)) },
            )
        }
    }
}

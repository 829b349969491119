/*
 * Supplies the home screen's composable pieces to Java callers under the class name HomeFeedUi,
 * set by the file annotation: top bar parts, whole-screen loading and error views, card and row
 * builders, and badges. Three effects tie the lazy rows to loading. loadMoreTrigger watches a
 * row's visible range for paging, ensureLoadedEffect asks for a section's first content, and
 * rememberEffect moves TV focus. Colours reach Java as packed Long values through MovieCardColors.
 */
@file:JvmName("HomeFeedUi")

package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalbemex.R
import com.jalbemex.core.data.dto.CollectionCatalogItem
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.dto.StudioCatalogItem

// Pieces of the home screen that HomeSections.java and its lambdas call. Each @Composable here is
// called from Java as name(args..., Composer, int changed[, int defaults]).

/** Top bar title of the home screen. */
val homeTopBarTitle: @Composable () -> Unit = {
    Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge)
}

/** Footer item of a row while its next page loads. */
val loadingMoreItemContent: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.width(88.dp).height(160.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(28.dp), strokeWidth = 3.dp)
    }
}

/** The low four bits of uiMode are the UI mode type; 4 is a television. */
@Composable
fun isTelevision(): Boolean =
    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION

/**
 * Moves focus to requester whenever keys change while enabled is true (TV: the first card once the
 * feed is in, or the top bar while it loads). A requester not yet attached to a node is skipped.
 * delayed waits one frame first, for a target composed in the same pass.
 */
@Composable
fun rememberEffect(requester: FocusRequester, keys: Array<Any?>, enabled: Boolean, delayed: Boolean = false) {
    // keys are spread into LaunchedEffect's vararg and enabled is added after them, so a change to
    // any of them restarts the coroutine. Turning enabled off cancels a pending delayed request.
    LaunchedEffect(*keys, enabled) {
        if (enabled) {
            // 16 ms is about one frame at 60 Hz. On faster displays it covers more than one frame.
            if (delayed) kotlinx.coroutines.delay(16)
            // requestFocus throws when no focusRequester modifier uses the requester. runCatching
            // swallows that throw, and this is how such a requester is skipped.
            runCatching { requester.requestFocus() }
        }
    }
}

/** Calls onLoadMore once the last itemCount - buffer items of a row come into view. */
@Composable
fun loadMoreTrigger(state: LazyListState, itemCount: Int, canLoadMore: Boolean, onLoadMore: () -> Unit, buffer: Int) {
    // rememberUpdatedState lets the running effect call the newest onLoadMore without restarting
    // when the caller passes a new lambda.
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    // derivedStateOf recomputes as the row scrolls but notifies only when the Boolean flips, so
    // scrolling within the row does not restart the effect. It is rebuilt when state, itemCount or
    // buffer change.
    val nearEnd by remember(state, itemCount, buffer) {
        derivedStateOf {
            // Example: with 20 items and buffer 5, nearEnd is true once the last visible index is
            // 14 or more. An empty row never triggers, and -1 stands for nothing laid out.
            val last = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            itemCount > 0 && last >= itemCount - 1 - buffer
        }
    }
    // Runs whenever either value changes and calls onLoadMore only when both are true.
    LaunchedEffect(nearEnd, canLoadMore) {
        if (nearEnd && canLoadMore) currentOnLoadMore()
    }
}

/** Asks for a section's first content once, while nothing is loaded or loading. */
@Composable
fun ensureLoadedEffect(key: Any, needed: Boolean, ensureLoaded: (Any) -> Unit) {
    // Keeps the effect calling the newest ensureLoaded without restarting it.
    val current by rememberUpdatedState(ensureLoaded)
    // Runs when the caller first composes and again whenever key or needed changes. With needed
    // false nothing is called.
    LaunchedEffect(key, needed) {
        if (needed) current(key)
    }
}

/** Full-screen spinner while the feed's skeleton loads. */
@Composable
fun loadingContent(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The feed failed to load: the message and a retry button. */
@Composable
fun errorContent(message: String?, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null message falls back to the generic load-error string.
        Text(
            message ?: stringResource(R.string.home_load_error),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.home_retry))
        }
    }
}

/** A grey card standing in for a row's item until its first page is in, compact or regular size. */
@Composable
fun placeholderCard(compact: Boolean) {
    // With the 2:3 poster box below, a compact card is 120dp wide and 180dp high, and a regular
    // one 160dp wide and 240dp high.
    val width = if (compact) 120.dp else 160.dp
    Column(Modifier.width(width)) {
        Box(
            Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
        )
        // A bar at 80% of the width stands for the title line.
        Box(
            Modifier.padding(top = 8.dp).fillMaxWidth(0.8f).height(12.dp).clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
        )
    }
}

/** The item of a loading row (KeyMapper 5: six regular cards; 7: four compact ones). */
@JvmField
val itemContent: @Composable LazyItemScope.(Int) -> Unit = { placeholderCard(false) }

/**
 * Compact counterpart of itemContent. The Int index is not used.
 */
@JvmField
val compactItemContent: @Composable LazyItemScope.(Int) -> Unit = { placeholderCard(true) }

/** Card focus on TV: a border in the primary colour while the card holds focus. */
@Composable
fun Modifier.focusBorder(shape: RoundedCornerShape): Modifier {
    // One interaction source per card, remembered across recompositions, carries focusable's focus
    // events to the border state.
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    // A 0dp transparent border leaves the unfocused card looking plain. Border only draws, so
    // gaining focus does not change the card's size.
    return this
        .border(if (focused) 3.dp else 0.dp, if (focused) MaterialTheme.colorScheme.primary else Color.Transparent, shape)
        .focusable(interactionSource = interaction)
}

/**
 * The gallery at the top of the feed: wide posters with their titles. The first card takes
 * focusRequester (TV focus starts there).
 */
@Composable
fun homeGallery(items: List<MovieListItem>, onMovieClick: (Int) -> Unit, focusRequester: FocusRequester) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Items are keyed by id, so a card keeps its state when the list changes. Ids must be
        // unique within the gallery, because LazyRow rejects duplicate keys.
        itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
            val shape = RoundedCornerShape(16.dp)
            Box(
                Modifier
                    .width(300.dp)
                    .aspectRatio(16f / 9f)
                    .then(if (index == 0) Modifier.focusRequester(focusRequester) else Modifier)
                    .clip(shape)
                    .focusBorder(shape)
                    .clickable { onMovieClick(item.id) }
            ) {
                PosterImage.show(item.galleryPosterUrl(), item.title, Modifier.fillMaxSize(), ContentScale.Crop)
                // The gradient runs from transparent at the middle to 75% black at the bottom, so
                // the white title stays readable over any poster.
                Box(
                    Modifier.fillMaxSize().background(
                        Brush.verticalGradient(0.5f to Color.Transparent, 1f to Color.Black.copy(alpha = 0.75f))
                    )
                )
                Text(
                    item.title,
                    modifier = Modifier.align(Alignment.BottomStart).padding(12.dp),
                    style = MaterialTheme.typography.titleMedium,
                    color = Color.White,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/** A studio or collection in its home row: its name and how many titles it has. */
@Composable
fun catalogItemCard(title: String, moviesCount: Int, onClick: () -> Unit) {
    val shape = RoundedCornerShape(12.dp)
    Column(
        Modifier
            .width(160.dp)
            .clip(shape)
            .focusBorder(shape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        Text(title, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // A count of 0 or less hides the count line.
        if (moviesCount > 0) {
            Text(
                stringResource(R.string.home_titles_count, moviesCount),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** Top bar buttons: search, settings and profile. headerFocus sits on search (TV focus while loading). */
@Composable
fun homeTopBarActions(onSearch: () -> Unit, onSettings: () -> Unit, onProfile: () -> Unit, headerFocus: FocusRequester) {
    // Only search carries headerFocus. Settings and profile take focus in their normal order.
    IconButton(onClick = onSearch, modifier = Modifier.focusRequester(headerFocus)) {
        Icon(Icons.Filled.Search, contentDescription = stringResource(R.string.home_search))
    }
    IconButton(onClick = onSettings) {
        Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.home_settings))
    }
    IconButton(onClick = onProfile) {
        Icon(Icons.Filled.Person, contentDescription = stringResource(R.string.home_profile))
    }
}

/** Badge of the update button: a dot while an update waits. */
@Composable
fun updateBadge(pulsing: Boolean) {
    if (pulsing) Badge()
}

/** The update button; alpha pulses while an update waits. */
@Composable
fun updateButton(onClick: () -> Unit, alpha: Float) {
    IconButton(onClick = onClick) {
        Icon(
            Icons.Filled.SystemUpdate,
            contentDescription = stringResource(R.string.home_app_update),
            modifier = Modifier.alpha(alpha),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}

/** A collection in its home row; CollectionItemAction variant 0. */
@Composable
fun collectionCard(item: CollectionCatalogItem, onClick: () -> Unit, modifier: Modifier) {
    Box(modifier) { catalogItemCard(item.label(), item.moviesCount, onClick) }
}

/** A collection the backend marks hidden: the same card, dimmed; CollectionItemAction variant 1. */
@Composable
fun hiddenCollectionCard(item: CollectionCatalogItem, onClick: () -> Unit, modifier: Modifier) {
    // The alpha applies to the whole wrapped card, text included.
    Box(modifier.alpha(0.5f)) { catalogItemCard(item.label(), item.moviesCount, onClick) }
}

/** Cards of the collections row; onClick gets the collection. */
fun collectionItems(scope: LazyListScope, items: List<CollectionCatalogItem>, onClick: (CollectionCatalogItem) -> Unit) {
    // remember keyed on item and onClick gives each card the same click lambda across
    // recompositions until either of them changes.
    scope.items(items) { item ->
        val click = remember(item, onClick) { { onClick(item) } }
        CollectionItemAction(item, click, Modifier, 0, if (item.isHidden) 1 else 0).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

/** Cards of the studios row; onClick gets the studio. */
fun studioItems(scope: LazyListScope, items: List<StudioCatalogItem>, onClick: (StudioCatalogItem) -> Unit) {
    scope.items(items) { item ->
        catalogItemCard(item.label(), item.moviesCount) { onClick(item) }
    }
}

/** Theme colours of the movie cards, as packed Compose colours for the Java card bodies. */
object MovieCardColors {
    @JvmStatic
    @Composable
    fun cardBackground(): Long = MaterialTheme.colorScheme.surfaceContainer.value.toLong()

    @JvmStatic
    @Composable
    fun labelBackground(): Long = MaterialTheme.colorScheme.tertiaryContainer.value.toLong()

    @JvmStatic
    @Composable
    fun labelText(): Long = MaterialTheme.colorScheme.onTertiaryContainer.value.toLong()

    @JvmStatic
    @Composable
    fun secondaryText(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()
}

/** Badge on a series poster: its latest season and episode ("S2 E5"), when the list has them. */
@Composable
fun posterBadge(movie: MovieListItem, modifier: Modifier) {
    // Non-series titles, and series without an episode, show no badge.
    if (!movie.isSeries()) return
    val episode = movie.displayEpisode() ?: return
    val season = movie.displaySeason()
    // With a season, for example season 2 and episode 5, the season-and-episode string is used.
    // Without a season only the episode string is used.
    val label = if (season != null) stringResource(R.string.home_season_episode, season, episode)
    else stringResource(R.string.home_episode, episode)
    Text(
        label,
        modifier = modifier
            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(6.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.onPrimary,
    )
}

/** A rating with a star: 8.64 shows "★ 8.6" in the given style. */
@Composable
fun ratingLabel(rating: Double, style: androidx.compose.ui.text.TextStyle) {
    Text(
        "\u2605 " + String.format(java.util.Locale.ROOT, "%.1f", rating),
        style = style,
        color = Color(0xFFFFC107),
        maxLines = 1,
    )
}

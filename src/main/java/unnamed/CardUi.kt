/*
 * Gives cards and boxes their input behaviour on phones and TV. A focus requester is attached only
 * when one is given. A clickable shape shows a focus border. A box turns the Back key into an
 * action, and a lazy list gets one movie card per item. All of these return modifiers or emit
 * content, and none keeps state outside composition.
 */
@file:JvmName("CardUi")

package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import com.jalbemex.core.data.dto.MovieListItem

// Card and container pieces that UiHelpers.java calls.

/** The modifier with focusRequester attached, or the modifier itself when there is none. */
fun withFocusRequester(modifier: Modifier, focusRequester: FocusRequester?): Modifier =
    if (focusRequester == null) modifier else modifier.focusRequester(focusRequester)

/** Clipped to shape and clickable; on focus (TV) the shape gets a border in the primary colour. */
fun clickableWithShape(modifier: Modifier, onClick: () -> Unit, shape: Shape): Modifier = modifier.composed {
    // remember keeps one interaction source across recompositions, so the focus state collected
    // below and the ripple follow the same source. A new source on each pass would lose focus.
    val interaction = remember { MutableInteractionSource() }
    // While unfocused, the border is 0 dp and transparent, so it draws nothing and the shape's
    // size never changes with focus.
    val focused by interaction.collectIsFocusedAsState()
    Modifier
        .clip(shape)
        .border(if (focused) 3.dp else 0.dp, if (focused) MaterialTheme.colorScheme.primary else Color.Transparent, shape)
        .clickable(interactionSource = interaction, indication = androidx.compose.material3.ripple(), onClick = onClick)
}

/**
 * content in a box that takes focusRequester and turns the Back key into onBack (the latest action
 * the caller gave).
 */
@Composable
fun backKeyBox(onBack: State<() -> Unit>, modifier: Modifier, focusRequester: FocusRequester?, content: @Composable () -> Unit) {
    // Preview key events reach this box before its children, so Back is handled here even when
    // focus sits deep inside content.
    Box(
        withFocusRequester(modifier, focusRequester).onPreviewKeyEvent { event ->
            if (event.key == Key.Back && event.type == KeyEventType.KeyUp) {
                // The State is read at the moment the key is released, so the action in force at
                // that time runs, not the one from the first composition.
                onBack.value()
                true
            } else {
                // A Back key-down also returns true. Both halves of a Back press are consumed, and
                // no child sees either. Every other key returns false and passes on.
                event.key == Key.Back
            }
        }
    ) {
        content()
    }
}

/**
 * Rows of UiHelpers.TitledListSection: a movie card of the given style per item; itemContent gets
 * (movie, index) when a card is clicked.
 */
fun titledListItems(scope: LazyListScope, items: List<*>, itemContent: (Any?, Any?) -> Any?, style: CardStyle) {
    // The items must all be MovieListItem. The cast below throws for anything else when that row
    // is composed.
    scope.items(items.size) { index ->
        val movie = items[index] as MovieListItem
        // The click lambda is remembered per movie, index and itemContent. The same instance goes
        // to MovieCard until one of them changes, which lets the card skip recomposition.
        val click = remember(movie, index, itemContent) { { itemContent(movie, index); Unit } }
        // The card gets a bare Modifier and no focus requester, so rows built here cannot be
        // focused from outside.
        UiHelpers.MovieCard(movie, click, Modifier, style, null, androidx.compose.runtime.currentComposer, 0)
    }
}

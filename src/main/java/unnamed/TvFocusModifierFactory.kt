/*
 * Turns the incoming modifier into the TV panel's focus node. It attaches the OK requester when
 * one is given, sets the up, down and left neighbours from the other requesters, and ends with
 * focusable so the node can hold focus and report it to the interaction source.
 */
package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester

/**
 * The TV player panel's focus modifier (VideoPlayerUi.tvKeyModifier): the panel is focusable
 * through the OK requester, reports its focus to the interaction source, and its D-pad neighbours
 * are the given requesters (up, down = forward, left = back; a null one keeps the default).
 */
class TvFocusModifierFactory(
    private val okRequester: FocusRequester?,
    private val upRequester: FocusRequester?,
    private val forwardRequester: FocusRequester?,
    private val backRequester: FocusRequester?,
    private val interactionSource: MutableInteractionSource?,
    @Suppress("unused") private val controller: KeyNavigationController?,
    @Suppress("unused") private val playerFocused: Boolean,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        var result = modifier
        // focusRequester and focusProperties only act on a focus target that comes after them in
        // the chain, which is why focusable is appended last.
        if (okRequester != null) result = result.focusRequester(okRequester)
        result = result.focusProperties {
            // Each direction is assigned only when its requester is non-null. Right is never
            // assigned, so it always keeps the default focus search.
            upRequester?.let { up = it }
            forwardRequester?.let { down = it }
            backRequester?.let { left = it }
        }
        return result.focusable(enabled = true, interactionSource = interactionSource)
    }
}

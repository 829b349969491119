package unnamed

import androidx.compose.ui.focus.FocusManager

/**
 * The key predicate of a TV screen (KeyNavigationController.predicateHolder): it moves focus with
 * the screen's FocusManager in a key's direction and tells whether focus moved.
 */
public class KeyPressHandler(@JvmField public val target: FocusManager) : (KeyInfo) -> Boolean {
    public fun handleKey(direction: Int): Boolean = target.moveFocus(focusDirectionOf(direction))

    override fun invoke(key: KeyInfo): Boolean = handleKey(key.direction)
}

package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * The key predicate of a TV screen (KeyNavigationController.predicateHolder): it moves focus with
 * the screen's FocusManager in a key's direction and tells whether focus moved.
 */
public class KeyPressHandler(@JvmField public val target: FocusManager) : (KeyInfo) -> Boolean {
    public fun handleKey(direction: Int): Boolean = target.moveFocus(focusDirectionOf(direction))

    override fun invoke(key: KeyInfo): Boolean = handleKey(key.direction)
}

/**
 * The Compose FocusDirection of a direction code (1 next, 2 previous, 3 left, 4 right, 5 up,
 * 6 down); any other code is Next.
 */
internal fun focusDirectionOf(direction: Int): FocusDirection = when (direction) {
    2 -> FocusDirection.Previous
    3 -> FocusDirection.Left
    4 -> FocusDirection.Right
    5 -> FocusDirection.Up
    6 -> FocusDirection.Down
    else -> FocusDirection.Next
}

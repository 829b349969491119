@file:JvmName("UiShims")

package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** semantics { role = Role(role) } for Java; role is the raw Role int (0 = Button). */
@JvmName("setRole")
fun setRoleJvm(receiver: SemanticsPropertyReceiver, role: Role) {
    receiver.role = role
}

/**
 * FocusManager.moveFocus for a FocusDirection given as its int value (1 next, 2 previous, 3 left,
 * 4 right, 5 up, 6 down, 7 enter, 8 exit); Java cannot name the value class.
 */
fun moveFocus(manager: FocusManager, direction: Int): Boolean = manager.moveFocus(focusDirectionOf(direction))

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun focusDirectionOf(direction: Int): FocusDirection = when (direction) {
    1 -> FocusDirection.Next
    2 -> FocusDirection.Previous
    3 -> FocusDirection.Left
    4 -> FocusDirection.Right
    5 -> FocusDirection.Up
    6 -> FocusDirection.Down
    7 -> FocusDirection.Enter
    else -> FocusDirection.Exit
}

/*
 * Top-level helpers that let Java code use Compose focus and semantics APIs whose value classes or
 * internal members Java cannot name. The file-level suppression is what permits the internal
 * AndroidComposeView calls. Focus directions cross into Java as the ints 1 to 8, and
 * focusDirectionOf and focusDirectionValue convert between the two forms. focusRectOf asks the
 * Compose focus owner when the view itself holds focus, otherwise measures the focused descendant,
 * and yields null when nothing inside has focus.
 */
@file:JvmName("UiShims")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.calculateBoundingRect
import androidx.compose.ui.focus.toAndroidFocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView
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

/**
 * Every int outside 1 to 7, such as 8, 0 or -1, becomes Exit.
 */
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

/** The int value of a boxed FocusDirection (Host 3): the inverse of focusDirectionOf. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun focusDirectionValue(direction: Any): Int = when (direction as FocusDirection) {
    // Exit and any unlisted direction give 8, so the ints 1 to 8 round-trip through
    // focusDirectionOf. An argument that is not a FocusDirection fails the cast with
    // ClassCastException.
    FocusDirection.Next -> 1
    FocusDirection.Previous -> 2
    FocusDirection.Left -> 3
    FocusDirection.Right -> 4
    FocusDirection.Up -> 5
    FocusDirection.Down -> 6
    FocusDirection.Enter -> 7
    else -> 8
}

/** AndroidComposeView's registerOnEndApplyChangesListener (Host 2; the class is internal to Java). */
fun registerOnEndApplyChanges(view: View, listener: () -> Unit) = (view as AndroidComposeView).registerOnEndApplyChangesListener(listener)

/** AndroidComposeView's focus rectangle (its private onFetchFocusRect) for Host 3. */
fun focusRectOf(view: View): Rect? =
    if (view.isFocused) (view as AndroidComposeView).focusOwner.getFocusRect() else view.findFocus()?.calculateBoundingRect()

/** The View focus direction of a FocusDirection value (Host 3), null where a View has none. */
fun toViewFocusDirection(direction: Int): Int? = focusDirectionOf(direction).toAndroidFocusDirection()

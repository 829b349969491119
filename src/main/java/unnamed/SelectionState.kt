package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester

/**
 * The selected entry of a TV list (AppUtilsKt.rememberSelectionState): its id, or null before one
 * is chosen, and the requester of its row, which takes focus when the list is shown again.
 */
class SelectionState(@JvmField val focusRequester: FocusRequester) {
    @JvmField val selectedIndex: MutableState<Int?> = mutableStateOf(null)
}

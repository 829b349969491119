/*
 * Index-syntax access to a SavedStateHandle. get casts unchecked to the caller's T, so a wrong T
 * fails only where the value is used.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

/** The view model's saved state: a thin wrapper of the SavedStateHandle the view model gets. */
class StateHandle(val handle: SavedStateHandle = SavedStateHandle()) {
    operator fun <T> get(key: String): T? = handle[key]

    operator fun <T> set(key: String, value: T?) {
        handle[key] = value
    }
}

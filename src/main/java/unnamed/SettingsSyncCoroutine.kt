/*
 * Keeps three MutableState flags, grid scrolling and focus in step with the catalog's search and
 * filter state. The first function sets busy and focuses actionRunner while search is expanded.
 * Once search collapses, it resets all three flags and restores grid focus. The second function
 * acts only after busy was set, loading has ended and filters are active. It then clears busy and
 * either scrolls the grid to the top, marks the work pending, or restores focus.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.settingsSyncVariantZero(
    state: CatalogState,
    actionRunner: FocusRequester,
    scheduler: LazyGridState,
    launcher: FocusRequester,
    enabled: Boolean,
    busy: MutableState<Boolean>,
    pending: MutableState<Boolean>,
    finished: MutableState<Boolean>,
) {
    if (state.searchExpanded) {
        busy.value = true
        actionRunner.requestFocus()
        return
    }

    if (busy.value) {
        busy.value = false
        pending.value = false
        finished.value = false
        // false is passed as the search state because this branch runs only once search is
        // collapsed.
        restoreGridFocus(
            state.movies,
            false,
            scheduler,
            launcher,
            actionRunner,
            enabled,
        )
    }
}

internal suspend fun CoroutineScope.settingsSyncVariantOne(
    state: CatalogState,
    enabled: Boolean,
    scheduler: LazyGridState,
    actionRunner: FocusRequester,
    launcher: FocusRequester,
    busy: MutableState<Boolean>,
    pending: MutableState<Boolean>,
    finished: MutableState<Boolean>,
) {
    // All three conditions must hold, so an idle, loading or unfiltered state leaves every flag
    // untouched.
    if (!busy.value || state.isLoading || !state.filters.isActive()) {
        return
    }

    busy.value = false
    when {
        // With results, the grid returns to the first item and the run is marked finished, not
        // pending.
        enabled && state.movies.isNotEmpty() -> {
            scheduler.scrollToItem(0)
            pending.value = false
            finished.value = true
        }

        // With no results but search still open, the work is marked pending instead of moving
        // focus.
        enabled && state.searchExpanded -> {
            finished.value = false
            pending.value = true
        }

        else -> restoreGridFocus(
            state.movies,
            state.searchExpanded,
            scheduler,
            actionRunner,
            launcher,
            enabled,
        )
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.settingsSyncVariantZero(
    state: CatalogUiState,
    actionRunner: FocusRequester2,
    scheduler: PrefetchScheduler,
    launcher: FocusRequester2,
    enabled: Boolean,
    busy: MutableState<Boolean>,
    pending: MutableState<Boolean>,
    finished: MutableState<Boolean>,
) {
    // With search expanded, this only sets busy and requests focus. Prefetching waits for a later
    // call made with search collapsed.
    if (state.searchExpanded) {
        busy.value = true
        actionRunner.requestFocus()
        return
    }

    // Busy works as a one-shot flag. It is cleared before prefetching, so a repeat call does
    // nothing until busy is set again.
    if (busy.value) {
        busy.value = false
        pending.value = false
        finished.stateValue = false
        prefetchItems(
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
    state: CatalogUiState,
    enabled: Boolean,
    scheduler: PrefetchScheduler,
    actionRunner: FocusRequester2,
    launcher: FocusRequester2,
    busy: MutableState<Boolean>,
    pending: MutableState<Boolean>,
    finished: MutableState<Boolean>,
) {
    // Acts only when busy is set, loading is done and filters are active. Otherwise busy stays set
    // for a later call.
    if (!busy.value || state.isLoading || !state.filters.isActive) {
        return
    }

    busy.value = false
    when {
        // Branch order matters: a non-empty list scrolls to the top even when search is expanded.
        enabled && state.movies.isNotEmpty() -> {
            scheduler.scrollToItem(0)
            pending.stateValue = false
            finished.value = true
        }

        enabled && state.searchExpanded -> {
            finished.value = false
            pending.stateValue = true
        }

        else -> prefetchItems(
            state.movies,
            state.searchExpanded,
            scheduler,
            actionRunner,
            launcher,
            enabled,
        )
    }
}

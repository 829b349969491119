/*
 * Loads the next page of one tab and merges its items into the view model's UI state, keeping the
 * tab's refresh flag raised meanwhile.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun storeUpdateCoroutine(repo: MoviesViewModel, request: Category, tab: TabResult) {
    repo.refreshTab(request, true)
    try {
        // Example: with tab.page at 2, page 3 is requested.
        val next = repo.fetchPageForTab(request, tab.page + 1)
        repo.uiState.update { state ->
            repo.tabResultOf(request, state)?.let { current ->
                with(repo) {
                    state.withTabResult(
                        request,
                        mergeDistinctItems(current.items, next.items),
                        next.page,
                        next.hasNext,
                        isLoading = false,
                    )
                }
            } ?: state
        }
    } catch (ignored: Throwable) {
    }
    // Also reached after a caught failure, so the refresh flag is cleared in both cases.
    repo.refreshTab(request, false)
}

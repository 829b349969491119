package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Suspend block run for [owner]: mode 0 clears the list, any other mode loads the first page.
 * Progress, results and errors are written to the owner's UI state.
 */
class ResumeStateJob(
    val mode: Int,
    val owner: ListViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = owner.repository
        val ui = owner.stateFlow
        if (mode == 0) {
            ui.update { it.copy(isClearing = true, error = null) }
            // A failed clear keeps the current items and only reports the error.
            runCatching { api.api.clearList(owner.listId) }
                .onSuccess { ui.update { it.copy(items = emptyList(), isClearing = false, message = "list_cleared") } }
                .onFailure { e -> ui.update { it.copy(isClearing = false, error = api.errorMessage(e)) } }
        } else {
            // Without a login no page is requested, and the flag sends the UI to login instead.
            if (!owner.isLoggedIn.value) {
                ui.update { it.copy(isLoading = false, requiresLogin = true) }
                return
            }
            // Only show the loading indicator when there is nothing to display yet
            ui.update { it.copy(isLoading = it.items.isEmpty(), requiresLogin = false, error = null) }
            // Loads page 1 with 20 items; on success its items replace the list rather than being
            // appended.
            runCatching { api.loadListPage(owner.listId, 1, 20) }
                .onSuccess { page ->
                    ui.update { it.copy(title = page.title, items = page.items, isLoading = false, hasMore = page.hasMore) }
                }
                .onFailure { e -> ui.update { it.copy(isLoading = false, error = api.errorMessage(e)) } }
        }
    }
}

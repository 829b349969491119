/*
 * Keeps the signed-in user's movie lists and the state of the create, rename and delete dialogs in
 * one MutableStateFlow. ready follows signedIn and gates load. All three changes go through
 * mutate: it closes the dialogs, marks isMutating, calls the API, and then either reloads the
 * lists with a done-message key or shows the error text.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbemex.core.data.dto.UpdateUserMovieListRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * "My lists" (MovieListComposables.ListDialogsHost): the signed-in user's lists with create,
 * rename and delete dialogs. ready is true while a profile is signed in.
 */
class MovieListsViewModel(@JvmField val repository: MovieRepository) : ViewModel() {
    /**
     * Starts in the loading state, so the first frame shows a spinner rather than an empty list.
     */
    @JvmField val uiState = MutableStateFlow(ListScreenContentState(isLoading = true))
    /**
     * Eagerly starts collecting at construction with false as the first value, so a load called
     * before signedIn emits sees false and empties the lists.
     */
    @JvmField val ready: StateFlow<Boolean> = signedIn(repository).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Loads the lists, or empties them when no one is signed in. */
    fun load() {
        if (!ready.value) {
            uiState.update { it.copy(lists = emptyList(), isLoading = false) }
            return
        }
        viewModelScope.launch { loadLists() }
    }

    suspend fun loadLists() {
        // The spinner shows only when there is nothing to show yet, so a reload keeps the old
        // lists visible. The previous error is cleared before the request.
        uiState.update { it.copy(isLoading = it.lists.isEmpty(), error = null) }
        // A failure keeps the old lists and turns the exception into text through
        // repository.errorMessage.
        runCatching { repository.getUserMovieLists() }
            .onSuccess { lists -> uiState.update { it.copy(lists = lists, isLoading = false) } }
            .onFailure { e -> uiState.update { it.copy(isLoading = false, error = repository.errorMessage(e)) } }
    }

    fun showCreateDialog() = uiState.update { it.copy(showCreateDialog = true, dialogName = "", targetListId = null) }

    fun showRenameDialog(listId: Int, name: String) =
        uiState.update { it.copy(showRenameDialog = true, dialogName = name, targetListId = listId) }

    fun showDeleteDialog(listId: Int, name: String) =
        uiState.update { it.copy(showDeleteDialog = true, dialogName = name, targetListId = listId) }

    fun onDialogNameChange(name: String) = uiState.update { it.copy(dialogName = name) }

    fun dismissDialogs() = uiState.update {
        it.copy(showCreateDialog = false, showRenameDialog = false, showDeleteDialog = false, dialogName = "", targetListId = null)
    }

    fun createList() {
        val name = uiState.value.dialogName.trim()
        // An empty trimmed name returns before mutate, so the dialog stays open with its text.
        // Example: "  Favorites " is created as "Favorites".
        if (name.isEmpty()) return
        mutate("list_created") { repository.api.createList(UpdateUserMovieListRequest(name)) }
    }

    fun renameList() {
        val state = uiState.value
        // Without a target list, which only the rename and delete dialogs set, nothing happens.
        val listId = state.targetListId ?: return
        val name = state.dialogName.trim()
        if (name.isEmpty()) return
        // MovieListUpdateCoroutine (kind 3) holds this rename too; that file waits for the torrent
        // and key-navigation types of its other kinds.
        mutate("list_renamed") { repository.api.updateList(listId, UpdateUserMovieListRequest(name)) }
    }

    fun deleteList() {
        val listId = uiState.value.targetListId ?: return
        mutate("list_deleted") { repository.api.deleteList(listId) }
    }

    /** The snackbar has shown the message. */
    fun clearMessage() = uiState.update { it.copy(message = null) }

    private fun mutate(done: String, request: suspend () -> Unit) {
        // The dialogs close before the request starts, so the callers must read dialogName and
        // targetListId before calling this. After a failure, the dialog has to be opened again.
        dismissDialogs()
        uiState.update { it.copy(isMutating = true) }
        viewModelScope.launch {
            runCatching { request() }
                .onSuccess {
                    // The lists reload before isMutating clears, so a new list appears together
                    // with the success message. loadLists catches its own failures, so a failed
                    // reload still ends with the done message.
                    loadLists()
                    uiState.update { it.copy(isMutating = false, message = done) }
                }
                .onFailure { e -> uiState.update { it.copy(isMutating = false, message = repository.errorMessage(e)) } }
        }
    }
}

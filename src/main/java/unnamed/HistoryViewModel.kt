/*
 * Loads the signed-in user's watch history into one StateFlow that the screen collects. load
 * checks the session, fetches pages one after another in viewModelScope, and publishes either the
 * merged list or the failure, while remove edits only the published list. A later load replaces
 * whatever remove did.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the watch history screen shows (AppUtilsKt.watchHistoryScreen). */
data class HistoryUiState(
    val items: List<WatchHistoryEntry> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    /** The backend asked for a sign-in (the session ended). */
    val loginRequired: Boolean = false,
)

/**
 * The watch history of the signed-in user: its first pages, newest first, as the backend lists
 * them. Removing an entry hides it here only: the backend has no call for it.
 */
class HistoryViewModel(
    private val repository: MovieRepository,
    private val session: SessionRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(HistoryUiState())
    val uiState: StateFlow<HistoryUiState> = _uiState.asStateFlow()

    /** True while a session token is stored. */
    val loggedIn: StateFlow<Boolean> = session.store.token
        .map { token -> !token.isNullOrBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, !session.store.token.value.isNullOrBlank())

    /** Loads the history again from its first page (up to 5 pages of 50 entries). */
    fun load() {
        // loggedIn starts eagerly with the stored token as its first value, so this check is right
        // before anything collects it. Without a token no request is made, and any shown items are
        // cleared.
        if (!loggedIn.value) {
            _uiState.update { it.copy(isLoading = false, items = emptyList(), loginRequired = true) }
            return
        }
        _uiState.update { it.copy(isLoading = true, error = null, loginRequired = false) }
        viewModelScope.launch {
            try {
                val entries = ArrayList<WatchHistoryEntry>()
                var page = 1
                // At most 5 calls are made. With 120 entries on the backend, pages of 50, 50 and
                // 20 end on the third call, once hasMore turns false.
                while (page <= 5) {
                    val result = repository.getWatchHistory(page, 50)
                    @Suppress("UNCHECKED_CAST")
                    entries.addAll(result.items as List<WatchHistoryEntry>)
                    if (!result.hasMore) break
                    page++
                }
                // distinctBy keeps the first entry for each movie id, so a movie listed on pages 1
                // and 3 keeps its page-1 entry. A failure on any page publishes none of the pages
                // already read.
                _uiState.update { it.copy(items = entries.distinctBy { entry -> entry.movie.id }, isLoading = false) }
            } catch (e: CancellationException) {
                // Cancelling viewModelScope must end the coroutine, not show up as an error.
                throw e
            } catch (e: ApiHttpException) {
                // A 401 asks for sign-in and leaves the earlier items as they were; other failures
                // also keep them and show the repository's message.
                if (e.code == 401) {
                    _uiState.update { it.copy(isLoading = false, loginRequired = true) }
                } else {
                    _uiState.update { it.copy(isLoading = false, error = repository.errorMessage(e)) }
                }
            } catch (e: Throwable) {
                _uiState.update { it.copy(isLoading = false, error = repository.errorMessage(e)) }
            }
        }
    }

    /** Hides the entry from the list shown. */
    fun remove(entry: WatchHistoryEntry) {
        // Every entry with the same movie id is removed, and update applies the change atomically
        // against concurrent edits.
        _uiState.update { state -> state.copy(items = state.items.filterNot { it.movie.id == entry.movie.id }) }
    }
}

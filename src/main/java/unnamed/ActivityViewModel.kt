/*
 * Drives the points activity screen from one immutable PlayerState held in a MutableStateFlow.
 * Every change goes through state.update with the private with() copier, and the screen reads only
 * the read-only uiState. fetch() loads the points profile, the leaderboard and the first
 * transactions page in parallel and replaces all three. loadMoreTransactions() then appends later
 * pages to the list fetch left. Login status comes from the session token: without a token, fetch
 * stops at needsLogin and makes no request, while ad rewards and tab changes touch only their own
 * fields.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbemex.core.data.dto.LeaderboardEntry
import com.jalbemex.core.data.dto.UserPointsProfile
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The points activity screen (ClickHandler in ClickHandlerKt, PlayerController in RemoteFetchTask.kt):
 * the user's points, their transactions page by page and the leaderboard, with the selected tab.
 */
class ActivityViewModel(val repository: MovieRepository, val session: SessionMigrator) : ViewModel() {
    /**
     * Starts in the loading state with empty lists and hasMoreTransactions false, so
     * loadMoreTransactions does nothing until a fetch has reported a first page.
     */
    internal val state = MutableStateFlow(
        PlayerState(null, emptyList<Any>(), emptyList<Any>(), PlaybackMode.History, null, true, false, false, false, 0, null, false)
    )
    val uiState: StateFlow<PlayerState> = state.asStateFlow()

    /**
     * Any non-blank token counts as logged in; SharingStarted.Eagerly with the token's current
     * value as seed makes value correct at once, before any collector, which fetch relies on.
     */
    val isLoggedIn: StateFlow<Boolean> = session.token.map { !it.isNullOrBlank() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, !session.token.value.isNullOrBlank())

    /**
     * load raises the full-screen loading flag and refresh the pull-to-refresh flag; both run the
     * same fetch.
     */
    fun load() = fetch(refreshing = false)

    fun refresh() = fetch(refreshing = true)

    /** The points total after an ad's reward (AdRewardCallback), shown before the next refresh. */
    fun updatePointsFromAd(totalPoints: Long) {
        // Without a loaded profile, a default UserPointsProfile gets the new total, so the number
        // shows even before the first fetch ends; a later fetch overwrites it with the server's
        // profile.
        state.update { it.with(pointsProfile = (it.pointsProfile ?: UserPointsProfile()).copy(points = totalPoints)) }
    }

    fun selectTab(tab: PlaybackMode) {
        state.update { it.with(selectedTab = tab) }
    }

    /** The next page of transactions, once at a time, while the server has more. */
    fun loadMoreTransactions() {
        val current = state.value
        // The check reads a snapshot and isLoadingMore is set right after, so repeated calls from
        // a scrolling list while a page is in flight stop here.
        if (current.isLoadingMore || !current.hasMoreTransactions) return
        state.update { it.with(isLoadingMore = true) }
        viewModelScope.launch {
            // The page number comes from the snapshot: after page 1 it asks for page 2 with 20
            // items, and transactionPage then takes the page number the server returns.
            runCatching { repository.getPointTransactions(current.transactionPage + 1, 20) }
                .onSuccess { page ->
                    state.update {
                        // New items go after those already shown; on failure the list, page and
                        // hasMoreTransactions stay unchanged, so the next call asks for the same
                        // page again.
                        it.with(
                            transactions = it.transactions + page.items,
                            isLoadingMore = false,
                            hasMoreTransactions = page.hasMore,
                            transactionPage = page.page,
                        )
                    }
                }
                .onFailure { error -> state.update { it.with(isLoadingMore = false, error = repository.errorMessage(error)) } }
        }
    }

    private fun fetch(refreshing: Boolean) {
        // Reads the eagerly shared value, so a logout is seen without waiting for a collector;
        // existing data stays in state.
        if (!isLoggedIn.value) {
            state.update { it.with(isLoading = false, isRefreshing = false, needsLogin = true) }
            return
        }
        // The old error is cleared and the user id taken from the current profile before the
        // requests start, so no stale error shows while loading.
        state.update {
            it.with(
                currentUserId = session.profile.value?.id,
                isLoading = !refreshing,
                isRefreshing = refreshing,
                error = null,
                needsLogin = false,
            )
        }
        viewModelScope.launch {
            // The points, the leaderboard and the first transactions load together.
            runCatching {
                // coroutineScope makes the three async calls children: if one throws, the others
                // are cancelled and the exception reaches runCatching, which sets error and clears
                // both loading flags.
                coroutineScope {
                    // Each RemoteFetchTask kind is cast to the type expected from it; a wrong type
                    // throws ClassCastException, which becomes the error message like any other
                    // failure.
                    val points = async { RemoteFetchTask(1, this@ActivityViewModel)() as UserPointsProfile }
                    val leaderboard = async { RemoteFetchTask(0, this@ActivityViewModel)() as List<*> }
                    val transactions = async { RemoteFetchTask(2, this@ActivityViewModel)() as PagedPointTransactions }
                    Triple(points.await(), leaderboard.await(), transactions.await())
                }
            }.onSuccess { (points, leaderboard, transactions) ->
                state.update {
                    // A fetch replaces the transactions instead of appending, resetting paging to
                    // the first page's number and hasMore; leaderboard elements that are not
                    // LeaderboardEntry are dropped.
                    it.with(
                        pointsProfile = points,
                        transactions = transactions.items,
                        leaderboard = leaderboard.filterIsInstance<LeaderboardEntry>(),
                        isLoading = false,
                        isRefreshing = false,
                        hasMoreTransactions = transactions.hasMore,
                        transactionPage = transactions.page,
                    )
                }
            }.onFailure { error ->
                state.update { it.with(isLoading = false, isRefreshing = false, error = repository.errorMessage(error)) }
            }
        }
    }

    /**
     * Copies the state, changing only the named arguments; every omitted one defaults to the
     * receiver's current value.
     */
    private fun PlayerState.with(
        pointsProfile: UserPointsProfile? = this.pointsProfile,
        transactions: List<*> = this.transactions,
        leaderboard: List<*> = this.leaderboard,
        selectedTab: PlaybackMode = this.selectedTab,
        currentUserId: Int? = this.currentUserId,
        isLoading: Boolean = this.isLoading,
        isRefreshing: Boolean = this.isRefreshing,
        isLoadingMore: Boolean = this.isLoadingMore,
        hasMoreTransactions: Boolean = this.hasMoreTransactions,
        transactionPage: Int = this.transactionPage,
        error: String? = this.error,
        needsLogin: Boolean = this.needsLogin,
    ) = PlayerState(
        pointsProfile, transactions, leaderboard, selectedTab, currentUserId, isLoading, isRefreshing, isLoadingMore,
        hasMoreTransactions, transactionPage, error, needsLogin,
    )
}

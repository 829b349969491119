/*
 * Moves owner.state through one profile load. A logged-out session only asks for a login prompt.
 * Otherwise the state is marked busy and loadProfileData runs. Then either its points, history and
 * rewards or an error message are written back, with both busy flags cleared.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/** Loads the user's points profile into the state of [PlayerController]. */
class ProfileRefreshLambda(
    val owner: PlayerController,
    val isRefresh: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        val state = owner.state
        if (!owner.session.isLoggedIn.value) {
            state.update {
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    showLoginPrompt = true,
                )
            }
            return
        }
        // The profile is read again each time the state update has to be retried.
        state.update {
            // With isRefresh true and no profile yet, isLoading is true and isRefreshing is false;
            // with isRefresh false, isRefreshing is true and isLoading is false.
            it.copy(
                userId = owner.repository.userProfile.first()?.id,
                isLoading = isRefresh && it.pointsProfile == null,
                isRefreshing = !isRefresh,
                errorMessage = null,
                showLoginPrompt = false,
            )
        }
        // coroutineScope waits for children started inside loadProfileData and rethrows their
        // failure, which runCatching routes to onFailure.
        kotlin.runCatching {
            coroutineScope { loadProfileData(owner) }
        }.onSuccess { data ->
            state.update {
                it.copy(
                    pointsProfile = data.pointsProfile,
                    historyItems = data.history.items,
                    rewards = data.rewards,
                    isLoading = false,
                    isRefreshing = false,
                    hasMoreHistory = data.history.hasMore,
                    historyTotal = data.history.total,
                )
            }
        }.onFailure { error ->
            state.update {
                // Profile, history and rewards are left as they were, so earlier data stays beside
                // the error.
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    errorMessage = owner.repository.errorMessage(error),
                )
            }
        }
    }
}

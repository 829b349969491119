/*
 * Runs one of three profile jobs on a ProfileViewModel, chosen by mode: 0 loads user points, 1
 * refreshes the profile, and any other value saves the edited name and bio. It can be started as a
 * launch block through invoke or called directly through run. Every state change goes through
 * update, a compare-and-set loop on the view model's ProfileUiState, and repository failures
 * become error messages instead of thrown exceptions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class ProfileUpdateCoroutine(
    private val connection: ProfileViewModel,
    private val mode: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** As a launch block: runs [run]. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        // Runs run with the given continuation as its completion and returns either its result or
        // the suspension marker when it suspends.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun run() {
        when (mode) {
            0 -> updatePoints()
            1 -> refreshProfile()
            else -> saveProfile()
        }
    }

    /**
     * transform may run more than once if another writer changes the state between the read and
     * compareAndSet, so it must have no side effects.
     */
    private fun update(transform: (ProfileUiState) -> ProfileUiState) {
        with(connection.state) {
            while (true) {
                val current = value
                val updated = transform(current)
                if (compareAndSet(current, updated)) break
            }
        }
    }

    private suspend fun updatePoints() {
        // A failed request or a null result leaves the state untouched.
        val points = runCatching { connection.repository.getUserPoints() }.getOrNull() ?: return
        update { currentState -> currentState.copy(points = points.points, visitStreak = points.visitStreak) }
    }

    private suspend fun refreshProfile() {
        // Signed out does nothing at all, so isLoading and error keep their previous values.
        if (!connection.loggedInFlow.value) return
        update { it.copy(isLoading = true, error = null) }
        // isLoading returns to false on both branches; the profile returned here is not copied
        // into the state.
        runCatching { connection.repository.getProfile() }
            .onFailure { error ->
                update {
                    it.copy(
                        isLoading = false,
                        error = connection.repository.networkErrorMessage(error)
                    )
                }
            }.onSuccess {
                update { it.copy(isLoading = false) }
            }
        // Points are loaded separately once the profile request has finished
        connection.scope.launch {
            // Mode 0 runs updatePoints in its own coroutine, so refreshProfile returns without
            // waiting for the points.
            ProfileUpdateCoroutine(connection, 0).run()
        }
    }

    private suspend fun saveProfile() {
        // Clears any earlier error so the state shows only the outcome of this save.
        update { it.copy(isSaving = true, error = null) }
        runCatching {
            // Fields are trimmed and blank ones are sent as null, so "  abc " is sent as "abc" and
            // "   " as null.
            connection.repository.updateProfile(
                name = connection.state.value.name.trim().takeIf { it.isNotEmpty() },
                bio = connection.state.value.bio.trim().takeIf { it.isNotEmpty() }
            )
        }.fold(
            onSuccess = {
                update {
                    // saved is set only on success, so a failed save keeps the edit form open.
                    it.copy(
                        isSaving = false,
                        saved = true
                    )
                }
            },
            onFailure = { error ->
                update {
                    it.copy(
                        isSaving = false,
                        error = connection.repository.networkErrorMessage(error)
                    )
                }
            }
        )
    }
}

/*
 * Saves the session token and profile in shared preferences and the migrator's flows, and exposes
 * combined flows that emit again whenever the token, profile or loggedIn changes; loggedIn is true
 * when no token is stored.
 */
package unnamed

import androidx.core.content.edit
import com.jalbemex.core.data.dto.UserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class SessionRepository(
    val store: SessionMigrator
) {
    val loggedIn = MutableStateFlow(store.readStoredToken().isNullOrBlank())

    /**
     * Emits a new default UserProfile whenever a token is present, not the stored profile, and
     * null otherwise.
     */
    val profileFlow = combine(store.tokenFlow, loggedIn) { token, _ ->
        token?.let { UserProfile() }
    }

    val sessionFlow = combine(
        store.tokenFlow,
        store.profileFlow,
        loggedIn
    ) { token, profile, _ -> token to profile }

    suspend fun saveSession(token: String, profile: UserProfile) {
        store.prefs.edit { putString("jwt", token) }
        store.tokenFlow.value = token
        store.saveProfile(profile)
        // A blank token sets loggedIn to true, the same rule used at construction.
        loggedIn.value = token.isBlank()
    }

    suspend fun logout() {
        store.prefs.edit {
            remove("jwt")
            remove("profile")
        }
        store.tokenFlow.value = null
        store.profileFlow.value = null
        setLoggedOut()
    }

    fun updateProfile(profile: UserProfile) {
        store.saveProfile(profile)
    }

    fun setLoggedOut() {
        loggedIn.value = true
    }
}

package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalbemex.TelegidApplication
import com.jalbemex.core.data.dto.UserProfile
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The account screen (AppUtilsKt.accountScreen): the signed-in profile and signing out. */
class AccountViewModel(application: Application) : AndroidViewModel(application) {
    private val session = (application as TelegidApplication).appComponent.serviceModule.sessionRepository.get() as SessionRepository

    /** The stored profile of the signed-in user; null when no one is signed in. */
    val state: StateFlow<UserProfile?> = session.store.profile

    /** Ends the session: the token and profile are removed. */
    fun logout() {
        viewModelScope.launch { session.logout() }
    }
}

package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbemex.core.data.dto.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The profile screen and its editor (ComposeHelpers.profileScreen's "ConnectionState", the
 * ProfileViewModel of ComposeScreenLambda): the signed-in profile, the edited name and bio, points
 * and visit streak, saving, the avatar upload and signing out.
 */
class ProfileViewModel(
    val repository: MovieRepository,
    private val session: SessionRepository,
    private val context: Context,
) : ViewModel() {
    val scope get() = viewModelScope

    val state = MutableStateFlow(ProfileUiState(null, "", "", "", "", "", false, false, false, null, false, null, null))
    val uiStateFlow: StateFlow<ProfileUiState> = state.asStateFlow()

    /** True while a session token is stored. */
    val loggedInFlow: StateFlow<Boolean> = session.store.token.map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, session.store.token.value != null)

    init {
        // The stored profile fills the screen and the editor's fields.
        viewModelScope.launch { session.store.profile.collect { profile -> state.update { it.withProfile(profile) } } }
    }

    /** Loads the profile and then the points. */
    fun refresh() {
        viewModelScope.launch { ProfileUpdateCoroutine(this@ProfileViewModel, 1).run() }
    }

    fun onNameChange(name: String) = state.update { it.copy(name = name, error = null, saved = false) }

    fun onBioChange(bio: String) = state.update { it.copy(bio = bio, error = null, saved = false) }

    fun saveProfile() {
        viewModelScope.launch { ProfileUpdateCoroutine(this@ProfileViewModel, 2).run() }
    }

    /** Uploads a picked image as the avatar. */
    fun uploadAvatar(uri: Uri) {
        state.update { it.copy(isUploadingAvatar = true, error = null) }
        viewModelScope.launch {
            runCatching {
                val resolver = context.contentResolver
                val bytes = withContext(Dispatchers.IO) { resolver.openInputStream(uri)!!.use { it.readBytes() } }
                val type = resolver.getType(uri) ?: "image/jpeg"
                repository.uploadAvatar(bytes, type, "avatar." + type.substringAfter('/'))
            }.onSuccess { state.update { it.copy(isUploadingAvatar = false) } }
                .onFailure { e -> state.update { it.copy(isUploadingAvatar = false, error = repository.networkErrorMessage(e)) } }
        }
    }

    fun logout() {
        viewModelScope.launch { session.logout() }
    }
}

/** The state with a new stored profile; the editor's fields follow it. */
fun ProfileUiState.withProfile(profile: UserProfile?) =
    copy(profile = profile, name = profile?.name.orEmpty(), bio = profile?.bio.orEmpty(), avatarUrl = profile?.avatarUrl.orEmpty())

/** A copy with the named fields changed (the passwords always carried over). */
fun ProfileUiState.copy(
    profile: UserProfile? = this.profile, name: String = this.name, bio: String = this.bio, avatarUrl: String = this.avatarUrl,
    isLoading: Boolean = this.isLoading, isSaving: Boolean = this.isSaving, isUploadingAvatar: Boolean = this.isUploadingAvatar,
    error: String? = this.error, saved: Boolean = this.saved, points: Long? = this.points, visitStreak: Int? = this.visitStreak,
) = ProfileUiState(profile, name, bio, avatarUrl, currentPassword, newPassword, isLoading, isSaving, isUploadingAvatar, error, saved, points, visitStreak)

/*
 * Holds the feedback form and sends it as a bug report. The initial state reads movieId and
 * movieTitle from the navigation arguments and shows the name field only when there is no session
 * token. The change handlers each update one field and clear the error. submit checks the form and
 * marks it submitting, then builds a title and description, reads the screenshot bytes off the
 * main thread and calls sendBugReport.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The feedback form: who writes (asked only of guests), the message, an optional screenshot, and the sending. */
data class FeedbackUiState(
    @JvmField val movieId: Int? = null,
    @JvmField val movieTitle: String? = null,
    @JvmField val showNameField: Boolean = true,
    @JvmField val name: String = "",
    @JvmField val message: String = "",
    @JvmField val screenshot: Uri? = null,
    @JvmField val submitting: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val sent: Boolean = false,
)

/** Feedback and bug reports (route feedback?movieId=&movieTitle=), sent with the device's details. */
class FeedbackViewModel(
    private val context: Context,
    private val repository: MovieRepository,
    private val deviceInfo: DeviceInfo,
    session: SessionMigrator,
    handle: StateHandle,
) : ViewModel() {
    val state = MutableStateFlow(
        FeedbackUiState(
            movieId = handle.get<String>("movieId")?.toIntOrNull()?.takeIf { it > 0 },
            movieTitle = handle.get<String>("movieTitle")?.takeIf { it.isNotBlank() },
            showNameField = session.token.value.isNullOrBlank(),
        )
    )

    fun onNameChange(value: String) = state.update { it.copy(name = value, error = null) }
    fun onMessageChange(value: String) = state.update { it.copy(message = value, error = null) }
    /**
     * A null uri, as from a cancelled picker, keeps the current screenshot.
     */
    fun onScreenshotPicked(uri: Uri?) = state.update { it.copy(screenshot = uri ?: it.screenshot) }
    fun clearScreenshot() = state.update { it.copy(screenshot = null) }

    fun submit() {
        // The form is captured before sending, so edits made while the request runs are not part
        // of it.
        val form = state.value
        if (form.submitting) return
        if (form.message.isBlank()) {
            state.update { it.copy(error = context.getString(com.jalbemex.R.string.feedback_message_required)) }
            return
        }
        state.update { it.copy(submitting = true, error = null) }
        viewModelScope.launch {
            runCatching {
                val shot = form.screenshot
                // A provider that opens no stream yields null bytes, and a read error fails the
                // whole submission through runCatching.
                val bytes = shot?.let { withContext(Dispatchers.IO) { context.contentResolver.openInputStream(it)?.use { s -> s.readBytes() } } }
                val title = form.movieTitle?.let { context.getString(com.jalbemex.R.string.feedback_movie_context, it) }
                    ?: form.name.trim().ifEmpty { form.message.trim().lineSequence().first().take(80) }
                val description = form.message.trim() + (form.movieId?.let { "\n\nmovie_id: $it" } ?: "")
                repository.sendBugReport(
                    title, description, deviceInfo.appVersion, deviceInfo.model, deviceInfo.osVersion,
                    bytes, shot?.let { context.contentResolver.getType(it) }, shot?.lastPathSegment,
                )
            }.onSuccess {
                // The name stays filled in, while the message and screenshot are cleared.
                state.update { it.copy(submitting = false, sent = true, message = "", screenshot = null) }
            }.onFailure { error ->
                state.update { it.copy(submitting = false, error = error.message) }
            }
        }
    }
}

/*
 * Holds the change-password form as one immutable value and runs the request that submits it.
 * Every update replaces the whole value: copy builds a new one from an old state, new values and a
 * mask. ChangePasswordCoroutine writes successive values into the view model's passwordForm while
 * the request runs.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The change-password form of the settings screen: whether it is open, the current and the new
 * password, a request in progress, the error to show and whether the last change went through.
 * Field i of copy's mask is kept when bit i is set.
 */
data class PasswordFormState(
    @JvmField val formVisible: Boolean = false,
    @JvmField val currentPassword: String = "",
    @JvmField val newPassword: String = "",
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val changed: Boolean = false,
) {
    companion object {
        /**
         * Worked mask: 3 keeps formVisible and currentPassword from state and takes the other four
         * from the arguments, while 63 returns an equal copy. A null password whose bit is clear
         * throws at !!.
         */
        @JvmStatic
        fun copy(state: PasswordFormState, formVisible: Boolean, currentPassword: String?, newPassword: String?, isLoading: Boolean,
                 error: String?, changed: Boolean, mask: Int): PasswordFormState = PasswordFormState(
            if (mask and 1 != 0) state.formVisible else formVisible,
            if (mask and 2 != 0) state.currentPassword else currentPassword!!,
            if (mask and 4 != 0) state.newPassword else newPassword!!,
            if (mask and 8 != 0) state.isLoading else isLoading,
            if (mask and 16 != 0) state.error else error,
            if (mask and 32 != 0) state.changed else changed,
        )
    }
}

/** The change-password request (the settings form's submit, after its check): closes the form when it went through. */
class ChangePasswordCoroutine(
    private val model: SettingsViewModel,
    private val form: PasswordFormState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * run starts directly on the given continuation with no dispatcher hop; the result is
     * COROUTINE_SUSPENDED when run suspends.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        val state = model.passwordForm
        // The request's inputs come from form, captured at construction. Loading is set, and the
        // previous error and success flag are cleared, before the call.
        state.value = state.value.copy(isLoading = true, error = null, changed = false)
        // On success the form goes back to its defaults with changed true, which closes it and
        // empties both passwords. On failure the typed passwords stay, loading ends, and the error
        // is the repository's message for the exception.
        runCatching { model.repository.changePassword(form.currentPassword, form.newPassword) }
            .onSuccess { state.value = PasswordFormState(changed = true) }
            .onFailure { e -> state.value = state.value.copy(isLoading = false, error = model.repository.networkErrorMessage(e)) }
    }
}

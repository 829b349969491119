package unnamed

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The sign-in and sign-up form (LoginScreenContent, AuthForm): its fields, progress, the error to
 * show, whether the user got signed in, and the accounts saved on this device. Field i of copy's
 * mask is kept when bit i is set.
 */
data class AccountsState(
    @JvmField val email: String = "",
    @JvmField val password: String = "",
    @JvmField val name: String = "",
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val signedIn: Boolean = false,
    @JvmField val accounts: List<SavedAccount> = emptyList(),
) {
    companion object {
        @JvmStatic
        fun copy(state: AccountsState, email: String?, password: String?, name: String?, isLoading: Boolean, error: String?,
                 signedIn: Boolean, accounts: List<SavedAccount>?, mask: Int): AccountsState = AccountsState(
            if (mask and 1 != 0) state.email else email!!,
            if (mask and 2 != 0) state.password else password!!,
            if (mask and 4 != 0) state.name else name!!,
            if (mask and 8 != 0) state.isLoading else isLoading,
            if (mask and 16 != 0) state.error else error,
            if (mask and 32 != 0) state.signedIn else signedIn,
            if (mask and 64 != 0) state.accounts else accounts!!,
        )
    }
}

/**
 * Sign-in, sign-up and the saved accounts (email, password and name of each account that signed in
 * here, kept in the encrypted session store under "saved_accounts"). A successful sign-in saves
 * the session through MovieRepository and the account in the list.
 */
class AccountsViewModel(
    private val repository: MovieRepository,
    private val store: SessionMigrator,
    private val json: Json,
) : ViewModel() {
    private val prefs = store.prefs
    private val accountsLock = Mutex()

    @JvmField
    val state = MutableStateFlow(AccountsState(accounts = readAccounts()))

    init {
        // A sign-in made on another form (sign-up opened from this one) closes this form too.
        viewModelScope.launch { store.token.drop(1).collect { token -> if (token != null) state.update { it.copy(signedIn = true) } } }
    }

    fun setEmail(email: String) = state.update { it.copy(email = email, error = null) }

    fun setPassword(password: String) = state.update { it.copy(password = password, error = null) }

    fun setDisplayName(name: String) = state.update { it.copy(name = name, error = null) }

    /** Signs in with the form's email and password. */
    fun login() {
        val form = state.value
        loadAccount(form.email.trim(), form.password)
    }

    /** Signs in with an email and password (the form's, or a saved account's). */
    fun loadAccount(email: String, password: String) = submit { repository.login(email, password) }

    /** Creates an account from the form's name, email and password and signs in with it. */
    fun register() {
        val form = state.value
        submit { repository.register(form.name.trim(), form.email.trim(), form.password) }
    }

    private fun submit(request: suspend () -> com.jalbemex.core.data.dto.UserProfile?) {
        if (state.value.isLoading) return
        state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            runCatching { request() }
                .onSuccess { profile ->
                    val form = state.value
                    val account = SavedAccount(form.email.trim(), form.password, profile?.name ?: form.name.trim())
                    saveAccount(account)
                    state.update { it.copy(isLoading = false, signedIn = true, password = "") }
                }
                .onFailure { e -> state.update { it.copy(isLoading = false, error = MovieRepository.loginErrorMessage(e)) } }
        }
    }

    private fun readAccounts(): List<SavedAccount> =
        runCatching { json.decodeFromString(ListSerializer(SavedAccountSerializer), prefs.getString("saved_accounts", null) ?: "[]") }
            .getOrDefault(emptyList())

    private suspend fun writeAccounts(change: (List<SavedAccount>) -> List<SavedAccount>) = accountsLock.withLock {
        val accounts = change(readAccounts())
        prefs.edit { putString("saved_accounts", json.encodeToString(ListSerializer(SavedAccountSerializer), accounts)) }
        state.update { it.copy(accounts = accounts) }
    }

    /** The account goes first; an older entry of the same email is replaced. */
    private suspend fun saveAccount(account: SavedAccount) =
        writeAccounts { list -> listOf(account) + list.filterNot { it.email.equals(account.email, true) } }

    suspend fun removeSavedAccount(email: String) = writeAccounts { list -> list.filterNot { it.email.equals(email, true) } }
}

/** The coroutine that removes a saved account (the form's remove button). */
class SelectAccountCoroutine(
    private val model: AccountsViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { model.removeSavedAccount(email) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/*
 * Compose UI for signing in and signing up. The two route screens share authScreen, which draws
 * the top bar and closes itself once the account state reports signed in, and a LoginScreenContent
 * form built from the same view model and its collected state. render draws the form itself from
 * plain values and callbacks, so the field text and its handling live with the caller. Each screen
 * collects the view model's state flow, so a change to signedIn, isLoading or error recomposes it.
 */
@file:JvmName("AuthForm")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalbemex.R

/**
 * The sign-in / sign-up form: the saved accounts (sign-in only; pick one to sign in with it, or
 * remove it), the name (sign-up only), e-mail and password fields, the error, the submit button
 * and [content] (the link to the other form) below it.
 */
@Composable
fun render(
    uiState: AccountsState, registerMode: Boolean, title: String, onSubmit: () -> Unit, content: @Composable () -> Unit,
    email: String, password: String, name: String, onEmailChange: (String) -> Unit, onPasswordChange: (String) -> Unit,
    onNameChange: (String) -> Unit, savedAccounts: List<SavedAccount>? = null, onPickAccount: ((String) -> Unit)? = null,
    onRemoveAccount: ((String) -> Unit)? = null,
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        // Saved accounts appear only when the list is non-empty and a pick callback exists; each
        // row passes its e-mail to the callbacks, and the remove icon appears only with its own
        // callback.
        if (!savedAccounts.isNullOrEmpty() && onPickAccount != null) {
            for (account in savedAccounts) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The weight lets the account button take whatever width of the row the remove
                    // icon leaves.
                    TextButton({ onPickAccount(account.email) }, Modifier.weight(1f)) {
                        Text("${account.displayName} · ${account.email}")
                    }
                    if (onRemoveAccount != null) {
                        IconButton({ onRemoveAccount(account.email) }) {
                            Icon(Icons.Filled.Close, stringResource(R.string.remove_saved_account))
                        }
                    }
                }
            }
        }
        // One modifier is shared by all fields so that they have the same width and spacing.
        val field = Modifier.fillMaxWidth().padding(top = 8.dp)
        if (registerMode) {
            // The name field exists only in sign-up mode.
            OutlinedTextField(name, onNameChange, field, label = { Text(stringResource(R.string.name)) }, singleLine = true)
        }
        OutlinedTextField(
            email, onEmailChange, field, label = { Text(stringResource(R.string.email)) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        OutlinedTextField(
            password, onPasswordChange, field, label = { Text(stringResource(R.string.password)) }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        )
        val error = uiState.error
        if (error != null) {
            Text(error, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error)
        }
        // Disabled while loading, with a spinner in place of the title, so a second submit cannot
        // start during a request.
        Button(onSubmit, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = !uiState.isLoading) {
            if (uiState.isLoading) CircularProgressIndicator(Modifier.size(18.dp)) else Text(title)
        }
        // Drawn last, below the button.
        content()
    }
}

/** The sign-in screen (route "login"): back, the form with the saved accounts, the link to sign-up. */
@Composable
fun loginScreen(onBack: () -> Unit, onRegister: () -> Unit, viewModel: AccountsViewModel? = hiltViewModel()) {
    // Asserted non-null; the default value supplies the view model through Hilt.
    val model = viewModel!!
    val state = model.state.collectAsState()
    // Uses the same content class as sign-up, with onRegister as its third argument and 1 as its
    // last; registerScreen passes onBack and 0 instead.
    authScreen(stringResource(R.string.login), onBack, state.value.signedIn, LoginScreenContent(model, state, onRegister, 1))
}

/** The sign-up screen (route "register"): back, the form, the link back to sign-in. */
@Composable
fun registerScreen(onBack: () -> Unit, viewModel: AccountsViewModel? = hiltViewModel()) {
    val model = viewModel!!
    val state = model.state.collectAsState()
    authScreen(stringResource(R.string.register), onBack, state.value.signedIn, LoginScreenContent(model, state, onBack, 0))
}

/** A form screen under its top bar; once signed in, it closes. */
@Composable
private fun authScreen(title: String, onBack: () -> Unit, signedIn: Boolean, form: LoginScreenContent) {
    // Keyed on signedIn, so the effect runs again whenever the value changes; when it becomes
    // true, or is already true on entry, onBack is called and the screen closes.
    LaunchedEffect(signedIn) { if (signedIn) onBack() }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) } },
        )
        // Runs the form's content inside this composition, passing the current composer.
        form.invoke(currentComposer, 0)
    }
}

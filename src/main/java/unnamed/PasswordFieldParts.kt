/*
 * Supplies the Compose pieces that the change-password form is built from when it is called from
 * Java: composables and lambdas that use state handed in by the caller, and plain functions that
 * build keyboard options, modifiers and packed colours. Nothing here keeps state of its own; the
 * toggle flips the MutableState it is given, and the submit content reads the form State at each
 * recomposition. Colours cross to Java as Long values, packed by outlineVariant and unpacked by
 * divider. JvmName fixes the class name that Java calls these through.
 */
@file:JvmName("PasswordFieldParts")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.jalbemex.R

// The pieces of the change-password form (PasswordFormContent) that Java cannot write.

/** OutlinedTextField of one line with a label, a trailing icon and a transformation (TextFieldComponent.outlinedField). */
@Composable
fun outlinedField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, label: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit, transformation: VisualTransformation, keyboardOptions: KeyboardOptions,
) {
    // The field shows only value; typed text reaches the screen only after onValueChange feeds it
    // back through the caller's state.
    OutlinedTextField(
        value, onValueChange, modifier, label = label, trailingIcon = trailingIcon, visualTransformation = transformation,
        keyboardOptions = keyboardOptions, singleLine = true,
    )
}

/** The keyboard of a password field (ContentRecord(7, 123)). */
fun passwordKeyboard(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)

/**
 * The show/hide toggle of a password field (RowContentLambda kind 8): it hides the keyboard and flips the visibility.
 * It reads the visibility state, not the captured text, so it stays current.
 */
fun visibilityToggle(keyboard: SoftwareKeyboardController?, @Suppress("UNUSED_PARAMETER") text: String, visible: MutableState<Boolean>): @Composable () -> Unit = {
    IconButton({ keyboard?.hide(); visible.value = !visible.value }) {
        // Reading visible.value here makes the icon recompose on each flip. VisibilityOff is shown
        // while the password is visible, and both states use the same description.
        Icon(if (visible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, stringResource(R.string.password))
    }
}

/** The labels of the two fields (ComposeUtils.o, ComposeUtils.p). */
@JvmField
val currentPasswordLabel: @Composable () -> Unit = { Text(stringResource(R.string.current_password)) }

@JvmField
val newPasswordLabel: @Composable () -> Unit = { Text(stringResource(R.string.new_password)) }

/** The submit button's content (StateContent kind 9): a progress ring while the request runs. */
fun submitLabel(state: State<PasswordFormState>): @Composable RowScope.() -> Unit = {
    if (state.value.isLoading) CircularProgressIndicator(Modifier.size(18.dp)) else Text(stringResource(R.string.change_password))
}

/** Enter or D-pad down in a field moves the focus to the next one (qt.s / ModifierUtils.s). */
fun moveFocusOnEnter(modifier: Modifier, focusManager: FocusManager): Modifier = modifier.onPreviewKeyEvent { event ->
    if (event.type == KeyEventType.KeyDown && (event.key == Key.Enter || event.key == Key.DirectionDown)) {
        // Returning the result of moveFocus consumes the key only when focus moved, so on the last
        // field Enter or Down reaches the field's own handling; key-ups and other keys are never
        // consumed.
        focusManager.moveFocus(FocusDirection.Down)
    } else {
        false
    }
}

/** HorizontalDivider with a raw dp thickness (0: the default) and a packed colour. */
@Composable
fun divider(modifier: Modifier, thickness: Float, color: Long) {
    // toULong keeps the bits, so a value from outlineVariant comes back as the same colour. A
    // thickness of 0 uses the library's default, and 1.5 draws 1.5dp.
    if (thickness == 0f) HorizontalDivider(modifier, color = Color(color.toULong())) else HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

/** The scheme's outlineVariant (ColorScheme field B) as a packed Color value. */
fun outlineVariant(scheme: androidx.compose.material3.ColorScheme): Long = scheme.outlineVariant.value.toLong()

/** The form's error line, in the error colour. */
@Composable
fun errorText(text: String) {
    // The colour is read from the current MaterialTheme, so it follows the theme the form is shown
    // in.
    Text(text, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error)
}

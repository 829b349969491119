/*
 * Holds the software keyboard controller given at construction, plus keyboard actions and a focus
 * manager that are assigned later through public fields.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionsHolder {
    public KeyboardActions keyboardActions;
    public FocusManager keyboardController;
    public final SoftwareKeyboardController owner;

    public KeyboardActionsHolder(SoftwareKeyboardController inputSession) {
        this.owner = inputSession;
    }

    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActionSet = this.keyboardActions;
        if (keyboardActionSet != null) {
            return keyboardActionSet;
        }
        // Reading before keyboardActions is assigned throws Kotlin's uninitialized-property
        // exception naming the field; the throw null that follows only satisfies the return type.
        Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
        throw null;
    }
}

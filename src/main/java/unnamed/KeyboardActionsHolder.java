package unnamed;

public final class KeyboardActionsHolder {
    public KeyboardActionSet keyboardActions;
    public KeyboardControl keyboardController;
    public final InputSession owner;

    public KeyboardActionsHolder(InputSession inputSession) {
        this.owner = inputSession;
    }

    /**
     * Throws if read before keyboardActions is assigned; there is no default value.
     */
    public final KeyboardActionSet getKeyboardActions() {
        KeyboardActionSet keyboardActionSet = this.keyboardActions;
        if (keyboardActionSet != null) {
            return keyboardActionSet;
        }
        ComposeValidator.throwUninitialized("keyboardActions");
        throw null;
    }
}

/*
 * A Runnable that fetches the InputMethodManager from the view's context and asks it to show the
 * soft keyboard for that view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Posted by ViewComponentBuilderImpl.focusAndShowKeyboard (kind 1) once the view that takes the
 * text has window focus: the input method shows its keyboard for it.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE, and flags 0 asks for the
        // keyboard with no extra flags.
        View view = this.view;
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}

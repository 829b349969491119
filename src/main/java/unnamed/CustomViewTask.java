/*
 * A Runnable that moves focus to one view, first making it focusable if needed.
 */
package unnamed;

import android.view.View;

/**
 * Posted once a page's fullscreen view is attached (kind 0): it takes focus, so the remote's keys
 * reach the fullscreen video's own controls.
 */
public final class CustomViewTask implements Runnable {
    public final View view;
    public final int kind;

    public CustomViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View target = this.view;
        // requestFocus cannot succeed on a view that is not focusable, so focus is enabled first,
        // in touch mode too. A view that is already focusable keeps its own settings.
        if (!target.isFocusable()) {
            target.setFocusable(true);
            target.setFocusableInTouchMode(true);
        }
        target.requestFocus();
    }
}

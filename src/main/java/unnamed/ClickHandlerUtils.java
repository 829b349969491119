/*
 * Wraps two internal FocusRequester calls of Compose UI so that callers only ever get a boolean,
 * never an exception.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/**
 * Checks on a FocusRequester that key navigation uses to decide whether a remembered target can
 * still take focus.
 */
public final class ClickHandlerUtils {
    private ClickHandlerUtils() {
    }

    /**
     * True when the requester is attached to at least one focusRequester modifier on screen.
     */
    public static boolean isAttached(FocusRequester requester) {
        // Reads the ui module's internal node list through its $ui_release accessor. A size of
        // zero means no modifier on screen holds this requester.
        return requester.getFocusRequesterNodes$ui_release().getSize() > 0;
    }

    /**
     * Moves focus to the requester's target and tells whether it took focus. A requester that is
     * not attached, or one that fails, counts as not activated.
     */
    public static boolean tryActivate(FocusRequester requester) {
        if (!isAttached(requester)) {
            return false;
        }
        // The attach check runs first, so the focus request is only made when a target node
        // exists.
        try {
            return requester.focus$ui_release();
        } catch (IllegalStateException e) {
            return false;
        }
    }
}

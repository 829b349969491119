/*
 * Handles Compose key events for a video player's key navigation. Kind 0 runs the logic inline: it
 * returns unhandled unless forwarding is on and the event type is 2. It may then reset the
 * scroller, turn D-pad arrows into a scroll or a focus move, and finally dispatch the key with the
 * tag "movieDetailScroll/activate" or "movieDetailScroll". Every nonzero kind passes the same
 * three fields to VideoPlayerUi.handleInlineKey instead.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.Key_androidKt;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandler implements Function1<Object, Object> {
    /**
     * Chooses the branch in invoke. Only 0 runs the inline navigation logic.
     */
    public final int kind;
    public final boolean forwardEnabled;
    public final boolean overlayVisible;
    public final KeyNavigationController scroller;

    /**
     * Always builds a kind-0 handler. Its parameter order differs from the four-argument
     * constructor below.
     */
    public KeyEventHandler(boolean forwardEnabled, KeyNavigationController scroller, boolean overlayVisible) {
        this.kind = 0;
        this.forwardEnabled = forwardEnabled;
        this.scroller = scroller;
        this.overlayVisible = overlayVisible;
    }

    @Override
    public final Object invoke(Object arg) {
        final int kind = this.kind;
        KeyEvent event;
        Boolean handled;
        // Kind 1 and every other nonzero kind follow the same path, calling handleInlineKey with
        // the same arguments.
        if (kind != 0) {
            if (kind != 1) {
                KeyNavigationController scroller = this.scroller;
                boolean overlayVisible = this.overlayVisible;
                boolean forwardEnabled = this.forwardEnabled;
                event = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
                return VideoPlayerUi.handleInlineKey(event, forwardEnabled, overlayVisible, scroller);
            } else {
                KeyNavigationController scroller = this.scroller;
                boolean overlayVisible = this.overlayVisible;
                boolean forwardEnabled = this.forwardEnabled;
                event = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
                return VideoPlayerUi.handleInlineKey(event, forwardEnabled, overlayVisible, scroller);
            }
        } else {
            KeyNavigationController scroller = this.scroller;
            boolean overlayVisible = this.overlayVisible;
            boolean forwardEnabled = this.forwardEnabled;
            event = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
            // With forwarding off, the event is reported unhandled before the scroller is even
            // queried.
            if (!forwardEnabled) {
                return Boolean.FALSE;
            } else if (KeyEventUtils.eventType(event) == 2) {
                // A focused scroller that is not updating, selected or pending is reset here. The
                // checks below query these states again, so they see the result of the reset.
                if (KeyNavigationPlayer.isFocused(scroller) && !KeyNavigationPlayer.update(scroller) && !KeyNavigationPlayer.getSelected(scroller) && !KeyNavigationPlayer.isPending(scroller)) {
                    scroller.reset();
                }

                // Direction mapping is tried only with the overlay hidden, the scroller focused
                // and not busy, and at least one of update, getSelected or isPending true.
                if (!overlayVisible && KeyNavigationPlayer.isFocused(scroller) && (KeyNavigationPlayer.update(scroller) || KeyNavigationPlayer.getSelected(scroller) || KeyNavigationPlayer.isPending(scroller)) && !KeyNavigationPlayer.isBusy(scroller)) {
                    // Arrow keys are turned into a focus direction.
                    long key = Key_androidKt.Key(event.getKeyCode());
                    Integer direction;
                    // The codes 6, 5, 3 and 4 go unchanged to scroll and moveFocus. Any other key
                    // leaves direction null, and this block does nothing.
                    if (KeyCodes.equal(key, KeyCodes.DPAD_DOWN)) {
                        direction = 6;
                    } else if (KeyCodes.equal(key, KeyCodes.DPAD_UP)) {
                        direction = 5;
                    } else if (KeyCodes.equal(key, KeyCodes.DPAD_LEFT)) {
                        direction = 3;
                    } else if (KeyCodes.equal(key, KeyCodes.DPAD_RIGHT)) {
                        direction = 4;
                    } else {
                        direction = null;
                    }

                    if (direction != null) {
                        int directionValue = direction;
                        // A successful scroll consumes the key at once. Otherwise the scroller is
                        // reset, focus moves, and control still falls through to the dispatch step
                        // below.
                        if (KeyNavigationPlayer.scroll(scroller, directionValue)) {
                            return Boolean.TRUE;
                        }
                        scroller.reset();
                        KeyNavigationPlayer.moveFocus(scroller, directionValue);
                    }
                }

                // The activate dispatch is attempted only when its first three conditions hold. If
                // it returns false, the same event can be dispatched again under the plain tag.
                if (!overlayVisible && KeyNavigationPlayer.update(scroller) && !KeyNavigationPlayer.isBusy(scroller)
                        && VideoPlayerUi.dispatchWebKey(scroller, event, "movieDetailScroll/activate")) {
                    handled = Boolean.TRUE;
                } else if (!KeyNavigationPlayer.isBusy(scroller)
                        && !KeyNavigationPlayer.update(scroller)
                        && !KeyNavigationPlayer.getSelected(scroller)
                        && !KeyNavigationPlayer.isPending(scroller)
                        && !overlayVisible) {
                    handled = Boolean.FALSE;
                } else {
                    // Every other case, including a visible overlay or a busy scroller, reports
                    // the result of the plain dispatch.
                    handled = Boolean.valueOf(VideoPlayerUi.dispatchWebKey(scroller, event, "movieDetailScroll"));
                }
            } else {
                handled = Boolean.FALSE;
            }

            return handled;
        }
    }

    /**
     * Unlike the three-argument constructor, this one lets the caller choose kind.
     */
    public KeyEventHandler(int kind, KeyNavigationController scroller, boolean forwardEnabled, boolean overlayVisible) {
        this.kind = kind;
        this.forwardEnabled = forwardEnabled;
        this.overlayVisible = overlayVisible;
        this.scroller = scroller;
    }
}

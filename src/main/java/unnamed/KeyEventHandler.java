package unnamed;

import android.view.KeyEvent;

/**
 * Handles a key event according to kind; kind 0 runs the detail-scroll logic, every other kind
 * forwards to VideoPlayerUi.handleKeyEvent.
 */
public final class KeyEventHandler implements l71 {
    public final int kind;
    public final boolean forwardEnabled;
    public final boolean overlayVisible;
    public final KeyNavigationController scroller;

    /**
     * This constructor always selects kind 0.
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
        if (kind != 0) {
            if (kind != 1) {
                KeyNavigationController scroller = this.scroller;
                boolean overlayVisible = this.overlayVisible;
                boolean forwardEnabled = this.forwardEnabled;
                event = ((KeyEventHolder) arg).event;
                return VideoPlayerUi.handleKeyEvent(event, forwardEnabled, overlayVisible, scroller);
            } else {
                KeyNavigationController scroller = this.scroller;
                boolean overlayVisible = this.overlayVisible;
                boolean forwardEnabled = this.forwardEnabled;
                event = ((KeyEventHolder) arg).event;
                return VideoPlayerUi.handleKeyEvent(event, forwardEnabled, overlayVisible, scroller);
            }
        } else {
            KeyNavigationController scroller = this.scroller;
            boolean overlayVisible = this.overlayVisible;
            boolean forwardEnabled = this.forwardEnabled;
            event = ((KeyEventHolder) arg).event;
            // With forwarding disabled, kind 0 reports every event as unhandled.
            if (!forwardEnabled) {
                return Boolean.FALSE;
            } else if (KeyEventUtils.eventType(event) == 2) {
                // When focused with nothing updating, selected or pending, scroller state is
                // cleared before dispatch.
                if (scroller.isFocused() && !scroller.update() && !scroller.getSelected() && !scroller.isPending()) {
                    scroller.reset();
                }

                // If the scroll is not consumed, focus is reset and moved in that direction, and
                // handling then continues below rather than returning.
                if (!overlayVisible && scroller.isFocused() && (scroller.update() || scroller.getSelected() || scroller.isPending()) && !scroller.isBusy()) {
                    // Arrow keys are turned into a focus direction.
                    long key = KeyMapping.fromKeyCode(event.getKeyCode());
                    MoveDirection direction;
                    if (KeyCodes.equal(key, KeyCodes.DPAD_DOWN)) {
                        // Direction codes are passed unchanged to scroll and moveFocus.
                        direction = new MoveDirection(6);
                    } else if (KeyCodes.equal(key, KeyCodes.DPAD_UP)) {
                        direction = new MoveDirection(5);
                    } else if (KeyCodes.equal(key, KeyCodes.DPAD_LEFT)) {
                        direction = new MoveDirection(3);
                    } else if (KeyCodes.equal(key, KeyCodes.DPAD_RIGHT)) {
                        direction = new MoveDirection(4);
                    } else {
                        direction = null;
                    }

                    if (direction != null) {
                        int directionValue = direction.value;
                        if (scroller.scroll(directionValue)) {
                            return Boolean.TRUE;
                        }
                        scroller.reset();
                        scroller.moveFocus(directionValue);
                    }
                }

                // The activate tag is used only when no overlay is shown, update() is true and the
                // scroller is idle.
                if (!overlayVisible && scroller.update() && !scroller.isBusy()
                        && VideoPlayerUi.handleScrollKey(scroller, event, "movieDetailScroll/activate")) {
                    handled = Boolean.TRUE;
                } else if (!scroller.isBusy()
                        && !scroller.update()
                        && !scroller.getSelected()
                        && !scroller.isPending()
                        && !overlayVisible) {
                    handled = Boolean.FALSE;
                } else {
                    handled = Boolean.valueOf(VideoPlayerUi.handleScrollKey(scroller, event, "movieDetailScroll"));
                }
            } else {
                // Other event types are never handled here.
                handled = Boolean.FALSE;
            }

            return handled;
        }
    }

    public KeyEventHandler(int kind, KeyNavigationController scroller, boolean forwardEnabled, boolean overlayVisible) {
        this.kind = kind;
        this.forwardEnabled = forwardEnabled;
        this.overlayVisible = overlayVisible;
        this.scroller = scroller;
    }
}

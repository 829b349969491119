/*
 * Runs a PointerPadView's deferred work, picked by kind. Any kind other than 0 takes the
 * activation path. Both paths read the view's shared fields (hovering, dotView, active) and its
 * size when the task runs, not when it was posted.
 */
package unnamed;

/**
 * Deferred work of a {@link PointerPadView}: kind 0 hides the dot after inactivity (the pointer
 * stays active and keeps its position), kind 1 retries an activation once the view has a size.
 */
public final class PointerPadRunnable implements Runnable {
    public final PointerPadView view;
    public final int kind;

    public PointerPadRunnable(PointerPadView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PointerPadView pad = this.view;
        if (this.kind == 0) {
            // A hovering mouse keeps the dot; scheduleHide does not post while hovering.
            if (pad.hovering) {
                return;
            }
            DotView dotView = pad.dotView;
            dotView.dotVisible = false;
            // Setting dotVisible alone changes nothing on screen; invalidate makes the dot view
            // redraw without the dot.
            dotView.invalidate();
            return;
        }
        // Kind 1: the view had no size when activate ran. With a size now, the pointer starts
        // at the centre; still without one, the next key press or focus gain activates it.
        if (pad.getWidth() > 0 && pad.getHeight() > 0 && !pad.active) {
            pad.activate();
        }
    }
}

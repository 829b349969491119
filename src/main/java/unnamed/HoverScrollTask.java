/*
 * Supplies a value on demand for a HoverView, and kind picks what that means. Kind 0 looks at the
 * view's last hover event, stamps the time and posts the view's pending hover runnable for hover
 * enter or move, then returns the unit value. Any other kind returns what HoverView.resolve gives
 * for the view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class HoverScrollTask extends BaseLambda implements ValueProvider {
    public final int kind;
    public final HoverView view;

    public HoverScrollTask(HoverView view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object provide() {
        int kind = this.kind;
        HoverView view = this.view;
        switch (kind) {
            case 0:
                {
                    // With no hover event recorded, nothing is scheduled, but the unit value is
                    // still returned.
                    MotionEvent lastHoverEvent = view.lastHoverEvent;
                    if (lastHoverEvent != null) {
                        int actionMasked = lastHoverEvent.getActionMasked();
                        // Only hover move and hover enter schedule the pending hover runnable.
                        if (actionMasked == MotionEvent.ACTION_HOVER_MOVE
                                || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
                            // The timestamp is written before posting, so it is already set when
                            // the posted runnable later runs from the view's message queue.
                            view.lastHoverScrollUpdateTimeMs = SystemClock.uptimeMillis();
                            view.post(view.pendingLastHoverScrollRunnable);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                return HoverView.resolve(view);
        }
    }
}

/*
 * Frame layout that passes mouse movement to a full-size hover overlay child while handling no
 * touch input itself, and it never takes focus.
 */
package unnamed;

import android.content.Context;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class HoverAwareFrameLayout extends FrameLayout {
    public final HoverOverlay overlay;

    public HoverAwareFrameLayout(Context context) {
        super(context);
        this.overlay = new HoverOverlay(context);
        setClickable(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
        setClipChildren(false);
        setClipToPadding(false);
        // A width and height of -1 is MATCH_PARENT, so the overlay covers the whole layout.
        addView(this.overlay, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        event.getClass();
        if (event.isFromSource(InputDevice.SOURCE_MOUSE)) {
            int actionMasked = event.getActionMasked();
            // Action 2 is ACTION_MOVE and 7 is ACTION_HOVER_MOVE. The overlay gets the position
            // before normal dispatch continues, so children still receive the event.
            if (actionMasked == 2 || actionMasked == 7) {
                this.overlay.onHover(event.getX(), event.getY());
            }
        }
        return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        event.getClass();
        if (event.isFromSource(InputDevice.SOURCE_MOUSE)) {
            int actionMasked = event.getActionMasked();
            if (actionMasked == 2 || actionMasked == 7) {
                this.overlay.onHover(event.getX(), event.getY());
                // Returning false reports the hover as unhandled, which lets it propagate further.
                return false;
            }
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches are never intercepted or handled here, so they reach children or fall through.
        ev.getClass();
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        e.getClass();
        return false;
    }
}

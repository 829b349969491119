/*
 * Turns D-pad, Enter, media and Back keys plus mouse movement into a virtual pointer drawn by a
 * full-size DotView overlay. The position lives in pointerX and pointerY, clamped to the view's
 * bounds; key and mouse moves pass through syncDotPosition to the dot and through onPointerNotify
 * to the subclass, while Enter-like and play keys call onPointerMoved. Focus and activity are tied
 * together: gaining focus activates, losing it deactivates, and focusWithinListener hears both.
 * Key handling reposts a 3-second hideRunnable unless a mouse is hovering.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class PointerPadView extends FrameLayout {
    public boolean active;
    public boolean collapseOnBack;
    public final DotView dotView;
    /**
     * Receives TRUE when this view gains focus and FALSE whenever deactivate does its work.
     */
    public Function1 focusWithinListener;
    /**
     * Set by mouse motion; while true, scheduleHide posts nothing.
     */
    public boolean hovering;
    public final PointerPadRunnable hideRunnable;
    public float pointerX;
    public float pointerY;
    public final float stepSize;

    public abstract void onPointerMoved(float x, float y);

    public abstract void onPointerNotify(float x, float y);

    public PointerPadView(Context context) {
        super(context, null);
        this.dotView = new DotView(context);
        // 28 dp in pixels, the distance of one arrow-key step; e.g. density 2.0 gives 56 px.
        this.stepSize = getResources().getDisplayMetrics().density * 28.0f;
        this.hideRunnable = new PointerPadRunnable(this, 0);
        this.collapseOnBack = true;
        setFocusable(true);
        setFocusableInTouchMode(true);
        // 393216 is FOCUS_BLOCK_DESCENDANTS, so children never take focus away from this view.
        setDescendantFocusability(393216);
        setClipChildren(false);
        setClipToPadding(false);
        // -1 is MATCH_PARENT, so dot coordinates equal this view's pointer coordinates.
        addView(this.dotView, new FrameLayout.LayoutParams(-1, -1));
    }

    public final boolean getCollapseOnBack() {
        return this.collapseOnBack;
    }

    public final void setCollapseOnBack(boolean z) {
        this.collapseOnBack = z;
    }

    public final Function1 getOnFocusWithinChanged() {
        return this.focusWithinListener;
    }

    public final void setOnFocusWithinChanged(Function1 function1) {
        this.focusWithinListener = function1;
    }

    public WebView getCommandWebView() {
        View clickTarget = getClickTarget();
        if (clickTarget instanceof WebView) {
            return (WebView) clickTarget;
        }
        return null;
    }

    public final boolean activate() {
        if (this.active && hasFocus()) {
            return true;
        }
        // With a real size the pointer is centred only on first activation, so reactivating keeps
        // its last spot; e.g. 1080x1920 starts at (540, 960).
        if (getWidth() > 0 && getHeight() > 0) {
            if (!this.active) {
                this.pointerX = getWidth() / 2.0f;
                this.pointerY = getHeight() / 2.0f;
            }
            this.active = true;
            syncDotPosition();
            onPointerNotify(this.pointerX, this.pointerY);
            scheduleHide();
            return requestFocus();
        }
        // Before layout gives a size, a PointerPadRunnable built with 1 is posted to the message
        // queue, and focus is still requested.
        post(new PointerPadRunnable(this, 1));
        return requestFocus();
    }

    public final void deactivate() {
        // Runs when either flag is set; clearFocus re-enters through onFocusChanged, but by then
        // active is false and focus is gone, so the nested call does nothing.
        if (this.active || hasFocus()) {
            this.active = false;
            removeCallbacks(this.hideRunnable);
            DotView dotView = this.dotView;
            dotView.dotVisible = false;
            dotView.invalidate();
            if (hasFocus()) {
                clearFocus();
            }
            Function1 function1 = this.focusWithinListener;
            if (function1 != null) {
                function1.invoke(Boolean.FALSE);
            }
        }
    }

    public final void syncDotPosition() {
        if (!this.active) {
            return;
        }
        DotView dotView = this.dotView;
        dotView.dotX = this.pointerX;
        dotView.dotY = this.pointerY;
        dotView.dotVisible = true;
        dotView.invalidate();
    }

    @Override // android.view.View
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only key-down actions (0) are handled here; every other action takes the default path.
        if (keyEvent.getAction() != 0) {
            return super.dispatchKeyEvent(keyEvent);
        }
        switch (keyEvent.getKeyCode()) {
            // BACK and ESCAPE: with collapseOnBack off the key is reported unhandled; otherwise an
            // active or focused pad deactivates and consumes it.
            case 4:
            case 111:
                if (!this.collapseOnBack) {
                    return false;
                }
                if (this.active || hasFocus()) {
                    deactivate();
                    return true;
                }
                break;
            // DPAD_CENTER, ENTER and NUMPAD_ENTER: the first press only activates; later presses
            // report the current position to onPointerMoved and restart the hide timer.
            case 23:
            case 66:
            case 160:
                if (!this.active) {
                    activate();
                    return true;
                }
                syncDotPosition();
                onPointerMoved(this.pointerX, this.pointerY);
                scheduleHide();
                return true;
            // Media play/pause keys behave alike, except that an inactive pad returns activate's
            // result and the dot is not resynced.
            case 85:
            case 126:
            case 127:
                if (!this.active) {
                    return activate();
                }
                onPointerMoved(this.pointerX, this.pointerY);
                scheduleHide();
                return true;
            // Arrow keys move by stepSize only while active. Each mask clears the three edge flags
            // that don't face the move, e.g. 56 = 32+16+8 keeps only atTop for DPAD_UP, and a flag
            // is true within 1 px of that edge.
            case 19:
                if (this.active) {
                    return moveOrCollapse(this, 0.0f, -this.stepSize, this.pointerY <= 1.0f, false, false, false, 56);
                }
                break;
            case 20:
                if (this.active) {
                    // The bottom limit is moveBy's clamp minus one pixel; e.g. height 1000 counts
                    // the pointer as at the bottom from y 998.
                    return moveOrCollapse(this, 0.0f, this.stepSize, false, this.pointerY >= ((float) Math.max(getHeight() - 1, 1)) - 1.0f, false, false, 52);
                }
                break;
            case 21:
                if (this.active) {
                    return moveOrCollapse(this, -this.stepSize, 0.0f, false, false, this.pointerX <= 1.0f, false, 44);
                }
                break;
            case 22:
                if (this.active) {
                    return moveOrCollapse(this, this.stepSize, 0.0f, false, false, false, this.pointerX >= ((float) Math.max(getWidth() - 1, 1)) - 1.0f, 28);
                }
                break;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    // Bits 4, 8, 16 and 32 of edgeMask clear the top, bottom, left and right edge flags.
    public static boolean moveOrCollapse(PointerPadView view, float dx, float dy, boolean atTop, boolean atBottom, boolean atLeft, boolean atRight, int edgeMask) {
        if ((edgeMask & 4) != 0) {
            atTop = false;
        }
        if ((edgeMask & 8) != 0) {
            atBottom = false;
        }
        if ((edgeMask & 16) != 0) {
            atLeft = false;
        }
        if ((edgeMask & 32) != 0) {
            atRight = false;
        }
        if (!view.collapseOnBack) {
            view.moveBy(dx, dy);
            return true;
        }
        // Pushing toward a flagged edge deactivates instead of moving and returns false, so
        // dispatchKeyEvent reports the key as unhandled.
        if ((dy < 0.0f && atTop) || (dy > 0.0f && atBottom) || (dx < 0.0f && atLeft) || (dx > 0.0f && atRight)) {
            view.deactivate();
            return false;
        }
        view.moveBy(dx, dy);
        return true;
    }

    public final void moveBy(float pointerX, float pointerY) {
        // Limits are max(size-1, 1), e.g. width 800 allows 0..799; a zero size still yields 0..1
        // rather than an empty range.
        float max = Math.max(getWidth() - 1, 1);
        float max2 = Math.max(getHeight() - 1, 1);
        this.pointerX = RangesKt.coerceIn(this.pointerX + pointerX, 0.0f, max);
        this.pointerY = RangesKt.coerceIn(this.pointerY + pointerY, 0.0f, max2);
        syncDotPosition();
        onPointerNotify(this.pointerX, this.pointerY);
        scheduleHide();
    }

    @Override // android.view.View
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        // 8194 is SOURCE_MOUSE, and actions 2 and 7 are MOVE and HOVER_MOVE. The pointer jumps to
        // the clamped cursor spot, and the pending hide is cancelled rather than rescheduled.
        if (motionEvent.isFromSource(8194)) {
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked == 2 || actionMasked == 7) {
                this.hovering = true;
                if (!this.active) {
                    activate();
                }
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float max = Math.max(getWidth() - 1, 1);
                float max2 = Math.max(getHeight() - 1, 1);
                this.pointerX = RangesKt.coerceIn(x, 0.0f, max);
                float y2 = RangesKt.coerceIn(y, 0.0f, max2);
                this.pointerY = y2;
                DotView dotView = this.dotView;
                dotView.dotX = this.pointerX;
                dotView.dotY = y2;
                syncDotPosition();
                removeCallbacks(this.hideRunnable);
                onPointerNotify(this.pointerX, this.pointerY);
                return true;
            }
        }
        return super.onGenericMotionEvent(motionEvent);
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only an active pointer is re-clamped to the new bounds; the dot gets the coordinates but
        // is not invalidated here.
        if (this.active) {
            this.pointerX = RangesKt.coerceIn(this.pointerX, 0.0f, Math.max(w - 1, 1));
            this.pointerY = RangesKt.coerceIn(this.pointerY, 0.0f, Math.max(h - 1, 1));
            DotView dotView = this.dotView;
            dotView.dotX = this.pointerX;
            dotView.dotY = this.pointerY;
        }
    }

    @Override // android.view.View
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Gaining focus notifies the listener and activates if needed; losing focus goes through
        // deactivate, which notifies FALSE.
        if (gainFocus) {
            Function1 function1 = this.focusWithinListener;
            if (function1 != null) {
                function1.invoke(Boolean.TRUE);
            }
            if (!this.active) {
                activate();
                return;
            }
            return;
        }
        deactivate();
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        removeCallbacks(this.hideRunnable);
        super.onDetachedFromWindow();
    }

    public final void scheduleHide() {
        if (this.hovering) {
            return;
        }
        // Removing first leaves at most one hide pending, so each call restarts the full 3000 ms
        // wait.
        removeCallbacks(this.hideRunnable);
        postDelayed(this.hideRunnable, 3000L);
    }

    public abstract View getClickTarget();
}

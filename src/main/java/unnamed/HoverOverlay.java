/*
 * Paints a hover pointer as a circle, filled and then outlined, at the last position given to
 * onHover. Each onHover stores the point, shows the pointer, redraws and restarts a single pending
 * hide, which clears the flag and redraws again. onDraw paints only while the flag is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a small pointer where the mouse hovers over a {@link HoverAwareFrameLayout}. It takes no
 * clicks, focus or touches; the pointer fades out 2.5 s after the last hover.
 */
public final class HoverOverlay extends View {
    public float hoverX;
    public float hoverY;
    public boolean pointerVisible;
    public final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float radius;
    public final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            pointerVisible = false;
            invalidate();
        }
    };

    public HoverOverlay(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes scale with screen density: at density 2 the radius is 14 px and the ring's stroke
        // is 3 px.
        this.radius = 7.0f * density;
        fill.setColor(0xE6FFFFFF);
        fill.setStyle(Paint.Style.FILL);
        ring.setColor(0x99000000);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(1.5f * density);
        setClickable(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
        setWillNotDraw(false);
    }

    public final void onHover(float x, float y) {
        this.hoverX = x;
        this.hoverY = y;
        this.pointerVisible = true;
        // Removing the old hide first leaves at most one pending, so each hover pushes the hide
        // back rather than an earlier hover cutting the pointer short.
        removeCallbacks(hideTask);
        postDelayed(hideTask, 2500L);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!pointerVisible) {
            return;
        }
        canvas.drawCircle(hoverX, hoverY, radius, fill);
        canvas.drawCircle(hoverX, hoverY, radius, ring);
    }

    @Override
    public final void onDetachedFromWindow() {
        // A hide still pending is dropped along with the view.
        removeCallbacks(hideTask);
        super.onDetachedFromWindow();
    }
}

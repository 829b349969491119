/*
 * A non-interactive overlay view that draws one dot. Its owner moves or hides the dot by writing
 * the public fields, and the dot is drawn again on the next onDraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The pointer dot of {@link PointerPadView}: a white disc with a dark rim at (dotX, dotY), drawn
 * only while dotVisible. It never takes focus or touches.
 */
public final class DotView extends View {
    public float dotX;
    public float dotY;
    public boolean dotVisible;
    public final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rim = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float radius;

    public DotView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 9 dp is converted to pixels: at density 2.0 the radius is 18 px and the 2 dp rim is 4 px
        // wide.
        this.radius = 9.0f * density;
        // An alpha of 0xF2 keeps the fill about 95% opaque; the rim's 0xB3 makes it about 70%
        // opaque black.
        fill.setColor(0xF2FFFFFF);
        fill.setStyle(Paint.Style.FILL);
        rim.setColor(0xB3000000);
        rim.setStyle(Paint.Style.STROKE);
        rim.setStrokeWidth(2.0f * density);
        setClickable(false);
        setFocusable(false);
        // Without setWillNotDraw(false), onDraw would not be called on this plain View. Because
        // setting the fields does not redraw, the owner has to call invalidate.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!dotVisible) {
            return;
        }
        // The fill is drawn first and the rim over it. The stroke is centred on the radius, so
        // half of its width lies outside the disc.
        canvas.drawCircle(dotX, dotY, radius, fill);
        canvas.drawCircle(dotX, dotY, radius, rim);
    }
}

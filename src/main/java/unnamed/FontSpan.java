/*
 * Text span that changes the paint's font: kind 0 applies the stored value as a font feature
 * settings string, and every other kind applies it as a Typeface. Drawing and measuring make the
 * same change, so measured widths match the drawn text.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final int kind;
    public final Object value;

    public FontSpan(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        int kind = this.kind;
        Object obj = this.value;
        // The value is cast according to kind, so a value of the wrong type throws
        // ClassCastException the first time the span is drawn or measured.
        switch (kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) obj);
                return;
            default:
                textPaint.setTypeface((Typeface) obj);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        int kind = this.kind;
        Object obj = this.value;
        switch (kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) obj);
                return;
            default:
                textPaint.setTypeface((Typeface) obj);
                return;
        }
    }
}

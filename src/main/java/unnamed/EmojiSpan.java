/*
 * A replacement span that draws one glyph from a GlyphRasterizer's repository typeface in place of
 * its text range. getSize reads the glyph's height and width from the rasterizer metadata, scales
 * them to the paint's font height, and caches the scale and advance. draw uses the cached advance
 * as the width of the background rectangle, so if getSize has not run, that rectangle is drawn
 * with advance -1. draw first picks a paint, merging any other character styles into a reused
 * TextPaint, and swaps in the repository typeface only around the drawText call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiSpan extends ReplacementSpan {
    public TextPaint textPaint;
    public final GlyphRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Width in pixels of the scaled glyph, set by getSize. It stays -1 until then.
     */
    public short advance = -1;
    /**
     * Ratio of the paint's font height to the glyph height stored in the metadata.
     */
    public float scale = 1.0f;

    public EmojiSpan(GlyphRasterizer glyphRasterizer) {
        MovieUiHelpers.checkNotNullParam(glyphRasterizer, "rasterizer cannot be null");
        this.rasterizer = glyphRasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint;
        TextPaint span;
        int i6 = 0;
        TextPaint textPaint2 = null;
        if (charSequence instanceof Spanned) {
            CharacterStyle[] spans = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // The incoming paint is used directly only when no styles cover the range, or when the
            // only one is this span.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                if (paint instanceof TextPaint) {
                    span = (TextPaint) paint;
                } else {
                    span = null;
                }
                if (span != null) {
                    textPaint2 = span;
                }
            } else {
                // Other character styles on this range are applied to a cached copy of the paint
                TextPaint textPaint3 = this.textPaint;
                if (textPaint3 == null) {
                    textPaint3 = new TextPaint();
                    this.textPaint = textPaint3;
                }
                textPaint3.set(paint);
                int length = spans.length;
                while (i6 < length) {
                    spans[i6].updateDrawState(textPaint3);
                    i6++;
                }
                textPaint2 = textPaint3;
            }
        } else {
            if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            } else {
                textPaint = null;
            }
            if (textPaint != null) {
                textPaint2 = textPaint;
            }
        }
        if (textPaint2 != null) {
            int i7 = textPaint2.bgColor;
            // A bgColor of 0 means no background, so no rectangle is drawn.
            if (i7 != 0) {
                float f2 = f + this.advance;
                int color = textPaint2.getColor();
                Paint.Style style = textPaint2.getStyle();
                // Color and style are changed only for the fill and restored right after, so the
                // caller's paint keeps its text settings.
                textPaint2.setColor(i7);
                textPaint2.setStyle(Paint.Style.FILL);
                canvas.drawRect(f, i3, f2, i5, textPaint2);
                textPaint2.setStyle(style);
                textPaint2.setColor(color);
            }
        }
        EmojiRegistry.get();
        float f3 = i4;
        Paint drawPaint = textPaint2;
        if (drawPaint == null) {
            drawPaint = paint;
        }
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        GlyphRepository repository = glyphRasterizer.repository;
        Typeface typeface = (Typeface) repository.typeface;
        Typeface typeface2 = drawPaint.getTypeface();
        // The previous typeface is saved and restored after drawing so that later text on the same
        // paint is unaffected.
        drawPaint.setTypeface(typeface);
        int i8 = glyphRasterizer.index;
        // Each glyph takes two chars in the repository array, so the glyph at index 3 is read from
        // offset 6 with length 2.
        canvas.drawText((char[]) repository.chars, i8 * 2, 2, f, f3, drawPaint);
        drawPaint.setTypeface(typeface2);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        float short2;
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        int i3 = fontMetricsInt2.descent;
        int i4 = fontMetricsInt2.ascent;
        // Font height is the gap between descent and ascent. For example, ascent -40 and descent
        // 10 give 50.
        float abs = Math.abs(i3 - i4) * 1.0f;
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        MapIterator heightMetadata = glyphRasterizer.metadata();
        // A metadata offset of 0 means the field is absent, and the height is then taken as 0.
        int readShort = heightMetadata.readShort(14);
        if (readShort != 0) {
            short2 = ((ByteBuffer) heightMetadata.map).getShort(readShort + heightMetadata.index);
        } else {
            short2 = 0;
        }
        // For example, a font height of 50 and a stored glyph height of 100 give a scale of 0.5,
        // and a stored width of 120 then gives an advance of 60.
        this.scale = abs / short2;
        MapIterator heightMetadata2 = glyphRasterizer.metadata();
        int readShort1 = heightMetadata2.readShort(14);
        if (readShort1 != 0) {
            ((ByteBuffer) heightMetadata2.map).getShort(readShort1 + heightMetadata2.index);
        }
        MapIterator widthMetadata = glyphRasterizer.metadata();
        int readShort2 = widthMetadata.readShort(12);
        short s = (short) (this.scale * (readShort2 != 0 ? ((ByteBuffer) widthMetadata.map).getShort(readShort2 + widthMetadata.index) : (short) 0));
        this.advance = s;
        // The span reports the paint's own ascent, descent, top and bottom, so the line height
        // matches the surrounding text.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = i4;
            fontMetricsInt.descent = i3;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
            return s;
        }
        return s;
    }
}

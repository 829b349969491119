/*
 * Holds text style attributes in which -1, null, false presence flags and Float.MAX_VALUE mark a
 * value as unset. mergeFrom fills only those unset attributes from another style, so values
 * already set on this instance win.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle {
    public String fontFamily;
    public int color;
    public String textLanguage;
    public ShadowSpec textShadow;
    public float maxWidth = Float.MAX_VALUE;
    public float fontSize;
    public Layout.Alignment alignment;
    public Layout.Alignment verticalAlignment;

    public int boldState = -1;
    public boolean hasColor;
    public int backgroundColor;
    public int lineHeight = -1;
    public int maxLines = -1;
    public int sizeUnit = -1;
    public boolean hasBackground;
    public int textCase = -1;
    public int strikeThroughState = -1;
    public int underlineState = -1;
    public int italicState = -1;

    /**
     * A null source changes nothing. Example: an underlineState of -1 here and 1 in source becomes
     * 1, while a boldState of 0 here stays 0 whatever source holds.
     */
    public final void mergeFrom(TextStyle source) {
        if (source != null) {
            // Color and background are copied only together with their presence flags, so a source
            // value is ignored unless source.hasColor or source.hasBackground is true.
            if (!hasColor && source.hasColor) {
                color = source.color;
                hasColor = true;
            }
            if (strikeThroughState == -1) {
                strikeThroughState = source.strikeThroughState;
            }
            if (underlineState == -1) {
                underlineState = source.underlineState;
            }
            if (fontFamily == null && source.fontFamily != null) {
                fontFamily = source.fontFamily;
            }
            if (boldState == -1) {
                boldState = source.boldState;
            }
            if (italicState == -1) {
                italicState = source.italicState;
            }
            if (textCase == -1) {
                textCase = source.textCase;
            }
            if (alignment == null && source.alignment != null) {
                alignment = source.alignment;
            }
            if (verticalAlignment == null && source.verticalAlignment != null) {
                verticalAlignment = source.verticalAlignment;
            }
            if (maxLines == -1) {
                maxLines = source.maxLines;
            }
            if (sizeUnit == -1) {
                // fontSize moves together with sizeUnit, so once sizeUnit is set this fontSize is
                // kept even when it is 0.
                sizeUnit = source.sizeUnit;
                fontSize = source.fontSize;
            }
            if (textShadow == null) {
                textShadow = source.textShadow;
            }
            if (maxWidth == Float.MAX_VALUE) {
                maxWidth = source.maxWidth;
            }
            if (!hasBackground && source.hasBackground) {
                backgroundColor = source.backgroundColor;
                hasBackground = true;
            }
            if (lineHeight == -1 && source.lineHeight != -1) {
                lineHeight = source.lineHeight;
            }
        }
    }
}

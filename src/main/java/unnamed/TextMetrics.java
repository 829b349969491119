/*
 * Holds a font family, size and weight; the constructor's flag and extra arguments are accepted
 * but not kept.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

public final class TextMetrics {

    public final FontFamily fontFamily;
    public final long size;
    public final float weight;

    public TextMetrics(FontFamily fontFamily, long size, float weight, boolean flag, long extra) {
        this.fontFamily = fontFamily;
        this.size = size;
        this.weight = weight;
    }
}

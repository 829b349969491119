/*
 * Builds a rolling list of styled text lines from characters fed in one at a time. setPenStyle and
 * setColors open or close style runs, each tracked by a start offset into the current line. On a
 * newline, append snapshots the line with every open run applied, then carries open runs into the
 * next line from offset 0. The constructor calls reset, so pen and color fields hold defaults
 * before the first append.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import androidx.media3.common.util.Assertions;

public final class AnsiTextParser {
    /**
     * Levels 2 map to 255 and alpha level 0 maps to 255, giving opaque white; it is set before the
     * static block because static initializers run in textual order.
     */
    public static final int WHITE = argb(2, 2, 2, 0);
    public static final int BLACK;
    public static final int[] STYLE_ALIGNMENTS;
    public static final int[] STYLE_DIRECTIONS;
    public static final int[] STYLE_SCROLL_MODES;
    public static final boolean[] STYLE_WRAP_FLAGS;
    public static final int[] STYLE_FILL_COLORS;
    public static final int[] PEN_FONTS;
    public static final int[] PEN_EDGES;
    public static final int[] backgroundColors;
    public boolean italic;
    public boolean underline;
    public int fontSize;
    public boolean concealed;
    public int flashing;
    public int bold;
    public int anchor;
    public int rowCount;
    public int alignment;
    public int printDirection;
    public int scrollDirection;
    public int fillColor;
    /**
     * Start offsets in text of the open italic, underline, foreground and background runs; -1
     * means no run is open.
     */
    public int italicStart;
    public int underlineStart;
    public int foregroundStart;
    public int foregroundColor;
    public int backgroundStart;
    public int backgroundColor;
    public int row;
    public final ArrayList lines = new ArrayList<>();
    public final SpannableStringBuilder text = new SpannableStringBuilder();

    static {
        // Every entry of both seven-entry color tables is either the opaque black or the fully
        // transparent value computed next.
        int[] background = new int[7];
        int[] fill = new int[7];
        int black = argb(0, 0, 0, 0);
        BLACK = black;
        int transparent = argb(0, 0, 0, 3);
        STYLE_ALIGNMENTS = new int[]{0, 0, 0, 0, 0, 2, 0};
        STYLE_DIRECTIONS = new int[]{0, 0, 0, 0, 0, 0, 2};
        STYLE_SCROLL_MODES = new int[]{3, 3, 3, 3, 3, 3, 1};
        STYLE_WRAP_FLAGS = new boolean[]{false, false, false, true, true, true, false};
        fill[0] = black;
        fill[1] = transparent;
        fill[2] = black;
        fill[3] = black;
        fill[4] = transparent;
        fill[5] = black;
        fill[6] = black;
        STYLE_FILL_COLORS = fill;
        PEN_FONTS = new int[]{0, 1, 2, 3, 4, 3, 4};
        PEN_EDGES = new int[]{0, 0, 0, 0, 0, 3, 3};
        background[0] = black;
        background[1] = black;
        background[2] = black;
        background[3] = black;
        background[4] = black;
        background[5] = transparent;
        background[6] = transparent;
        backgroundColors = background;
    }

    public AnsiTextParser() {
        reset();
    }

    /**
     * Maps four levels from 0 to 3 to a packed color, and checkIndex rejects any level outside
     * that range. Color levels 0 and 1 give 0, and levels 2 and 3 give 255. Alpha levels 0 and 1
     * give 255, 2 gives 127 and 3 gives 0, so argb(2, 0, 0, 2) is red at alpha 127.
     */
    public static int argb(int red, int green, int blue, int alpha) {
        Assertions.checkIndex(red, 0, 4);
        Assertions.checkIndex(green, 0, 4);
        Assertions.checkIndex(blue, 0, 4);
        Assertions.checkIndex(alpha, 0, 4);
        int r = red > 1 ? 255 : 0;
        int g = green > 1 ? 255 : 0;
        int b = blue > 1 ? 255 : 0;
        int a = 255;
        if (alpha != 0 && alpha != 1) {
            if (alpha == 2) {
                a = 127;
            } else if (alpha == 3) {
                a = 0;
            }
        }
        return Color.argb(a, r, g, b);
    }

    public final void append(char c) {
        SpannableStringBuilder text = this.text;
        if (c == '\n') {
            SpannableString string = buildSpannable();
            ArrayList lines = this.lines;
            lines.add(string);
            text.clear();
            // Runs still open continue onto the next line, so their start moves to the front of
            // the now empty buffer instead of closing.
            if (this.italicStart != -1) {
                this.italicStart = 0;
            }
            if (underlineStart != -1) {
                underlineStart = 0;
            }
            if (foregroundStart != -1) {
                foregroundStart = 0;
            }
            if (backgroundStart != -1) {
                backgroundStart = 0;
            }
            // Keeps fewer than min(rowCount, 15) lines: with the default 15, adding the fifteenth
            // line drops the oldest and leaves 14.
            while (lines.size() >= rowCount || lines.size() >= 15) {
                lines.remove(0);
            }
            row = lines.size();
            return;
        }
        text.append(c);
    }

    /**
     * Works on a copy, so parser state is untouched. Spans already closed on text come along with
     * the copy, and each open run is applied from its start to the end. An empty line gets no
     * extra spans.
     */
    public final SpannableString buildSpannable() {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int length = builder.length();
        if (length > 0) {
            if (italicStart != -1) {
                builder.setSpan(new StyleSpan(2), italicStart, length, 33);
            }
            if (underlineStart != -1) {
                builder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
            }
            if (foregroundStart != -1) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, length, 33);
            }
            if (backgroundStart != -1) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, length, 33);
            }
        }
        return new SpannableString(builder);
    }

    /**
     * Also restores fontSize 4 and rowCount 15, with foreground WHITE and background and fill
     * BLACK; setColors starts no run for either of these two colors.
     */
    public final void reset() {
        lines.clear();
        text.clear();
        italicStart = -1;
        underlineStart = -1;
        foregroundStart = -1;
        backgroundStart = -1;
        row = 0;
        italic = false;
        underline = false;
        fontSize = 4;
        concealed = false;
        flashing = 0;
        bold = 0;
        anchor = 0;
        rowCount = 15;
        alignment = 0;
        printDirection = 0;
        scrollDirection = 0;
        int black = fillColor = BLACK;
        foregroundColor = WHITE;
        backgroundColor = black;
    }

    /**
     * When an attribute turns on, a run opens at the current length. When it turns off, the span
     * is committed from the run start to the current length and the run is marked -1. Passing the
     * current state again changes nothing, and the two attributes are handled independently.
     */
    public final void setPenStyle(boolean italics, boolean underlined) {
        int italicStart = this.italicStart;
        SpannableStringBuilder text = this.text;
        if (italicStart != -1) {
            if (!italics) {
                text.setSpan(new StyleSpan(2), this.italicStart, text.length(), 33);
                this.italicStart = -1;
            }
        } else if (italics) {
            this.italicStart = text.length();
        }
        if (underlineStart != -1) {
            if (!underlined) {
                text.setSpan(new UnderlineSpan(), underlineStart, text.length(), 33);
                underlineStart = -1;
                return;
            }
        } else if (underlined) {
            underlineStart = text.length();
        }
    }

    /**
     * The open foreground run is committed with its old color only when the color changes. Any
     * foreground other than WHITE then starts a run at the current length, and the background
     * follows the same steps with BLACK. For example, setColors(red, BLACK) on a 5-character line
     * with no open runs opens a red run at offset 5 and leaves the background alone.
     */
    public final void setColors(int foreground, int background) {
        int foregroundStart = this.foregroundStart;
        SpannableStringBuilder text = this.text;
        if (foregroundStart != -1 && this.foregroundColor != foreground) {
            text.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, text.length(), 33);
        }
        if (foreground != WHITE) {
            this.foregroundStart = text.length();
            this.foregroundColor = foreground;
        }
        if (backgroundStart != -1 && this.backgroundColor != background) {
            text.setSpan(new BackgroundColorSpan(this.backgroundColor), backgroundStart, text.length(), 33);
        }
        if (background != BLACK) {
            backgroundStart = text.length();
            this.backgroundColor = background;
        }
    }
}

/*
 * Immutable pair of indents, one for the first line and one for the remaining lines, each stored
 * as a packed long unit value; equality compares both through UnitValue.sameValue.
 */
package unnamed;

public final class TextIndent {
    /**
     * Shared instance with both indents built from 0.
     */
    public static final TextIndent ZERO = new TextIndent(UnitFactory.fromInt(0), UnitFactory.fromInt(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextIndent)) {
            return false;
        } else {
            TextIndent indent = (TextIndent) other;
            if (!UnitValue.sameValue(this.firstLine, indent.firstLine)) {
                return false;
            } else {
                return UnitValue.sameValue(this.restLine, indent.restLine);
            }
        }
    }

    @Override
    public final int hashCode() {
        UnitType[] types = UnitValue.UNIT_TYPES;
        // The hash combines the raw longs as 31 times the first-line hash plus the rest-line hash.
        return Long.hashCode(this.firstLine) * 31 + Long.hashCode(this.restLine);
    }

    @Override
    public final String toString() {
        String prefix = "TextIndent(firstLine=" + UnitValue.format(this.firstLine);
        return prefix + ", restLine=" + UnitValue.format(this.restLine) + ")";
    }
}

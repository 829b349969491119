/*
 * Computes a child's cross-axis position from a horizontal bias alignment and gives value equality
 * based on that alignment.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment extends ComposableSingletonsMain {

    public final HorizontalBias alignment;

    public HorizontalCrossAxisAlignment(HorizontalBias alignment) {
        this.alignment = alignment;
    }

    /**
     * Aligns an item of the given size with the outer extent passed as 0, so the offset is taken
     * relative to a single point.
     */
    @Override
    public final int calculateOffset(int size, LayoutDir layoutDirection) {
        return this.alignment.align(0, size, layoutDirection);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        if (!ComposeValidator.areEqual(this.alignment, ((HorizontalCrossAxisAlignment) object).alignment)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the alignment's bias float, while equals compares whole alignments through
     * areEqual.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("HorizontalCrossAxisAlignment(horizontal=");
        stringBuilder.append(this.alignment);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * Supplies fixed values through ColorSource: a null handle, ColorValues.defaultLong and Float.NaN.
 */
package unnamed;

public final class ZeroFloatSource implements ColorSource {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final ZeroFloatSource INSTANCE = new ZeroFloatSource();

    @Override
    public final Handle getNullHandle() {
        return null;
    }

    @Override
    public final long getDefaultLong() {
        int i = ColorValues.defaultInt;
        return ColorValues.defaultLong;
    }

    @Override
    public final float getNaN() {
        return Float.NaN;
    }
}

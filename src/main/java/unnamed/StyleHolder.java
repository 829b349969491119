/*
 * Exposes one StyleValue, built at class load from MediaHelper.standard.
 */
package unnamed;

public final class StyleHolder {

    public static final StyleValue defaultValue;

    static {
        MediaHelper helper = MediaHelper.standard;
        defaultValue = new StyleValue(helper);
    }
}

/*
 * Holds one shared LocalKey, built at class load around SizeLimit 22.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final LocalKey local;

    static {
        SizeLimit sizeLimit = new SizeLimit(22);
        local = new LocalKey(sizeLimit);
    }
}

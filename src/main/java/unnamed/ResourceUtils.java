/*
 * Returns the given SizeProvider unchanged, so callers get the same instance back.
 */
package unnamed;

public final class ResourceUtils {
    public static SizeProvider supplierOf(SizeProvider provider) {
        return provider;
    }
}

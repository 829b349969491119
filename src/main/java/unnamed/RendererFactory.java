/*
 * Each factory chooses a backend kind when it is built. Kind 2 is used when RuntimeDetector
 * reports a special runtime, and kind 0 when the java.vendor property names the Android project.
 * Kind 1 is used in every other case, and each kind wraps the given source. Two instances are kept
 * as shared defaults.
 */
package unnamed;

public final class RendererFactory {
    public static final RendererFactory defaultRenderer = new RendererFactory(new BackendSource(14));
    public static final RendererFactory fallbackRenderer = new RendererFactory(new BackendSource(18));
    public final Backend backend;

    static {
        new RendererFactory(new BackendSource(20));
        new RendererFactory(new BackendSource(19));
        new RendererFactory(new BackendSource(15));
        new RendererFactory(new BackendSource(17));
        new RendererFactory(new BackendSource(16));
    }

    public RendererFactory(BackendSource source) {
        if (RuntimeDetector.isSpecialRuntime()) {
            this.backend = new Backend(2, source);
            return;
        }
        // Calling equals on the literal returns false when the property is absent, so a null
        // vendor falls through to kind 1.
        if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            this.backend = new Backend(0, source);
            return;
        }
        this.backend = new Backend(1, source);
    }
}

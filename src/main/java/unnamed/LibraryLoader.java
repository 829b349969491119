package unnamed;

/**
 * Has no members, so loading the class only matters for its static block.
 */
public final class LibraryLoader implements LoaderHook {
    // Runs the native setup once, when this class is first loaded.
    static {
        NativeSupport.init();
    }
}

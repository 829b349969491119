package unnamed;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // Always 0, whatever the property read below returns.
        DEFAULT_CONCURRENCY = 0;
        // Reads the system property; the result is not stored.
        MovieListComposables.getSystemPropertyLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}

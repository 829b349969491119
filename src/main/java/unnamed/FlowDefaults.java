package unnamed;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // Reads the system property and stores the result.
        DEFAULT_CONCURRENCY = (int) MovieListComposables.getSystemPropertyLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}

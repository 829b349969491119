package unnamed;

/**
 * Exposes two functions per entry, one for the key and one for the type.
 */
public interface KeyedEntry {
    Function1 getKey();

    Function1 getType();
}

/*
 * An interface for entries that expose a key function and a content-type function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedEntry {
    Function1 getKey();

    Function1 getType();
}

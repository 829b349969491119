/*
 * Declares no members of its own and extends javax.inject.Provider without a type argument.
 */
package unnamed;

import javax.inject.Provider;

public interface TypedProvider extends Provider {}

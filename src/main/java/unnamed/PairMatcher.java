/*
 * Pair whose matches() tests both arguments against first() and second() via equals.
 */
package unnamed;

public interface PairMatcher {
    Object first();

    Object second();

    default boolean matches(Object first, Object second) {
        return first.equals(first()) && second.equals(second());
    }
}

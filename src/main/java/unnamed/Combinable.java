/*
 * Elements that fold with apply, test with matches, and chain with andThen.
 */
package unnamed;

public interface Combinable {
    default Combinable andThen(Combinable combinable) {
        // Joining with EMPTY returns this element unchanged rather than wrapping it.
        if (combinable == ModifierSource.EMPTY) {
            return this;
        }
        return new CombinedElement(this, combinable);
    }

    Object apply(Object initial, Action2 operation);

    boolean matches(Action1 predicate);
}

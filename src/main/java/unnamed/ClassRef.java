/*
 * Wraps a Class object in one final field set at construction.
 */
package unnamed;

public final class ClassRef {
    public final Class type;

    public ClassRef(Class type) {
        this.type = type;
    }
}

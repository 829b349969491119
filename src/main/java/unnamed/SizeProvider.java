/*
 * Carries one int size, fixed at construction and read as a public field.
 */
package unnamed;

public final class SizeProvider {
    public final int size;

    public SizeProvider(int size) {
        this.size = size;
    }
}

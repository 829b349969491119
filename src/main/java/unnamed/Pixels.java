/*
 * Positive pixel count with value equality; hashCode is the value itself and toString gives just
 * its digits.
 */
package unnamed;

public final class Pixels extends ComposableSingletonsMain {
    public final int value;

    public Pixels(int i) {
        this.value = i;
        // The int is compared as a float, so 0 and every negative value fail, and construction
        // never completes for them.
        if (i <= 0.0f) {
            ErrorLog.throwIllegalArgument("px must be > 0.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Pixels) && this.value == ((Pixels) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}

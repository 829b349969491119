package unnamed;

/**
 * Passes the wrapped exception and the int code i unchanged to CodedException.
 */
public final class WrappedException2 extends CodedException {
    public WrappedException2(Exception exc, int i) {
        super(exc, i);
    }
}

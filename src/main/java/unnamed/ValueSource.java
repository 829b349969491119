/*
 * A Source that also exposes a result object through getResult.
 */
package unnamed;

public interface ValueSource extends Source {
    Object getResult();
}

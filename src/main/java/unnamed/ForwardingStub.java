/*
 * Implements am1 and keeps the tf1 passed to the constructor, with no other behavior.
 */
package unnamed;

public final class ForwardingStub implements am1 {
    public final tf1 delegate;

    public ForwardingStub(tf1 delegate) {
        this.delegate = delegate;
    }
}

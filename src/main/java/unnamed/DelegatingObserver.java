/*
 * Observer that forwards each event and its int message unchanged to the wrapped
 * CancellableContinuation.
 */
package unnamed;

public final class DelegatingObserver implements Observer {
    public final CancellableContinuation delegate;

    public DelegatingObserver(CancellableContinuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(NavigationEvent event, int message) {
        this.delegate.onEvent(event, message);
    }
}

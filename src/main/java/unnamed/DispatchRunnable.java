/*
 * A timed task carrying a continuation: when run, it hands that continuation to the handler, and
 * toString appends the handler to the base text.
 */
package unnamed;

public final class DispatchRunnable extends pw0 {
    public final fy handler;
    public final rw0 cont;

    public DispatchRunnable(rw0 block, long timeMillis, fy handler) {
        super(timeMillis);
        this.cont = block;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.H(this.cont);
    }

    @Override
    public final String toString() {
        return super.toString() + handler;
    }
}

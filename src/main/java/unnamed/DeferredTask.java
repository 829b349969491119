/*
 * A Runnable whose action depends on mode: mode 0 does nothing, and any other value calls
 * InitialValue.initialize() when run.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final int mode;

    public DeferredTask(int mode) {
        this.mode = mode;
    }

    private final void reset() {}

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                break;
            default:
                InitialValue.initialize();
                break;
        }
    }
}

/*
 * Holds a deadline on the System.nanoTime scale and reports nanoseconds left.
 */
package unnamed;

public final class DeadlineTimer {
    public long deadlineNanos;

    public DeadlineTimer() {
        this.deadlineNanos = Long.MIN_VALUE;
    }

    // leaves the deadline at zero
    public DeadlineTimer(int i) {
    }

    public long remainingNanos() {
        // A passed deadline gives 0, never a negative value.
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }

    public CacheBootstrap newWaiter() {
        return new CacheBootstrap(this);
    }
}

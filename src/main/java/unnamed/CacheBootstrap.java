/*
 * A TimerHolder built on a given DeadlineTimer; loading the class calls newWaiter once on a new
 * DeadlineTimer.
 */
package unnamed;

public final class CacheBootstrap extends TimerHolder {
    static {
        new DeadlineTimer().newWaiter();
    }

    public CacheBootstrap(DeadlineTimer deadlineTimer) {
        super(deadlineTimer);
    }
}

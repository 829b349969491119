/*
 * Holds a timeout length and an optional absolute deadline, both in nanoseconds. Each setter
 * returns the same instance so calls can be chained. throwIfReached checks thread interruption
 * first and then the deadline against System.nanoTime.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final okio.Timeout NONE = okio.Timeout.NONE;
    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutNanos;

    public Timeout timeout(long timeout) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The argument is read as milliseconds; for example, 250 is stored as 250,000,000 ns. A
        // negative value is reported through ErrorLog.illegalArgument, and null is returned
        // instead of this.
        if (timeout < 0L) {
            String message = "timeout < 0: " + timeout;
            ErrorLog.illegalArgument(message);
            return null;
        } else {
            this.timeoutNanos = unit.toNanos(timeout);
            return this;
        }
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public long readDeadlineNanos() {
        // With no deadline set, illegalState is reported and 0 is returned.
        if (!this.hasDeadline) {
            ErrorLog.illegalState("No deadline");
            return 0L;
        }

        return this.deadlineNanoTime;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0L;
        return this;
    }

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public void throwIfReached() throws InterruptedIOException {
        Thread current = Thread.currentThread();
        if (current.isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        } else {
            if (this.hasDeadline) {
                // Subtracting before comparing keeps the check correct even if nanoTime values
                // wrap around.
                long remaining = this.deadlineNanoTime - System.nanoTime();
                if (remaining <= 0L) {
                    throw new InterruptedIOException("deadline reached");
                }
            }

        }
    }

    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public Timeout() {
    }
}

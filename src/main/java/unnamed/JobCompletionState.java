/*
 * Tracks how a job is finishing: a root cause that marks it as cancelling, any further exceptions,
 * and a completing flag read by toString. The exception holder moves from null to one Throwable
 * and then to an ArrayList. sealExceptions gathers everything into one list with the root cause
 * first and then replaces the holder with a sealed marker. Reads and writes of the root cause and
 * holder go through Unsafe volatile access at offsets computed once in the static block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class JobCompletionState implements IncompleteState {
    public static final AtomicIntegerFieldUpdater isCompletingUpdater = AtomicIntegerFieldUpdater.newUpdater(JobCompletionState.class, "_isCompleting$volatile");
    public static final AtomicReferenceFieldUpdater rootCauseUpdater = AtomicReferenceFieldUpdater.newUpdater(JobCompletionState.class, Object.class, "_rootCause$volatile");
    /**
     * Offset of the root-cause field; getRootCause and setRootCause use it for their volatile
     * reads and writes.
     */
    public static final long rootCauseOffset;
    public static final AtomicReferenceFieldUpdater exceptionsHolderUpdater;
    public static final long exceptionsHolderOffset;

    private volatile Object _exceptionsHolder$volatile;
    public final JobNodeList job;
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;

    static {
        // Field offsets used for volatile access through Unsafe.
        try {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            rootCauseOffset = unsafe.objectFieldOffset(JobCompletionState.class.getDeclaredField("_rootCause$volatile"));
            exceptionsHolderUpdater = AtomicReferenceFieldUpdater.newUpdater(JobCompletionState.class, Object.class, "_exceptionsHolder$volatile");
            exceptionsHolderOffset = unsafe.objectFieldOffset(JobCompletionState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable th) {
            // The original throwable is rethrown without a checked-exception wrapper, so class
            // initialisation fails.
            throw rethrowUnchecked(th);
        }
    }

    public JobCompletionState(JobNodeList jobNodeList, Throwable th) {
        this.job = jobNodeList;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = th;
    }

    /**
     * Example: with no root cause, adding a makes a the root; adding b then stores b alone; adding
     * c turns the holder into the list [b, c].
     */
    public final void addException(Throwable th) {
        Throwable rootCause = getRootCause();
        // The first exception becomes the root cause; adding the root cause itself again, by
        // identity, is ignored.
        if (rootCause == null) {
            setRootCause(th);
            return;
        } else if (th == rootCause) {
            return;
        }
        Object exceptions = getExceptions();
        if (exceptions == null) {
            setExceptions(th);
            return;
        }
        if (exceptions instanceof Throwable) {
            // A second add of the same single exception is dropped; duplicates already inside a
            // list are not checked.
            if (th == exceptions) {
                return;
            }
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(exceptions);
            arrayList.add(th);
            setExceptions(arrayList);
            return;
        }
        if (exceptions instanceof ArrayList) {
            ((ArrayList) exceptions).add(th);
        } else {
            // Any holder that is not null, a Throwable or an ArrayList reaches this state error.
            MultiCodecHelper.throwIllegalStateWithSuffix(exceptions, "State is ");
        }
    }

    @Override
    public final boolean hasNoRootCause() {
        return getRootCause() == null;
    }

    public final Object getExceptions() {
        return UnsafeAccess.UNSAFE.getObjectVolatile(this, exceptionsHolderOffset);
    }

    @Override
    public final JobNodeList getJob() {
        return this.job;
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeAccess.UNSAFE.getObjectVolatile(this, rootCauseOffset);
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    /**
     * Continuing the example with root a and holder [b, c], sealExceptions(d) returns [a, b, c,
     * d]; an existing list is reused and changed in place, not copied.
     */
    public final ArrayList sealExceptions(Throwable th) {
        ArrayList arrayList;
        Object exceptions = getExceptions();
        if (exceptions == null) {
            arrayList = new ArrayList(4);
        } else if (exceptions instanceof Throwable) {
            arrayList = new ArrayList(4);
            arrayList.add(exceptions);
        } else {
            if (!(exceptions instanceof ArrayList)) {
                MultiCodecHelper.throwIllegalStateWithSuffix(exceptions, "State is ");
                return null;
            }
            arrayList = (ArrayList) exceptions;
        }
        Throwable rootCause = getRootCause();
        if (rootCause != null) {
            arrayList.add(0, rootCause);
        }
        // The final exception is skipped when it equals the root cause, compared with equals
        // rather than identity.
        if (th != null && !th.equals(rootCause)) {
            arrayList.add(th);
        }
        // The holder is replaced only after the list is built, so later getExceptions calls see
        // the sealed marker instead of the list.
        setExceptions(OverScrollConfiguration.SEALED);
        return arrayList;
    }

    public final void setExceptions(Object obj) {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, exceptionsHolderOffset, obj);
    }

    public final void setRootCause(Throwable th) {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, rootCauseOffset, th);
    }

    @Override
    public final String toString() {
        // The completing flag counts as true only when the int field holds 1.
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + (isCompletingUpdater.get(this) == 1) + ", rootCause=" + getRootCause() + ", exceptions=" + getExceptions() + ", list=" + this.job + ']';
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Implements the compare-and-set and ordered-store hooks of OptionalSerializers with reflective
 * field updaters passed to the constructor, one per target field. The three cas methods act on
 * fields of a ProfileRequestCompanion, and the two setters act on a PlaybackInfoCompanion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceCasUpdaters extends OptionalSerializers {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater firstUpdater;
    public final AtomicReferenceFieldUpdater secondUpdater;
    public final AtomicReferenceFieldUpdater thirdUpdater;

    /**
     * Each updater must be built for the owner class its method passes in, since an
     * AtomicReferenceFieldUpdater throws ClassCastException for an object of another class.
     */
    public ReferenceCasUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater firstUpdater, AtomicReferenceFieldUpdater secondUpdater, AtomicReferenceFieldUpdater thirdUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.firstUpdater = firstUpdater;
        this.secondUpdater = secondUpdater;
        this.thirdUpdater = thirdUpdater;
    }

    @Override
    public final boolean casSecond(ProfileRequestCompanion owner, RunnableHolder expect, RunnableHolder update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries while the field still reads as expect, so false comes back only once some other
        // value is stored there. For example, if the field already holds a different value,
        // compareAndSet fails, get differs from expect, and the result is false.
        do {
            atomicReferenceFieldUpdater = this.secondUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(owner, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == expect);
        return false;
    }

    @Override
    public final boolean casThird(ProfileRequestCompanion owner, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.thirdUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(owner, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == expect);
        return false;
    }

    @Override
    public final boolean casFirst(ProfileRequestCompanion owner, PlaybackInfoCompanion expect, PlaybackInfoCompanion update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.firstUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(owner, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(owner) == expect);
        return false;
    }

    @Override
    public final void setNext(PlaybackInfoCompanion owner, PlaybackInfoCompanion newValue) {
        // lazySet is an ordered store that other threads may observe later than they would a
        // volatile write.
        this.nextUpdater.lazySet(owner, newValue);
    }

    @Override
    public final void setThread(PlaybackInfoCompanion owner, Thread thread) {
        this.threadUpdater.lazySet(owner, thread);
    }
}

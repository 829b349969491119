/*
 * Read-only snapshot that passes reads to its observer and throws on every write. It counts itself
 * plus its active nested snapshots and closes when the count reaches zero. dispose removes its own
 * count once and releases the pinning handle under SnapshotKt.lock.
 */
package unnamed;

public final class ReadOnlyStateSnapshot extends StateRecord2 {
    public final Function1 readObserver;
    public int refCount;

    public ReadOnlyStateSnapshot(int id, SnapshotIdSet invalid, Function1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        // The count starts at 1 for this snapshot. For example, a nested activation, then dispose,
        // then the nested deactivation go 1 → 2 → 1 → 0, and close runs only on the last step.
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag makes repeat calls no-ops, so dispose decrements the count only once.
        if (!this.disposed) {
            this.onNestedDeactivated();
            this.disposed = true;
            Object lock = SnapshotKt.lock;
            synchronized (lock) {
                int pinningHandle = this.pinningHandle;
                // A negative handle means no pin is held. Resetting it to -1 keeps a later pass
                // from releasing the pin again.
                if (pinningHandle >= 0) {
                    SnapshotKt.releasePinning(pinningHandle);
                    this.pinningHandle = -1;
                }
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void onNestedActivated() {
        ++this.refCount;
    }

    @Override
    public final void onNestedDeactivated() {
        int remaining = this.refCount - 1;
        this.refCount = remaining;
        if (remaining == 0) {
            this.close();
        }
    }

    @Override
    public final void onObjectsInitialized() {
    }

    @Override
    public final void recordModified(StateValue value) {
        StateInfo stateInfo = SnapshotKt.stateInfo;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final StateRecord2 takeNested(Function1 observer) {
        SnapshotKt.checkOpen(this);
        // The nested snapshot merges the caller's observer with this read observer and shares this
        // snapshot's id and invalid set.
        Function1 observer2 = SnapshotKt.mergeObservers(observer, this.readObserver, true);
        int id = this.id;
        SnapshotIdSet invalid = this.invalid;
        return new WritableSnapshot(id, invalid, observer2, this);
    }
}

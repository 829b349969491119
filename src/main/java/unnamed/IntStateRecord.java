package unnamed;

/**
 * Holds an int value so a version can be copied and overwritten.
 */
public final class IntStateRecord extends VersionedNode {
    public int value;

    public IntStateRecord(int i) {
        this.value = i;
    }

    @Override
    public final void assign(VersionedNode value) {
        // Accepts only another IntStateRecord; any other record type fails the cast.
        this.value = ((IntStateRecord) value).value;
    }

    @Override
    public final VersionedNode create() {
        // The new record starts with a copy of the current value.
        return new IntStateRecord(this.value);
    }
}

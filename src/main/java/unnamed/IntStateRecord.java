/*
 * Holds one int for snapshot state: assign copies another record's value into this one, and create
 * returns a new record with the current value.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public final class IntStateRecord extends StateRecord {
    public int value;

    public IntStateRecord(int i) {
        this.value = i;
    }

    @Override
    public final void assign(StateRecord value) {
        this.value = ((IntStateRecord) value).value;
    }

    @Override
    public final StateRecord create() {
        return new IntStateRecord(this.value);
    }
}

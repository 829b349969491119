/*
 * Iterates over the slots of a HashMapStore. index walks the table and skips slots whose presence
 * value is negative. expectedModCount is compared with the store's modCount to detect changes made
 * elsewhere, and remove deletes the slot last returned, then takes up the new count.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class MapIterator {
    public Object map;
    public int expectedModCount;
    public int index;
    public int lastReturned;

    public MapIterator() {
        // Creates the shared SharedCodec on the first construction; later iterators reuse that
        // instance.
        if (SharedCodec.instance == null) {
            SharedCodec.instance = new SharedCodec(29);
        }
    }

    // Buffer-backed subclasses keep a ByteBuffer in map and the table offset in lastReturned.
    public int readShort(int i) {
        // Offsets at or beyond the bound held in expectedModCount read as 0 and never touch the
        // buffer.
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((HashMapStore) this.map).modCount == this.expectedModCount) {
            return;
        }
        ErrorLog.throwConcurrentModification();
    }

    public void skipEmptySlots() {
        while (true) {
            int i = this.index;
            HashMapStore store = (HashMapStore) this.map;
            // Stops at the end of the table or at the first slot with a non-negative presence
            // value. For example, index 0 with presence values -1, -1, 5 advances to 2.
            if (i >= store.length || store.presenceArray[i] >= 0) {
                return;
            } else {
                this.index = i + 1;
            }
        }
    }

    public boolean hasNext() {
        return this.index < ((HashMapStore) this.map).length;
    }

    public void remove() {
        HashMapStore store = (HashMapStore) this.map;
        checkForComodification();
        if (this.lastReturned != -1) {
            store.checkIsMutable();
            store.removeEntryAt(this.lastReturned);
            // Resetting to -1 makes a second remove without next fail. Taking the new modCount
            // keeps this iterator's own removal from counting as a concurrent change.
            this.lastReturned = -1;
            this.expectedModCount = store.modCount;
            return;
        }
        ErrorLog.throwIllegalState("Call next() before removing element from the iterator.");
    }

    public MapIterator(int i) {
    }
}

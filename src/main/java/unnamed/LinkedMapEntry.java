/*
 * Map entry handed out while iterating a map builder; setting a value writes it through to the
 * builder and keeps the iterator valid.
 */
package unnamed;

public final class LinkedMapEntry extends MapEntryBase implements MutableEntry {
    public Object value;
    public final EntriesIterator owner;

    @Override
    public final Object getValue() {
        return this.value;
    }

    public LinkedMapEntry(EntriesIterator this$0, Object key, Object value) {
        super(key, value);
        this.owner = this$0;
        this.value = value;
    }

    @Override
    public final Object setValue(Object value) {
        // Returns this entry's previous value, not the builder's.
        Object oldValue = getValue();
        this.value = value;
        BuilderIterator iterator = (BuilderIterator) this.owner.base;
        MapBuilder builder = iterator.builder;
        Object key = this.key;
        // If the key was removed from the builder, only this entry's value changes and the builder
        // is not touched.
        if (builder.containsKey(key)) {
            if (iterator.hasCurrent) {
                if (iterator.hasCurrent) {
                    // The key under the cursor is read before the put, so the iterator can find
                    // its place again if the put restructures the builder's tree.
                    NodeCursor cursor = iterator.path[iterator.pathIndex];
                    Object currentKey = cursor.buffer[cursor.index];
                    builder.put(key, value);
                    // re-position the iterator on the current key after the builder changed
                    iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.root, currentKey, 0);
                } else {
                    Checks.fail();
                    return null;
                }
            } else {
                builder.put(key, value);
            }
            // Syncing the mod count keeps the iterator from treating this write as a concurrent
            // modification.
            iterator.expectedModCount = builder.modCount;
        }
        return oldValue;
    }
}

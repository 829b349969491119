/*
 * Walks every value in a CacheStore whose map holds one collection per key, giving the values
 * entry by entry. It keeps an iterator over the current entry's collection and moves to the next
 * entry's collection when that one runs out. remove drops the value, drops the map entry once its
 * collection is empty, and lowers the store's totalSize.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiMapValueIterator implements Iterator {
    public final CacheStore owner;
    public final Iterator entries;
    public Object key;
    public Collection currentValues;
    public Iterator valueIterator;

    public MultiMapValueIterator(CacheStore cacheStore) {
        this.owner = cacheStore;
        this.entries = cacheStore.map.entrySet().iterator();
        this.key = null;
        this.currentValues = null;
        // Starting on an empty iterator makes the first next() load the first entry's collection.
        this.valueIterator = EmptyValuesIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // True while map entries remain, or while the current collection still has values.
        return this.entries.hasNext() || ((Iterator) this.valueIterator).hasNext();
    }

    @Override
    public final Object next() {
        Iterator it = this.valueIterator;
        if (!it.hasNext()) {
            Object nextEntry = this.entries.next();
            Map.Entry entry = (Map.Entry) nextEntry;
            this.key = entry.getKey();
            Object value = entry.getValue();
            Collection values = (Collection) value;
            this.currentValues = values;
            it = values.iterator();
            this.valueIterator = it;
        }
        return it.next();
    }

    @Override
    public final void remove() {
        // The value is removed from its collection first, so the emptiness check just after it
        // sees the change. totalSize falls by one for each removed value.
        this.valueIterator.remove();
        Collection values = this.currentValues;
        Objects.requireNonNull(values);
        if (((Collection) values).isEmpty()) {
            this.entries.remove();
        }
        this.owner.totalSize--;
    }
}

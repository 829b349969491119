/*
 * A read-only map that stores keys and values interleaved in one array and finds keys through a
 * compact open-addressing index table whose elements are bytes, shorts or ints. copyOf either
 * reuses an existing instance or feeds every entry through a MapBuilder. get does all lookups and
 * underpins containsKey and getOrDefault. The entry, key and value views are built lazily on first
 * use and cached in transient fields, and every mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class ImmutableMapImpl implements Map, Serializable {
    /**
     * Shared empty instance: with size 0 and no hash table, get returns null for any key.
     */
    public static final ImmutableMapImpl EMPTY = new ImmutableMapImpl(0, null, new Object[0]);
    /**
     * Holds a byte[], short[] or int[] that maps slots to array indices, or null. get chooses its
     * probing loop by the runtime type.
     */
    public final transient Object hashTable;
    /**
     * Each value sits right after its key, which is why get reads a value at index ^ 1 and the
     * views use offsets 0 and 1.
     */
    public final transient Object[] alternatingEntries;
    public final transient int size;
    public transient EntrySetView entrySetCache;
    public transient KeySetView keySetCache;
    public transient ValuesView valuesCache;

    public ImmutableMapImpl(int size, Object hashTable, Object[] entries) {
        this.hashTable = hashTable;
        this.alternatingEntries = entries;
        this.size = size;
    }

    public static ImmutableMapImpl copyOf(Map map) {
        // An existing instance is returned without copying, since it cannot be changed. The
        // SortedMap test keeps any sorted subtype out of this shortcut.
        if (map instanceof ImmutableMapImpl && !(map instanceof SortedMap)) {
            return (ImmutableMapImpl) map;
        }
        Iterable entries = map.entrySet();
        // When the entry set reports a size, the builder is sized up front; otherwise it starts at
        // 4.
        boolean sized = entries instanceof Collection;
        int initialCapacity = sized ? ((Collection) entries).size() : 4;
        MapBuilder builder = new MapBuilder(initialCapacity);
        if (sized) {
            Collection c = (Collection) entries;
            int capacityHint = c.size();
            // Each entry needs two array slots, so 10 entries need 20. The array is grown only if
            // it is shorter than that.
            int requiredCapacity = capacityHint * 2;
            Object backingArray = builder.entries;
            if (requiredCapacity > ((Object[]) backingArray).length) {
                builder.entries = Arrays.copyOf((Object[]) backingArray,
                        ArrayBuilder.growCapacity(((Object[]) backingArray).length, requiredCapacity));
            }
        }
        // Entries are added in iteration order, and MapBuilder.build decides what happens to
        // duplicate keys.
        for (Entry entry : (Iterable<Entry>) entries) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            builder.put(key, value);
        }
        return builder.build();
    }

    public final ImmutableSetBase entrySet() {
        EntrySetView cached = this.entrySetCache;
        if (cached == null) {
            cached = new EntrySetView(this, this.alternatingEntries, this.size);
            this.entrySetCache = cached;
        }
        return cached;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * get returns null both for a null key and for a key with no entry, so both count as absent.
     */
    public final boolean containsKey(Object key) {
        return get(key) != null;
    }

    /**
     * Lazily creates the values view over odd indices. It is cached in the same field values()
     * uses, so both methods share one instance.
     */
    public final boolean containsValue(Object value) {
        ValuesView values = this.valuesCache;
        if (values == null) {
            values = new ValuesView(this.alternatingEntries, 1, this.size);
            this.valuesCache = values;
        }
        return values.contains(value);
    }

    public final boolean equals(Object other) {
        return MapHelpers.mapEquals(other, this);
    }

    public final Object get(Object key) {
        Object result;
        // A null key returns null before hashCode could be called on it.
        if (key == null) {
            result = null;
        } else {
            Object[] arr = this.alternatingEntries;
            // A one-entry map compares directly against index 0 without probing a table;
            // requireNonNull throws if the stored key or value is null.
            if (this.size == 1) {
                Object firstKey = arr[0];
                Objects.requireNonNull(firstKey);
                result = null;
                if (firstKey.equals(key)) {
                    result = arr[1];
                    Objects.requireNonNull(result);
                }
            } else {
                // Open-addressing lookup; the table width depends on the entry count
                Object table = this.hashTable;
                if (table == null) {
                    result = null;
                } else if (table instanceof byte[]) {
                    // Each slot holds the array index of a key, read unsigned. The value 255 marks
                    // an empty slot and ends the probe, so keys in this table sit below index 255.
                    byte[] byteTable = (byte[]) table;
                    int mask = byteTable.length - 1;
                    int hash = ComposeValidator.smear(key.hashCode());
                    while (true) {
                        // The mask expects a power-of-two table length. For a key at index 4 the
                        // value is read at 4 ^ 1 = 5. On a miss the probe moves to the next slot
                        // and wraps through the mask. The loop ends only on a match or an empty
                        // slot, so the table must keep at least one empty slot.
                        int slot = hash & mask;
                        int index = byteTable[slot] & 255;
                        if (index == 255) {
                            result = null;
                            break;
                        } else {
                            if (key.equals(arr[index])) {
                                result = arr[index ^ 1];
                                break;
                            }
                            hash = slot + 1;
                        }
                    }
                } else if (table instanceof short[]) {
                    // Same linear probing with 16-bit indices read unsigned, where 65535 marks an
                    // empty slot.
                    short[] shortTable = (short[]) table;
                    int mask = shortTable.length - 1;
                    int hash = ComposeValidator.smear(key.hashCode());
                    while (true) {
                        int slot = hash & mask;
                        int index = shortTable[slot] & 65535;
                        if (index == 65535) {
                            result = null;
                            break;
                        } else {
                            if (key.equals(arr[index])) {
                                result = arr[index ^ 1];
                                break;
                            }
                            hash = slot + 1;
                        }
                    }
                } else {
                    // Widest table: plain int indices, with -1 as the empty marker.
                    int[] intTable = (int[]) table;
                    int mask = intTable.length - 1;
                    int hash = ComposeValidator.smear(key.hashCode());
                    while (true) {
                        int slot = hash & mask;
                        int index = intTable[slot];
                        if (index == -1) {
                            result = null;
                            break;
                        } else if (key.equals(arr[index])) {
                            result = arr[index ^ 1];
                            break;
                        } else {
                            hash = slot + 1;
                        }
                    }
                }
            }
        }
        return result == null ? null : result;
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Derives the hash from the entry-set view, creating and caching that view if needed.
     */
    public final int hashCode() {
        return ComposeHelpers.hashCodeOfSet(entrySet());
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    /**
     * The key view wraps a ValuesView over even indices (offset 0) and keeps a reference to this
     * map.
     */
    public final Set keySet() {
        KeySetView cached = this.keySetCache;
        if (cached == null) {
            cached = new KeySetView(this, new ValuesView(this.alternatingEntries, 0, this.size));
            this.keySetCache = cached;
        }
        return cached;
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public final int size() {
        return this.size;
    }

    public final String toString() {
        int i = this.size;
        CheckUtils.checkNonNegative(i, "size");
        // Reserves 8 characters per entry, capped at 2^30. The long product keeps large sizes from
        // overflowing int; for example, 3 entries reserve 24.
        StringBuilder sb = new StringBuilder((int) Math.min(i * 8L, 1073741824L));
        sb.append('{');
        boolean first = true;
        // Entries print in entry-set order as {k1=v1, k2=v2}, and first suppresses the separator
        // before the opening entry.
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    public final Collection values() {
        ValuesView cached = this.valuesCache;
        if (cached == null) {
            // The values view starts at offset 1 so it reads each value after its key, and it is
            // cached for reuse.
            cached = new ValuesView(this.alternatingEntries, 1, this.size);
            this.valuesCache = cached;
        }
        return cached;
    }
}

/*
 * Presents a MutableMapStore as a set-like view, of entries when kind is 0 and of keys otherwise.
 * Reads, iteration and removals go straight to the backing store, so changes made through the view
 * show in the map and changes to the map show in the view. add and addAll throw
 * UnsupportedOperationException for both kinds. Removals call checkMutable on the store before
 * changing it, and the bulk removals then defer to the inherited implementation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends BaseMutableSet {
    public final MutableMapStore backingMap;
    public final int kind;

    /**
     * A kind of 0 makes an entry view, and any other value makes a key view.
     */
    public MapCollectionView(MutableMapStore arrayMap, int i) {
        super();
        this.kind = i;
        this.backingMap = arrayMap;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                collection.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.backingMap.clear();
                return;
            default:
                this.backingMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean colection;
        switch (this.kind) {
            case 0:
                boolean found = false;
                // An entry matches only when its key is present and the stored value is equal
                // through safeEquals, and any non-entry gives false. With the map holding a=1, the
                // entry (a,1) is found while (a,2) and (b,1) are not.
                if (element instanceof Map.Entry) {
                    Map.Entry it = (Map.Entry) element;
                    MutableMapStore arrayMap = this.backingMap;
                    arrayMap.getClass();
                    int index = arrayMap.indexOfKey(it.getKey());
                    if (index >= 0) {
                        Object[] objArr = arrayMap.valueArray;
                        objArr.getClass();
                        found = ComposeUtils.safeEquals(objArr[index], it.getValue());
                    }
                }
                return found;
            default:
                // The key view tests membership directly by key.
                colection = this.backingMap.containsKey(element);
                return colection;
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // The entry view checks all entries through the store in one call, and the key
                // view uses the inherited containsAll.
                return this.backingMap.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Both views report the store's count, since each entry has exactly one key.
                return this.backingMap.count;
            default:
                return this.backingMap.count;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.backingMap.isEmpty();
            default:
                return this.backingMap.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                MutableMapStore arrayMap = this.backingMap;
                arrayMap.getClass();
                // The second MapIterator argument is 0 for the entry view and 1 for the key view.
                return new MapIterator(arrayMap, 0);
            default:
                MutableMapStore arrayMap2 = this.backingMap;
                arrayMap2.getClass();
                return new MapIterator(arrayMap2, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        boolean removed;
        switch (this.kind) {
            case 0:
                removed = false;
                // Entry removal needs both key and value to match, so a present key with a
                // different value leaves the map unchanged and returns false. checkMutable runs
                // only once the element is known to be an entry.
                if (element instanceof Map.Entry) {
                    Map.Entry it = (Map.Entry) element;
                    MutableMapStore arrayMap = this.backingMap;
                    arrayMap.getClass();
                    arrayMap.checkMutable();
                    int index = arrayMap.indexOfKey(it.getKey());
                    if (index >= 0) {
                        Object[] objArr = arrayMap.valueArray;
                        objArr.getClass();
                        if (ComposeUtils.safeEquals(objArr[index], it.getValue())) {
                            arrayMap.removeAt(index);
                            removed = true;
                        }
                        break;
                    }
                }
                break;
            default:
                // Key removal checks mutability first, then removes by index when the key is
                // present.
                MutableMapStore arrayMap2 = this.backingMap;
                arrayMap2.checkMutable();
                int index2 = arrayMap2.indexOfKey(element);
                if (index2 < 0) {
                    removed = false;
                } else {
                    arrayMap2.removeAt(index2);
                    removed = true;
                }
                break;
        }
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                MutableMapStore arrayMap = this.backingMap;
                // checkMutable runs before the inherited removal, so its check applies even when
                // no element would be removed.
                collection.getClass();
                arrayMap.checkMutable();
                return super.removeAll(collection);
            default:
                MutableMapStore arrayMap2 = this.backingMap;
                collection.getClass();
                arrayMap2.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                MutableMapStore arrayMap = this.backingMap;
                // Same order as removeAll: null check, then mutability check, then the inherited
                // retainAll.
                collection.getClass();
                arrayMap.checkMutable();
                return super.retainAll(collection);
            default:
                MutableMapStore arrayMap2 = this.backingMap;
                collection.getClass();
                arrayMap2.checkMutable();
                return super.retainAll(collection);
        }
    }

}

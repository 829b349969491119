/*
 * Every mutation changes the store's totalSize by the change in element count. When a list goes
 * from empty to non-empty, the root's delegate is published into store.map, and the key is dropped
 * when the list becomes empty. Reads and writes first call refreshDelegate, directly or through
 * size(), so an empty root adopts a collection stored under its key in the meantime. Sub-lists
 * throw through ErrorLog if their root's delegate was replaced after they were created. Sub-lists
 * write through to the root's collection, so only the root touches the map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// List view over the values stored under one key of a CacheStore; sub-lists share their root's delegate.
public class PagedList extends AbstractCollection implements List {
    public final Object key;
    public final PagedList parent;
    /**
     * owner and store are both set to the same CacheStore, and methods use either one for
     * totalSize.
     */
    public final CacheStore owner;
    /**
     * Not final: the root swaps it for the stored collection in refreshDelegate. A sub-list's
     * delegate is a subList view of the list it was taken from.
     */
    public Collection delegate;
    /**
     * Holds the root's delegate as captured at construction (null for a root). refreshDelegate
     * compares against it to detect that the root has since switched collections.
     */
    public final Collection originalDelegate;
    public final CacheStore store;

    public PagedList(CacheStore cacheStore, Object key, List delegate, PagedList parent) {
        this.owner = cacheStore;
        this.store = cacheStore;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        Collection parentDelegate;
        if (parent == null) {
            parentDelegate = null;
        } else {
            parentDelegate = parent.delegate;
        }

        this.originalDelegate = parentDelegate;
    }

    public final boolean add(final Object element) {
        this.refreshDelegate();
        // Read after refreshDelegate, so an empty local delegate is first replaced by any
        // non-empty stored collection before emptiness is judged.
        final boolean wasEmpty = this.delegate.isEmpty();
        final boolean changed = this.delegate.add(element);
        if (changed) {
            this.store.totalSize++;
            if (wasEmpty) {
                this.publish();
            }
        }

        return changed;
    }

    public final boolean addAll(final int index, Collection elements) {
        if (elements.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            // size() above has already refreshed the delegate. The added count is measured from
            // the size change rather than taken from elements.size().
            final boolean changed = ((List)this.delegate).addAll(index, elements);
            if (changed) {
                int actualAdded = this.delegate.size() - oldSize;
                this.owner.totalSize += actualAdded;
                if (oldSize == 0) {
                    this.publish();
                }
            }

            return changed;
        }
    }

    public final void clear() {
        // size() refreshes first, so the count subtracted from totalSize is that of the collection
        // actually cleared.
        final int oldSize = this.size();
        if (oldSize == 0) {
            return;
        }

        this.delegate.clear();
        store.totalSize -= oldSize;
        this.removeIfEmpty();
    }

    public final boolean contains(final Object element) {
        this.refreshDelegate();
        return this.delegate.contains(element);
    }

    public final boolean containsAll(final Collection elements) {
        this.refreshDelegate();
        return this.delegate.containsAll(elements);
    }

    @Override
    public final boolean equals(final Object target) {
        if (target == this) {
            return true;
        } else {
            this.refreshDelegate();
            // Compares the delegate's contents, so equality and hashCode follow the underlying
            // collection.
            return this.delegate.equals(target);
        }
    }

    public final void publish() {
        PagedList root = this.parent;
        // Only a root writes to the map, and it stores its own delegate, which also holds every
        // sub-list's elements.
        if (root == null) {
            this.store.map.put(this.key, this.delegate);
        } else {
            root.publish();
        }
    }

    // Sub-lists check that the root still uses the same delegate; the root reloads it from the store when empty.
    public final void refreshDelegate() {
        PagedList root = this.parent;
        if (root != null) {
            root.refreshDelegate();
            // Example: a sub-list built while the root was empty captured the old delegate. Once
            // the root adopts the stored collection, the identities differ and the sub-list
            // throws.
            if (root.delegate != this.originalDelegate) {
                ErrorLog.throwConcurrentModification();
            }
        } else if (this.delegate.isEmpty()) {
            Collection stored = (Collection) this.store.map.get(this.key);
            if (stored != null) {
                this.delegate = stored;
            }
        }
    }

    public final Object get(final int index) {
        this.refreshDelegate();
        return ((List)this.delegate).get(index);
    }

    @Override
    public final int hashCode() {
        this.refreshDelegate();
        return this.delegate.hashCode();
    }

    public final int indexOf(final Object element) {
        this.refreshDelegate();
        return ((List)this.delegate).indexOf(element);
    }

    public final Iterator iterator() {
        this.refreshDelegate();
        return new PagedListIterator(this);
    }

    public final void removeIfEmpty() {
        PagedList root = this.parent;
        if (root != null) {
            root.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.store.map.remove(this.key);
        }
    }

    public final int lastIndexOf(final Object element) {
        this.refreshDelegate();
        return ((List)this.delegate).lastIndexOf(element);
    }

    public final ListIterator listIterator() {
        this.refreshDelegate();
        return new PagedListListIterator(this);
    }

    public final boolean remove(Object element) {
        this.refreshDelegate();
        boolean changed = this.delegate.remove(element);
        if (changed) {
            this.store.totalSize--;
            this.removeIfEmpty();
        }

        return changed;
    }

    public final boolean removeAll(Collection elements) {
        if (elements.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            final boolean changed = this.delegate.removeAll(elements);
            if (changed) {
                // This value is negative after a removal: going from 5 elements to 3 gives -2, so
                // adding it lowers totalSize.
                int actualRemoved = this.delegate.size() - oldSize;
                this.store.totalSize += actualRemoved;
                this.removeIfEmpty();
            }

            return changed;
        }
    }

    public final boolean retainAll(Collection elements) {
        int oldSize = this.size();
        final boolean changed = this.delegate.retainAll(elements);
        if (changed) {
            // Uses the same signed delta as removeAll. Retaining against an empty collection
            // clears the list and still updates the count and the map.
            int actualRemoved = this.delegate.size() - oldSize;
            this.store.totalSize += actualRemoved;
            this.removeIfEmpty();
        }

        return changed;
    }

    public final Object set(int index, Object element) {
        this.refreshDelegate();
        return ((List)this.delegate).set(index, element);
    }

    public final int size() {
        this.refreshDelegate();
        return this.delegate.size();
    }

    public final List subList(int fromIndex, int toIndex) {
        this.refreshDelegate();
        // The new list's root is this list's root, or this list itself, so nested sub-lists all
        // check against and publish through the top-level list.
        List subList = ((List)this.delegate).subList(fromIndex, toIndex);
        PagedList root = this.parent;
        if (root == null) {
            root = this;
        }

        // RandomAccess views are wrapped in MoviesListResponseCompanion instead, with the same
        // arguments.
        if (subList instanceof RandomAccess) {
            return new MoviesListResponseCompanion(this.owner, this.key, subList, root);
        }
        return new PagedList(this.owner, this.key, subList, root);
    }

    public final String toString() {
        this.refreshDelegate();
        return this.delegate.toString();
    }

    public final ListIterator listIterator(int index) {
        this.refreshDelegate();
        return new PagedListListIterator(this, index);
    }

    public final Object remove(int index) {
        this.refreshDelegate();
        Object removed = ((List)this.delegate).remove(index);
        // List.remove(int) either removes one element or throws, so the count drops by exactly one
        // without a check.
        this.owner.totalSize--;
        this.removeIfEmpty();
        return removed;
    }

    public final void add(int index, Object element) {
        this.refreshDelegate();
        // An index insert adds exactly one element or throws, so totalSize rises by one, and a
        // list that was empty is published.
        boolean wasEmpty = this.delegate.isEmpty();
        ((List)this.delegate).add(index, element);
        this.owner.totalSize++;
        if (wasEmpty) {
            this.publish();
        }

    }

    public final boolean addAll(Collection elements) {
        if (elements.isEmpty()) {
            return false;
        } else {
            int oldSize = this.size();
            boolean changed = this.delegate.addAll(elements);
            if (changed) {
                int actualAdded = this.delegate.size() - oldSize;
                this.store.totalSize += actualAdded;
                if (oldSize == 0) {
                    this.publish();
                }
            }

            return changed;
        }
    }
}

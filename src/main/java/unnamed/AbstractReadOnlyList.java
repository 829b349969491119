/*
 * Immutable base list: every mutating List method is final and throws
 * UnsupportedOperationException, while reads are built on size(), iterator() and listIterator(),
 * which subclasses back with their own element access. Equality and hashing follow the
 * java.util.List rules, so an instance equals any List that holds equal elements in the same
 * order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends ReadOnlyCollectionBase implements List {
    public AbstractReadOnlyList(int i) {
        this();
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Sizes are compared first, so the paired next() calls below cannot run past the other list.
     * Element pairs are then compared in order through ComposeValidator.areEqual, and the first
     * mismatch returns false.
     */
    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            if (!ComposeValidator.areEqual(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the List hash formula starting from 1. For the elements 1 and 2, whose Integer hashes
     * are 1 and 2, the result is 31*(31*1+1)+2 = 994; a null element adds 0.
     */
    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        Iterator it = iterator();
        int iHashCode = 1;
        while (it.hasNext()) {
            Object next = it.next();
            iHashCode = (iHashCode * 31) + (next != null ? next.hashCode() : 0);
        }
        return iHashCode;
    }

    /**
     * Linear scan from the front that returns the first matching position; it returns -1 when
     * nothing matches or the list is empty.
     */
    @Override // java.util.List
    public int indexOf(Object obj) {
        int i = 0;
        for (Object obj2 : this) {
            if (ComposeValidator.areEqual(obj2, obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override // java.util.Collection, java.util.List
    public Iterator iterator() {
        return new MultiTypeIterator(0, this);
    }

    /**
     * Walks backwards from the end. After previous() returns a match, nextIndex() is that
     * element's own index, so searching [a, b, a] for a returns 2.
     */
    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        ListIterator listIteratorListIterator = listIterator(size());
        while (listIteratorListIterator.hasPrevious()) {
            if (ComposeValidator.areEqual(listIteratorListIterator.previous(), obj)) {
                return listIteratorListIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public List subList(int i, int i2) {
        return new SubListView(this, i, i2);
    }

    @Override // java.util.List
    public ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    public AbstractReadOnlyList() {
    }
}

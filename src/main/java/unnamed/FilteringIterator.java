/*
 * Lazily walks the item list of a FocusFilter or a FilteredSequence. In mode 0 it yields every
 * item whose predicate result equals matchValue; in mode 1 it yields only the leading run of items
 * that satisfy the predicate. hasNext and next share a one-item look-ahead held in nextItem and
 * state, so hasNext can be called repeatedly without skipping items. remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, MappedMarker {
    public final FocusSequence source;
    public final Iterator iterator;
    /**
     * Look-ahead state: -1 means nothing is fetched yet, 1 means nextItem is pending, and 0 means
     * finished. Nothing resets 0, so a finished iterator stays finished.
     */
    public int state;
    public Object nextItem;
    /**
     * Set to 0 by the FocusFilter constructor and to 1 by the FilteredSequence constructor; it
     * picks the cast the look-ahead applies to source.
     */
    public final int mode;

    public FilteringIterator(FocusFilter focusFilter) {
        this.mode = 0;
        this.source = focusFilter;
        this.iterator = focusFilter.items.iterator();
        this.state = -1;
    }

    public void findNextFiltered() {
        FocusFilter filterTo = (FocusFilter) this.source;
        while (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            // Comparing with matchValue lets one loop keep either hits or misses. Over 1,2,3 with
            // an is-even predicate it yields 2 when matchValue is true, and 1 and 3 when it is
            // false.
            if (((Boolean) filterTo.predicate.invoke(next)).booleanValue() == filterTo.matchValue) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Reads at most one item and never loops past a miss. Over 1,2,3,1 with predicate x<3 it
     * yields 1 and 2, then stops for good.
     */
    public void findNextTakeMatching() {
        if (this.iterator.hasNext()) {
            Object next = this.iterator.next();
            if (((Boolean) ((FilteredSequence) this.source).predicate.invoke(next)).booleanValue()) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    findNextFiltered();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    findNextTakeMatching();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    findNextFiltered();
                }
                if (this.state == 0) {
                    UnknownFieldHandler.throwNoSuchElement();
                    return null;
                }
                Object result = this.nextItem;
                // Clearing nextItem releases the returned element, and state -1 makes the next
                // call fetch a fresh one.
                this.nextItem = null;
                this.state = -1;
                return result;
            default:
                if (this.state == -1) {
                    findNextTakeMatching();
                }
                if (this.state == 0) {
                    UnknownFieldHandler.throwNoSuchElement();
                    return null;
                }
                result = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return result;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public FilteringIterator(FilteredSequence filteredSequence) {
        this.mode = 1;
        this.source = filteredSequence;
        this.iterator = filteredSequence.items.iterator();
        this.state = -1;
    }
}

/*
 * Iterates several kinds of source through one class, with kind naming the source: a ListBase, an
 * object array, a ReverseArray, an IndexedSource, byte, int, long or short arrays returned in box
 * objects, or a ViewGroup's children. index is the cursor for all kinds; it counts up from 0
 * except for the ReverseArray, where it starts at the source's size and counts down. hasNext and
 * next must agree on those bounds, and only the ViewGroup kind supports remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public class MultiTypeIterator implements Iterator, ReadOnlyMarker {
    public final int kind;
    public final Object source;
    /**
     * Next position to read for the forward kinds; for kind 2, the number of elements still to
     * return.
     */
    public int index;

    /**
     * Kind 2 starts with every element pending, so index equals the source size.
     */
    public MultiTypeIterator(ReverseArray source) {
        kind = 2;
        this.source = source;
        index = source.size;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        Object source = this.source;
        boolean result = false;
        switch (kind) {
            case 0:
                return index < ((ListBase) source).getSize() ? true : result;
            case 1:
                return index < ((Object[]) source).length ? true : result;
            case 2:
                return index > 0 ? true : result;
            case 3:
                return index < ((IndexedSource) source).count() ? true : result;
            case 4:
                return index < ((byte[]) source).length ? true : result;
            case 5:
                return index < ((int[]) source).length ? true : result;
            case 6:
                return index < ((long[]) source).length ? true : result;
            case 7:
                return index < ((short[]) source).length ? true : result;
            default:
                return index < ((ViewGroup) source).getChildCount() ? true : result;
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object value = null;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Bounds come from hasNext, so a call past the end reaches Errors.noSuchElement
                // instead of reading.
                if (hasNext()) {
                    value = ((ListBase) source).get(this.index++);
                } else {
                    Errors.noSuchElement();
                }
                return value;
            case 1:
                // Relies on the array's own bounds check; on overflow the index is stepped back so
                // a failed call leaves the cursor unchanged before the error is raised.
                try {
                    value = ((Object[]) source)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    Errors.noSuchElementFor(e.getMessage());
                }
                return value;
            case 2:
                {
                    // Walks the buffer from its end towards the start.
                    ArrayBuffer buffer = (ReverseArray) source;
                    // Position is size minus the remaining count: with size 3 and index counting
                    // down from 3, reads hit 0, 1 and 2, and hasNext turns false at 0.
                    int position = buffer.size - this.index--;
                    return buffer.elements[position];
                }
            case 3:
                // No bounds check here; elementAt decides what happens past the end.
                return ((IndexedSource) source).elementAt(this.index++);
            case 4:
                {
                    int index = this.index;
                    byte[] bytes = (byte[]) source;
                    // The cursor advances only after the bounds check passes, so a call at the end
                    // leaves index unchanged; the int, long and short kinds follow the same
                    // pattern.
                    if (index < bytes.length) {
                        this.index = index + 1;
                        byte element = bytes[index];
                        value = new UByteBox(element);
                    } else {
                        Errors.noSuchElementFor(String.valueOf(index));
                    }
                    return value;
                }
            case 5:
                {
                    int index = this.index;
                    int[] ints = (int[]) source;
                    if (index < ints.length) {
                        this.index = index + 1;
                        int element = ints[index];
                        value = new UIntBox(element);
                    } else {
                        Errors.noSuchElementFor(String.valueOf(index));
                    }
                    return value;
                }
            case 6:
                {
                    int index = this.index;
                    long[] longs = (long[]) source;
                    if (index < longs.length) {
                        this.index = index + 1;
                        long element = longs[index];
                        value = new ULongBox(element);
                    } else {
                        Errors.noSuchElementFor(String.valueOf(index));
                    }
                    return value;
                }
            case 7:
                {
                    int index = this.index;
                    short[] shorts = (short[]) source;
                    if (index < shorts.length) {
                        this.index = index + 1;
                        short element = shorts[index];
                        value = new UShortBox(element);
                    } else {
                        Errors.noSuchElementFor(String.valueOf(index));
                    }
                    return value;
                }
            default:
                {
                    View childAt = ((ViewGroup) source).getChildAt(this.index++);
                    // getChildAt returns null for an index out of range, which is turned into
                    // IndexOutOfBoundsException.
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return childAt;
                }
        }
    }

    @Override
    public final void remove() {
        // Every source but the ViewGroup is treated as read-only.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 6:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 7:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((ViewGroup) source).removeViewAt(--index);
                return;
        }
    }

    /**
     * getClass() only forces a NullPointerException for a null array.
     */
    public MultiTypeIterator(Object[] source) {
        kind = 1;
        source.getClass();
        this.source = source;
    }

    /**
     * General constructor with the cursor at 0; kind 2 instead uses the ReverseArray constructor
     * so the cursor starts at the size.
     */
    public MultiTypeIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}

/*
 * Base for iterators that refuse removal: remove always throws, and subclasses supply hasNext and
 * next.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

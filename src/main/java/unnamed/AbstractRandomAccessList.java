package unnamed;

import java.util.RandomAccess;

/**
 * Marks index access as fast; subclasses supply the time setter and removal.
 */
public abstract class AbstractRandomAccessList extends IndexedCollectionBase implements RandomAccess, IndexedCollection {
    public abstract void setTimeMillis(long timeMillis);

    public abstract void removeAt(int index);
}

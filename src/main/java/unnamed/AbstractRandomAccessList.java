/*
 * Abstract list base marked for random access and Kotlin mutability, which leaves setTimeMillis
 * and removeAt to subclasses.
 */
package unnamed;

import java.util.RandomAccess;
import java.util.AbstractList;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class AbstractRandomAccessList extends AbstractList implements RandomAccess, KMutableList {
    public abstract void setTimeMillis(long timeMillis);

    public abstract void removeAt(int index);
}

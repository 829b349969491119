/*
 * Base for persistent lists whose change operations (removeAt, replaceAt, insertAt, plus,
 * transform) return an ImmutableListBase rather than changing this one. Membership goes through
 * indexOf, iteration through listIterator(0), and bulk addition copies elements into the builder
 * from toBuilder before asking it for the result.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends AbstractReadOnlyList {
    public abstract ImmutableListBase removeAt(int index);

    public abstract ImmutableListBase replaceAt(int index, Object element);

    public abstract ImmutableListBase insertAt(int index, Object element);

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    /**
     * An empty argument returns true at once. Otherwise each element is looked up with contains,
     * one indexOf per element, stopping at the first miss.
     */
    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ListIterator<Object> listIterator() {
        return listIterator(0);
    }

    public abstract ImmutableListBase plus(Object element);

    public ImmutableListBase withAll(Collection elements) {
        // All elements are appended to the builder, and whatever its j() yields is returned.
        is2 builder = toBuilder();
        builder.addAll(elements);
        return builder.j();
    }

    public abstract ImmutableListBase transform(a1 modifier);

    public abstract is2 toBuilder();

    @Override
    public final List<Object> subList(int fromIndex, int toIndex) {
        return new jj1(this, fromIndex, toIndex);
    }

    @Override
    public final Iterator<Object> iterator() {
        return listIterator(0);
    }

    public ImmutableListBase() {
        super(0);
    }
}

/*
 * Collects non-null objects in a growable Object array, where size counts the filled slots. add
 * and addAll reserve room through ensureCapacity before writing; addAll copies a
 * CopyableCollection in bulk and otherwise calls the subclass's addOne for each element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ArrayBuilder {
  /**
   * When set, the next ensureCapacity reallocates the array even if it already has room, then
   * clears the flag.
   */
  public boolean forceCopy;
  public Object[] array;
  public int size;

  public ArrayBuilder(int initialCapacity) {
    CollectionChecks.checkNonnegative(initialCapacity, "initialCapacity");
    this.array = new Object[initialCapacity];
    this.size = 0;
  }

  public final void add(Object value) {
    Objects.requireNonNull(value);
    ensureCapacity(1);
    array[size++] = value;
  }

  public static int growCapacity(int oldCapacity, int minCapacity) {
    // A negative minimum means size plus the added count overflowed int.
    if (minCapacity >= 0) {
      if (minCapacity <= oldCapacity) {
        return oldCapacity;
      }
      // Grows by half plus one: an old capacity of 10 gives 10 + 5 + 1 = 16.
      int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;

      if (newCapacity < minCapacity) {
        // Still too small, so round up to a power of two: old 2 and min 10 give 4, then
        // highestOneBit(9) << 1 = 16.
        newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
      }

      // Overflow falls back to the largest possible capacity
      return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
    Failures.fail("cannot store more than MAX_VALUE elements");
    return 0;
  }

  public abstract ArrayBuilder addOne(Object obj);

  public final void addAll(Iterable iterable) {
    if (iterable instanceof Collection) {
      Collection collection = (Collection) iterable;
      // The whole collection is reserved up front, even when the loop below then adds its elements
      // one by one.
      ensureCapacity(collection.size());
      if (collection instanceof CopyableCollection) {
        size = ((CopyableCollection) collection).copyInto(size, this.array);
        return;
      }
    }
    for (Object obj : iterable) {
      addOne(obj);
    }
  }

  public final void ensureCapacity(int elementsToAdd) {
    int currentLength = array.length;
    int minimumCapacity = growCapacity(currentLength, size + elementsToAdd);

    boolean needsResize = minimumCapacity > currentLength || forceCopy;

    if (needsResize) {
      array = Arrays.copyOf(array, minimumCapacity);
      forceCopy = false;
    }
  }
}

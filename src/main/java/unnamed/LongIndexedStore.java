package unnamed;

/**
 * A store of entries addressed by long index values, with neighbour lookups.
 */
public interface LongIndexedStore {
  kj1 getEntry(long index);

  long nextIndex(long index);

  long previousIndex(long index);

  boolean insert(vg0 key, long element);

  void remove(long elementIndex);

  void clear();
}

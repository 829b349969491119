/*
 * Declares ImmutableList lookup by long index, stepping to the next and previous index, insertion
 * of CuesWithTiming, removal and clearing.
 */
package unnamed;

import androidx.media3.extractor.text.CuesWithTiming;
import com.google.common.collect.ImmutableList;

public interface LongIndexedStore {
  ImmutableList getEntry(long index);

  long nextIndex(long index);

  long previousIndex(long index);

  boolean insert(CuesWithTiming key, long element);

  void remove(long elementIndex);

  void clear();
}

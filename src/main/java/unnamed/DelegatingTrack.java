/*
 * Wraps a Media3 SequenceableLoader and pairs it with a fixed list of tracks. Each
 * SequenceableLoader method passes its argument straight through and returns the wrapped loader's
 * answer, so the caller sees the delegate's own buffered position, next load position and loading
 * state.
 */
package unnamed;

import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.source.SequenceableLoader;
import com.google.common.collect.ImmutableList;
import java.util.List;

// Forwards every loader call to the wrapped loader.
public final class DelegatingTrack implements SequenceableLoader {

  public final SequenceableLoader delegate;

  /**
   * Copied with ImmutableList.copyOf when the object is built, so later changes to the caller's
   * list do not show here, and a null element makes construction throw.
   */
  public final ImmutableList tracks;

  public DelegatingTrack(SequenceableLoader delegate, List tracks) {
    this.delegate = delegate;
    this.tracks = ImmutableList.copyOf(tracks);
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    delegate.reevaluateBuffer(positionUs);
  }

  @Override
  public long getBufferedPositionUs() {
    return delegate.getBufferedPositionUs();
  }

  @Override
  public long getNextLoadPositionUs() {
    return delegate.getNextLoadPositionUs();
  }

  @Override
  public boolean continueLoading(LoadingInfo readPosition) {
    return delegate.continueLoading(readPosition);
  }

  @Override
  public boolean isLoading() {
    return delegate.isLoading();
  }
}

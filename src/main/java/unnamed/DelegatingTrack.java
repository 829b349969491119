package unnamed;

import java.util.List;

// Forwards every loader call to the wrapped loader.
public final class DelegatingTrack implements mf3 {

  public final mf3 delegate;

  public final kj1 tracks;

  public DelegatingTrack(mf3 delegate, List tracks) {
    this.delegate = delegate;
    this.tracks = kj1.p(tracks);
  }

  /**
   * Every override returns the delegate's result unchanged and adds no checks.
   */
  @Override
  public void u(long positionUs) {
    delegate.u(positionUs);
  }

  @Override
  public long n() {
    return delegate.n();
  }

  @Override
  public long f() {
    return delegate.f();
  }

  @Override
  public boolean m(LoadProgress readPosition) {
    return delegate.m(readPosition);
  }

  @Override
  public boolean a() {
    return delegate.a();
  }
}

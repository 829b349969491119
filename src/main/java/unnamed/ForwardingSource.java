package unnamed;

/**
 * Forwards every call to delegate. isOpen is final, while seekTo and getPosition may be overridden
 * to change seeking.
 */
public abstract class ForwardingSource implements SeekSource {
    public final SeekSource delegate;

    public ForwardingSource(SeekSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isOpen() {
        return delegate.isOpen();
    }
    
    @Override
    public EntryPair seekTo(long position) {
        return delegate.seekTo(position);
    }
    
    @Override
    public long getPosition() {
        return delegate.getPosition();
    }
}

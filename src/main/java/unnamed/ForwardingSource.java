package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * Forwards every call to delegate. isSeekable is final, while getSeekPoints and getDurationUs may be overridden
 * to change seeking.
 */
public abstract class ForwardingSource implements SeekMap {
    public final SeekMap delegate;

    public ForwardingSource(SeekMap delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isSeekable() {
        return delegate.isSeekable();
    }
    
    @Override
    public SeekMap.SeekPoints getSeekPoints(long position) {
        return delegate.getSeekPoints(position);
    }
    
    @Override
    public long getDurationUs() {
        return delegate.getDurationUs();
    }
}

/*
 * Supplies a long by asking its source for the value that matches the enabled flag fixed at
 * construction. Each getValue call queries the source again.
 */
package unnamed;

public final class SourceLongProvider implements LongProvider {
    public final LongSource source;

    public final boolean enabled;

    public SourceLongProvider(LongSource longSource, boolean z) {
        this.source = longSource;
        this.enabled = z;
    }

    @Override
    public final long getValue() {
        return this.source.valueFor(this.enabled);
    }
}

/*
 * Holds the shared read state of a media extractor whose subclasses supply timestamp parsing and
 * page reading, while reset picks between a full restart and a resume. Both paths set lastPosition
 * to -1 and granule to 0. Only a full reset also renews sampleBuffer, zeroes startPosition and
 * sets state to 0; otherwise state becomes 1 and startPosition is kept.
 */
package unnamed;

public abstract class AbstractMediaExtractor {
    public TimeBase trackOutput;
    public ExtractorOutput extractorOutput;
    public FormatReader formatReader;
    public long lastPosition;
    public long startPosition;
    public long granule;
    public int state;
    public int readyState;
    public long timestamp;
    public boolean ended;
    public boolean seeking;
    public final PacketBuffer buffer = new PacketBuffer();
    public DataHolder sampleBuffer = new DataHolder(12, false);

    public abstract long readTimestamp(ParsableBuffer parsableBuffer);

    public abstract boolean readPageData(ParsableBuffer parsableBuffer, long j, DataHolder dataHolder) throws UnsupportedException;

    public void reset(boolean z) {
        if (z) {
            sampleBuffer = new DataHolder(12, false);
            startPosition = 0L;
            state = 0;
        } else {
            state = 1;
        }
        lastPosition = -1L;
        granule = 0L;
    }

    public void setGranule(long granule) {
        this.granule = granule;
    }
}

/*
 * Handles one ZIP extra field at a time, given its tag and data length, reading from the shared
 * input and writing the results into holders owned by the caller. A ZIP64 field fills in the sizes
 * and header offset whose 32-bit values were saturated. An NTFS field hands its attribute records
 * to a timestamp reader that fills the three time holders. Any other tag reads nothing.
 */
package unnamed;

/**
 * Callback that parses ZIP64 ({@code 0x0001}) and NTFS ({@code 0x000a}) extra fields.
 */
public final class ZipExtraFieldParser extends ComposeFunction implements Lambda2 {
    /**
     * Shared across calls for one entry, so a second ZIP64 field is rejected.
     */
    public final BooleanBox zip64State;
    /**
     * Smallest ZIP64 data length accepted, supplied by the caller.
     */
    public final long minimumSize;
    public final LongHolder uncompressedSize;
    public final ByteReader input;
    public final LongHolder compressedSize;
    public final LongHolder headerOffset;
    public final ValueHolder modificationTime;
    public final ValueHolder accessTime;
    public final ValueHolder creationTime;

    public ZipExtraFieldParser(
            BooleanBox zip64State,
            long minimumSize,
            LongHolder uncompressedSize,
            ByteReader input,
            LongHolder compressedSize,
            LongHolder headerOffset,
            ValueHolder modificationTime,
            ValueHolder accessTime,
            ValueHolder creationTime) {
        super(2);
        this.zip64State = zip64State;
        this.minimumSize = minimumSize;
        this.uncompressedSize = uncompressedSize;
        this.input = input;
        this.compressedSize = compressedSize;
        this.headerOffset = headerOffset;
        this.modificationTime = modificationTime;
        this.accessTime = accessTime;
        this.creationTime = creationTime;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int tag = ((Number) o).intValue();
        long size = ((Number) o2).longValue();
        ByteReader input = this.input;
        if (tag != 1) {
            // NTFS extra field: 4 reserved bytes followed by attribute records
            if (tag == 10) {
                if (size < 4L) {
                    MultiCodecHelper.throwIoException("bad zip: NTFS extra too short");
                    return null;
                }
                // Skips the 4 reserved bytes, leaving size minus 4 bytes of records, for example
                // 36 for a 40-byte field.
                input.skip(4L);
                MathUtils.readAttributes(input, (int) (size - 4L), new NtfsTimestampReader(
                        this.modificationTime, input, this.accessTime,
                        this.creationTime));
            }
            // Other tags are left to the caller
        } else {
            // ZIP64 extra field: each value is only present if the outer 32-bit field is 0xFFFFFFFF
            if (this.zip64State.value) {
                MultiCodecHelper.throwIoException("bad zip: zip64 extra repeated");
                return null;
            }
            // Marked as seen before the length check, so even a field that is too short counts as
            // the one ZIP64 field.
            this.zip64State.value = true;
            if (size < this.minimumSize) {
                MultiCodecHelper.throwIoException("bad zip: zip64 extra too short");
                return null;
            }
            long uncompressed = uncompressedSize.value;
            // readLong consumes the input in sequence, so the checks must run in this order; if
            // only the compressed size is saturated, a single long is read and used for it, and
            // the other two keep their values.
            this.uncompressedSize.value = uncompressed == 0xFFFFFFFFL ? input.readLong() : uncompressed;
            this.compressedSize.value = compressedSize.value == 0xFFFFFFFFL ? input.readLong() : compressedSize.value;
            this.headerOffset.value = headerOffset.value == 0xFFFFFFFFL ? input.readLong() : headerOffset.value;
        }
        return UnitResult.INSTANCE;
    }
}

/*
 * Holds a box header's 32-bit id and size, read from eight bytes peeked from an extractor input.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;

public final class BoxHeader {
    public final int id;
    public final long size;

    public BoxHeader(int id, long size) {
        Assertions.checkArgument(size >= 0L);
        this.id = id;
        this.size = size;
    }

    public static BoxHeader peek(ExtractorInput input, ParsableByteArray reader) throws IOException {
        // peekFully leaves the input's read position where it was, so the same bytes can still be
        // read afterwards; the reader's buffer must hold at least 8 bytes.
        input.peekFully(reader.getData(), 0, 8);
        reader.setPosition(0);
        int id = reader.readInt();
        // The size is read as unsigned, so it is never negative and the checking constructor isn't
        // needed.
        long size = reader.readUnsignedInt();
        return new BoxHeader(id, size, false);
    }

    // Skips the size check.
    public BoxHeader(int id, long size, boolean unchecked) {
        this.id = id;
        this.size = size;
    }
}

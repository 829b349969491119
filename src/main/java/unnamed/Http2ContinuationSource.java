/*
 * An okio Source that returns the payload of an HTTP/2 header block split across CONTINUATION
 * frames. It hands out the current frame's bytes until left reaches zero, then skips padding.
 * After that it either stops at the end-headers flag or reads the next 9-byte frame header, which
 * must be type 9 on the same stream. length, flags, streamId, left and padding carry the frame
 * state from one read call to the next.
 */
package unnamed;

import okhttp3.internal.Util;
import okhttp3.internal.http2.Http2;
import okhttp3.internal.http2.Http2Reader;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2ContinuationSource implements Source {
    /**
     * length and left are both set from each frame header, and left then counts down the bytes not
     * yet returned.
     */
    public int length;
    public int flags;
    public int streamId;
    public int left;
    public int padding;
    public final BufferedSource source;

    public Http2ContinuationSource(BufferedSource source) {
        source.getClass();
        this.source = source;
    }

    /**
     * Closing does nothing, and the underlying source stays open.
     */
    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            sink.getClass();
            int previousStreamId;
            int nextStreamId;
            do {
                int remaining = this.left;
                BufferedSource reader = this.source;
                if (remaining != 0) {
                    // A read never goes past the current frame. For example, with left at 10 and
                    // byteCount at 8192, at most 10 bytes are read.
                    long read = reader.read(sink, Math.min(byteCount, (long) remaining));
                    if (read == -1) {
                        return -1;
                    }
                    this.left -= (int) read;
                    return read;
                }
                reader.skip((long) this.padding);
                this.padding = 0;
                // Flag bit 4 marks the last frame of the block, so -1 ends this source there
                // instead of reading another header.
                if ((this.flags & 4) != 0) {
                    return -1;
                }
                previousStreamId = this.streamId;
                int frameLength = Util.readMedium(reader);
                this.left = frameLength;
                this.length = frameLength;
                int type = reader.readByte() & 255;
                this.flags = reader.readByte() & 255;
                Logger logger = Http2Reader.Companion.getLogger();
                if (logger.isLoggable(Level.FINE)) {
                    ByteString prefix = Http2.CONNECTION_PREFACE;
                    logger.fine(Http2.INSTANCE.frameLog(true, this.streamId, frameLength, type, this.flags));
                }
                // The top bit of the 4-byte stream id is reserved and is masked off.
                nextStreamId = reader.readInt() & Integer.MAX_VALUE;
                this.streamId = nextStreamId;
                // Any type other than 9 fails with an IOException that names the type.
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
            } while (nextStreamId == previousStreamId);
            ErrorLog.throwIoException("TYPE_CONTINUATION streamId changed");
            return 0L;
        } catch (Throwable thrown) {
            // Every throwable, including IOException, passes through unchanged even though read
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown. The RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }
}

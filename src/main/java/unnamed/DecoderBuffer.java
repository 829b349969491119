/*
 * Holds one decoder input sample in a ByteBuffer that grows on demand, together with supplemental
 * data, format, timestamp and crypto details. bufferMode decides how growth allocates: 1 uses a
 * heap buffer, 2 a direct buffer, and any other mode refuses to grow. ensureCapacity grows data
 * while keeping the bytes already written, flipBuffers turns both buffers from writing to reading,
 * and clear2 readies them for reuse.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderBuffer extends androidx.media3.decoder.Buffer {

    public final CryptoInfo cryptoInfo = new CryptoInfo();

    public Format format;

    public ByteBuffer data;

    public boolean isPending;

    public long timeUs;

    public ByteBuffer supplementalData;

    public final int bufferMode;

    static {
        // Registers the decoder module name with the media3 library info once, when the class
        // loads.
        MediaLibraryInfo.registerModule("media3.decoder");
    }

    public DecoderBuffer(int bufferMode) {
        this.bufferMode = bufferMode;
    }

    public void clear2() {
        // Resets the flags and empties both buffers; their capacity and contents are kept.
        setFlags(0);
        if (data != null) {
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
        isPending = false;
    }

    public final ByteBuffer allocateBuffer(int requiredCapacity) {

        ByteBuffer allocate;
        if (bufferMode != 1) {
            if (bufferMode != 2) {

                Buffer currentBuffer = this.data;
                int currentCapacity = currentBuffer != null ? currentBuffer.capacity() : 0;
                // In any other mode, growth fails with InsufficientCapacityException, reporting the
                // current capacity against the requested size.
                throw new DecoderInputBuffer.InsufficientCapacityException(currentCapacity, requiredCapacity);
            }
            allocate = ByteBuffer.allocateDirect(requiredCapacity);
        } else {
            allocate = ByteBuffer.allocate(requiredCapacity);
        }
        return allocate;
    }

    public final void ensureCapacity(int requiredCapacity) {

        ByteBuffer currentBuffer = this.data;
        if (currentBuffer == null) {
            this.data = allocateBuffer(requiredCapacity);
            return;
        }
        int newCapacity = currentBuffer.capacity();
        int currentPosition = currentBuffer.position();
        // The request counts from the current position: with capacity 100 and position 60, a
        // request of 50 needs 110, so a 110-byte buffer replaces the old one and the 60 written
        // bytes are copied over, leaving the position at 60. When data is null, a buffer of
        // exactly the requested size is made.
        int expandedCapacity = currentPosition + requiredCapacity;

        if (newCapacity >= expandedCapacity) {
            this.data = currentBuffer;
            return;
        }
        ByteBuffer allocateBuffer = allocateBuffer(expandedCapacity);
        // The new buffer keeps the old byte order, because allocate and allocateDirect always
        // start big-endian.
        allocateBuffer.order(currentBuffer.order());
        if (currentPosition > 0) {
            ((Buffer) currentBuffer).flip();
            allocateBuffer.put(currentBuffer);
        }

        this.data = allocateBuffer;
    }

    public final void flipBuffers() {
        Buffer data = this.data;
        if (data != null) {
            ((Buffer) data).flip();
        }
        Buffer buffer = this.supplementalData;
        if (buffer != null) {
            ((Buffer) buffer).flip();
        }
    }
}

/*
 * Treats the first packet as a header parsed into StreamMetadata and built into the format, a
 * later packet whose first byte has 3 in its low seven bits as a seek table that rebuilds the
 * metadata and a FrameSeeker, and a packet starting with 0xFF as audio. readPageData returns false
 * at the first audio packet, handing over the seeker, and true otherwise; readTimestamp reads an
 * audio packet's sample count. reset(true) clears both cached objects so parsing restarts at the
 * header.
 */
package unnamed;

import java.util.Arrays;

public final class OggOpusReader extends AbstractMediaExtractor {
    public StreamMetadata cachedHeader;
    public FrameSeeker seekState;

    @Override
    public final long readTimestamp(ParsableBuffer packet) {
        byte[] data = packet.data;
        // A leading 0xFF byte marks an audio frame
        if (data[0] == -1) {
            // The upper nibble of byte 2 selects the block-size mode; a byte of 0x6A gives mode 6,
            // which skips four bytes and an encoded long before the size is read.
            int mode = (data[2] & 0xFF) >> 4;
            if (mode == 6 || mode == 7) {
                packet.skipBytes(4);
                packet.readEncodedLong();
            }
            int frames = ComposeValidator.readBlockSizeSamples(mode, packet);
            // Rewinds so the packet is read again from the start.
            packet.setPosition(0);
            return (long) frames;
        }
        return -1;
    }

    @Override
    public final boolean readPageData(ParsableBuffer data, long granule, SetupData setup) {
        byte[] content = data.data;
        StreamMetadata header = this.cachedHeader;
        if (header == null) {
            this.cachedHeader = new StreamMetadata(17, content);
            byte[] rawHeader = Arrays.copyOfRange(content, 9, data.limit);
            setup.format = this.cachedHeader.buildFormat(rawHeader, null);
            return true;
        }
        // Block type 3 carries the seek table
        if ((content[0] & 127) == 3) {
            SeekTable commentHeader = ComposableSingletonsMain.readSeekTable(data);
            StreamMetadata updatedHeader = new StreamMetadata(header.minBlockSize, header.maxBlockSize, header.minFrameSize, header.maxFrameSize, header.sampleRate, header.channels, header.bitsPerSample, header.totalSamples, commentHeader, header.metadata);
            this.cachedHeader = updatedHeader;
            FrameSeeker newSeek = new FrameSeeker();
            newSeek.metadata = updatedHeader;
            newSeek.seekTable = commentHeader;
            newSeek.firstFrameOffset = -1;
            newSeek.pendingSeekGranule = -1;
            this.seekState = newSeek;
            return true;
        }
        if (content[0] == -1) {
            FrameSeeker seek = this.seekState;
            if (seek != null) {
                seek.firstFrameOffset = granule;
                setup.seeker = seek;
            }
            ((MediaFormat) setup.format).getClass();
            return false;
        }
        return true;
    }

    @Override
    public final void reset(boolean fullReset) {
        super.reset(fullReset);
        if (fullReset) {
            this.cachedHeader = null;
            this.seekState = null;
        }
    }
}

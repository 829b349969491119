/*
 * Extractor that sniffs a stream for a run of frames whose first two bytes match a mask, then
 * feeds raw chunks of up to 2048 bytes to a XingReader, which parses them against the output set
 * up in init. init must run before read, because read checks that output is set. A SeekMapUnset is
 * sent once, on the first read. seek clears the seeking flag, so the next read hands the new start
 * time to the reader before it consumes anything.
 */
package unnamed;

public final class Mp3Extractor implements Extractor {
    public final BitReader bitReader;
    public final ParsableBuffer id3Buffer;
    public final ParsableBuffer inputBuffer;
    public ExtractorOutput output;
    public long timeUs;
    public final XingReader xingReader;
    /**
     * -1 means unset. sniff stores the offset after any skipped headers here, and only on its
     * first run.
     */
    public long firstFramePosition;

    public boolean formatSent;
    public boolean seeking;

    public Mp3Extractor(int flags) {
        xingReader = new XingReader(0, null, true);
        inputBuffer = new ParsableBuffer(2048);
        firstFramePosition = -1;
        id3Buffer = new ParsableBuffer(10);
        bitReader = new BitReader(id3Buffer.data.length, id3Buffer.data);
    }

    @Override  public final void release() {}
    @Override  public final boolean sniff(ExtractorInput input) {
        int startPos = 0;
        while (true) {
            ParsableBuffer buf = id3Buffer;
            input.peekFully(buf.data, 0, 10);
            buf.setPosition(0);
            // Each 10-byte block whose first three bytes equal this constant is skipped together
            // with the synchsafe size read after it; for example, a size of 100 moves startPos by
            // 110.
            if (buf.readUnsignedInt24() != 4801587) {
                break;
            }
            buf.skipBytes(3);
            int skipSize = buf.readSynchSafeInt();
            startPos += 10 + skipSize;
            input.advancePeekPosition(skipSize);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(startPos);
        if (firstFramePosition == -1) {
            firstFramePosition = startPos;
        }
        int validFrameCount = 0;
        int validFrameDataSize = 0;
        int searchPos = startPos;
        // Succeeds once four consecutive matching frames totalling more than 188 bytes are found.
        // Any mismatch restarts the count one byte further on.
        while (true) {
            PeekableInput peekInput = (PeekableInput) input;
            byte[] bufData = id3Buffer.data;
            peekInput.peekFully(bufData, 0, 2, false);
            id3Buffer.setPosition(0);
            if ((id3Buffer.readUnsignedShort() & 65526) == 65520) {
                validFrameCount++;
                if (validFrameCount >= 4 && validFrameDataSize > 188) {
                    break;
                }
                byte[] headerData = id3Buffer.data;
                peekInput.peekFully(headerData, 0, 4, false);
                BitReader bitReader = new BitReader(headerData.length, headerData);
                bitReader.skipBits(14);
                int frameSize = bitReader.readBits(13);
                if (frameSize > 6) {
                    // Two bytes and then four more have already been peeked for this frame, so
                    // advancing by frameSize - 6 lands on the next frame header.
                    peekInput.advancePeekPosition(frameSize - 6, false);
                    validFrameDataSize += frameSize;
                } else {
                    validFrameCount = 0;
                    validFrameDataSize = 0;
                    searchPos++;
                    // Zeroing the peek position and then advancing by searchPos restarts the scan
                    // at absolute offset searchPos.
                    peekInput.peekPosition = 0;
                    peekInput.advancePeekPosition(searchPos, false);
                }
            } else {
                validFrameCount = 0;
                validFrameDataSize = 0;
                searchPos ++;
                peekInput.peekPosition = 0;
                peekInput.advancePeekPosition(searchPos, false);
            }
            // Gives up once the scan has moved 8192 bytes past the skipped headers without a
            // match.
            if (searchPos - startPos >= 8192) {
                return false;
            }
        }
        return true;
    }
    @Override  public final int read(ExtractorInput input, DeadlineTimer timer) throws ParserException, WrappedException, WrappedException2, UnsupportedException, FormatException, DrmException, PlaybackException {
        ContentScaffold.checkNotNull(output);
        input.commitPeekPosition();
        ParsableBuffer buf = inputBuffer;
        int read = input.read(buf.data, 0, 2048);
        boolean endOfStream = read == -1;
        // The seek map is sent before the end-of-stream check, so the output gets one even for
        // empty input.
        if (!formatSent) {
            output.seekMap(new SeekMapUnset(-9223372036854775807L));
            formatSent = true;
        }
        if (endOfStream) {
            return -1;
        }
        buf.setPosition(0);
        buf.setLimit(read);
        if (!seeking) {
            xingReader.timeUs = timeUs;
            seeking = true;
        }
        xingReader.consume(buf);
        return 0;
    }
    @Override  public final void seek(long position, long timeUs) {
        seeking = false;
        xingReader.reset();
        this.timeUs = timeUs;
    }
    @Override  public final void init(ExtractorOutput output) {
        this.output = output;
        ExtractorParams params = new ExtractorParams(0, 1);
        xingReader.init(output, params);
        output.endTracks();
    }
}

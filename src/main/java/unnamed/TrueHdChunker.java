/*
 * Groups consecutive TrueHD samples into chunks of up to 16 and writes each chunk to a TrackOutput
 * as the metadata of a single sample, but only after sniffMajorSync has accepted a sync header.
 * appendSample accumulates and flushes on its own at 16; a shorter chunk is written only when
 * flushChunk is called.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput;
import java.io.IOException;

public final class TrueHdChunker {
   public final byte[] header = new byte[10];
   public boolean headerParsed;
   public int firstFlags;
   public int lastOffset;
   public int pendingCount;
   public int accumulatedSize;
   public long firstTimeUs;

   public final void sniffMajorSync(ExtractorInput input) throws IOException {
      if (!this.headerParsed) {
         byte[] data = this.header;
         int samplesPerSyncframe = 0;
         input.peekFully(data, 0, this.header.length);
         // Resetting the peek position leaves the input unread, so a later read starts at the same
         // bytes.
         input.resetPeekPosition();
         if (data[4] == (byte)-8 && data[5] == (byte)114 && data[6] == (byte)111) {
            byte formatType = data[7];
            if ((formatType & 254) == 186) {
               // the shift nibble is read from byte 9 when the format byte is 0xBB, else from byte 8
               if ((formatType & 255) == 187) {
                  samplesPerSyncframe = 1;
               }
               // For example a shift byte of 0x20 gives (0x20 >> 4) & 7 = 2, and 40 << 2 = 160.
               samplesPerSyncframe = 40 << (data[samplesPerSyncframe != 0 ? 9 : 8] >> 4 & 7);
            }
         }

         // A zero result leaves headerParsed false, so the next call peeks again.
         if (samplesPerSyncframe == 0) {
            return;
         }

         this.headerParsed = true;
      }

   }

   public final void appendSample(TrackOutput timeBase, long timeUs, int sampleFlags, int size, int offset, TrackOutput.CryptoData cryptoData) {
      Assertions.checkState(this.lastOffset <= size + offset, "TrueHD chunk samples must be contiguous in the sample queue.");
      if (this.headerParsed) {
         int previousCount = this.pendingCount++;
         // The first sample of a chunk fixes its time and flags; later samples only add size and
         // move lastOffset.
         if (previousCount == 0) {
            this.firstTimeUs = timeUs;
            this.firstFlags = sampleFlags;
            this.accumulatedSize = 0;
         }

         this.accumulatedSize += size;
         this.lastOffset = offset;
         if (this.pendingCount >= 16) {
            this.flushChunk(timeBase, cryptoData);
         }
      }

   }

   public final void flushChunk(TrackOutput timeBase, TrackOutput.CryptoData cryptoData) {
      if (this.pendingCount > 0) {
         timeBase.sampleMetadata(this.firstTimeUs, this.firstFlags, this.accumulatedSize, this.lastOffset, cryptoData);
         this.pendingCount = 0;
      }

   }
}

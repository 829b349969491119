/*
 * A media3 data source that reads a content or file URI through the ContentResolver. open resolves
 * the URI to an AssetFileDescriptor, skips to the requested position within the descriptor's
 * range, and computes bytesRemaining, where -1 means unknown. read hands out bytes capped by that
 * count and lowers it. close releases the stream and descriptor and ends the transfer. Calls go
 * open, then read any number of times, then close, with BaseDataSource's transferInitializing,
 * transferStarted, bytesTransferred and transferEnded bracketing the session.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException;
import androidx.media3.datasource.DataSpec;

public final class ContentDataSource extends BaseDataSource {
    /**
     * -1 means the length is unknown and 0 means the end of the data; read relies on both values.
     */
    public long bytesRemaining;
    public AssetFileDescriptor descriptor;
    public FileInputStream inputStream;
    /**
     * Set only after a successful open, so close calls transferEnded at most once and never for a
     * failed open.
     */
    public boolean opened;
    public final ContentResolver resolver;
    public Uri uri;

    public ContentDataSource(Context context) {
        // false marks this source as not a network source.
        super(false);
        this.resolver = context.getContentResolver();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        try {
            Uri requestUri = dataSpec.uri;
            long length = dataSpec.length;
            long position = dataSpec.position;
            // normalizeScheme lowercases the scheme, so an upper-case "CONTENT" still matches the
            // check below.
            requestUri = requestUri.normalizeScheme();
            this.uri = requestUri;
            transferInitializing(dataSpec);
            boolean isContent = "content".equals(requestUri.getScheme());
            ContentResolver contentResolver = this.resolver;
            if (isContent) {
                // Content URIs are opened typed, for any MIME type, with the extra that asks the
                // provider for the original media format; other schemes use a plain read-only
                // descriptor.
                Bundle bundle = new Bundle();
                bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                this.descriptor = contentResolver.openTypedAssetFileDescriptor(requestUri, "*/*", bundle);
            } else {
                this.descriptor = contentResolver.openAssetFileDescriptor(requestUri, "r");
            }
            AssetFileDescriptor assetFileDescriptor = this.descriptor;
            // Either resolver call can return null; that case becomes an IOException, which the
            // catch below wraps with the general code.
            if (assetFileDescriptor == null) {
                throw new IOException("Could not open file descriptor for: " + requestUri);
            }
            long descriptorLength = assetFileDescriptor.getLength();
            FileInputStream fileInputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
            this.inputStream = fileInputStream;
            // 2008: requested position lies outside the readable range
            if (descriptorLength != -1 && position > descriptorLength) {
                throw new ContentDataSourceException(null, 2008);
            }
            // The descriptor can start partway into the file, so the skip goes to position +
            // startOffset, and startOffset is subtracted back out. For example, with offset 100
            // and position 50, the stream skips 150; if it skips all 150, skipped is 50 and
            // matches. A short skip fails.
            long startOffset = assetFileDescriptor.getStartOffset();
            long skipTarget = position + startOffset;
            long skipped = fileInputStream.skip(skipTarget) - startOffset;
            if (skipped != position) {
                throw new ContentDataSourceException(null, 2008);
            }
            // With an unknown descriptor length, the channel's size minus its current position is
            // used. A size of 0 leaves the remainder unknown instead of 0, so reading is not cut
            // off at once.
            if (descriptorLength == -1) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                if (size == 0) {
                    this.bytesRemaining = -1L;
                } else {
                    this.bytesRemaining = size - channel.position();
                    if (this.bytesRemaining < 0) {
                        throw new ContentDataSourceException(null, 2008);
                    }
                }
            } else {
                // With a known length, remaining = length − skipped; for example, 1000 − 50 = 950.
                long remaining = descriptorLength - skipped;
                this.bytesRemaining = remaining;
                if (remaining < 0) {
                    throw new ContentDataSourceException(null, 2008);
                }
            }
            // A requested length caps the remainder, or replaces it when the remainder is unknown;
            // for example, min(950, 200) = 200.
            if (length != -1) {
                long current = this.bytesRemaining;
                this.bytesRemaining = current == -1 ? length : Math.min(current, length);
            }
            this.opened = true;
            transferStarted(dataSpec);
            // The requested length is returned when set; otherwise the computed remainder is
            // returned, which can be -1.
            if (length != -1) {
                return length;
            }
            return this.bytesRemaining;
        } catch (ContentDataSourceException e) {
            throw e;
        } catch (IOException e2) {
            int errorCode;
            // A missing file gets its own code; every other IOException gets the general code.
            if (e2 instanceof FileNotFoundException) {
                errorCode = 2005;
            } else {
                errorCode = 2000;
            }
            throw new ContentDataSourceException(e2, errorCode);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws ContentDataSourceException {
        // A zero-length request returns 0 without touching the stream, even at the end.
        if (readLength == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        // A remainder of 0 means the end, reported as -1.
        if (remaining == 0) {
            return -1;
        }
        int bytesRead;
        try {
            if (remaining != -1) {
                // Caps the read at the remainder. The cast cannot overflow because the minimum is
                // at most readLength, which is an int.
                readLength = (int) Math.min(remaining, readLength);
            }
            bytesRead = this.inputStream.read(buffer, offset, readLength);
        } catch (IOException e) {
            throw new ContentDataSourceException(e, 2000);
        }
        // Stream end returns -1 without changing the counters or reporting bytes.
        if (bytesRead == -1) {
            return -1;
        }
        long current = this.bytesRemaining;
        // An unknown remainder stays -1; otherwise the bytes just read are subtracted.
        if (current != -1) {
            this.bytesRemaining = current - bytesRead;
        }
        bytesTransferred(bytesRead);
        return bytesRead;
    }

    @Override
    public final void close() throws ContentDataSourceException {
        // The nested finally blocks ensure that, even if closing the stream throws, the descriptor
        // is still closed. Both fields are nulled, and transferEnded runs if open had succeeded.
        this.uri = null;
        try {
            FileInputStream fileInputStream = this.inputStream;
            if (fileInputStream != null) {
                fileInputStream.close();
            }
        } catch (IOException e) {
            throw new ContentDataSourceException(e, 2000);
        } finally {
            this.inputStream = null;
            try {
                AssetFileDescriptor assetFileDescriptor = this.descriptor;
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } catch (IOException e2) {
                throw new ContentDataSourceException(e2, 2000);
            } finally {
                this.descriptor = null;
                if (this.opened) {
                    this.opened = false;
                    transferEnded();
                }
            }
        }
    }
}

/*
 * Locates, checks and finalizes downloaded video files under a root folder. Lookups try the exact
 * path first, then walk the tree comparing normalized names. isValidMedia runs its checks from
 * cheap to costly: extension and .part suffix, size against the expected size, a 12-byte header,
 * and a MediaExtractor track with a video or audio MIME type. Matroska files must also show a tag
 * signature near the end, and a duration of at least 3 seconds is required when the size falls
 * short. resolveFile combines these and renames a validated .part file to its final name.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Iterator;
import java.util.Set;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class MediaFileUtils {
    /**
     * Byte patterns that isValidMedia searches for in the last megabyte of Matroska files; a match
     * of either one is enough.
     */
    public static final byte[] tagSignatureA = {31, 67, -74, 117};
    public static final byte[] tagSignatureB = {28, 83, -69, 107};
    /**
     * Lower-case extensions accepted by isMediaFileName, which lower-cases the text after the last
     * dot before looking it up.
     */
    public static final Set mediaExtensions = SetsKt.setOf(new String[]{"mp4", "mkv", "avi", "webm", "m4v", "mov", "wmv", "ts", "m2ts"});

    /**
     * The Uri of a local file to play: a content Uri as given, else the file when it is there and not empty; null
     * when it is missing. The expected size is not checked here.
     */
    public static Uri buildFileUri(String path, long expectedSize) {
        String trimmed = StringsKt.trim((CharSequence) path).toString();
        if (StringsKt.startsWith(trimmed, "content://", false)) {
            return Uri.parse(trimmed);
        }
        File file = new File(StringsKt.removePrefix(trimmed, "file://"));
        return file.isFile() && file.length() > 0 ? Uri.fromFile(file) : null;
    }

    // Identifies the container from the first 12 bytes of the file.
    public static MediaContainer detectContainer(File file) {
        Object result;
        // Files under 12 bytes cannot supply a full header, so they are Unknown without being
        // opened.
        if (file.length() < 12) {
            return MediaContainer.Unknown;
        }
        Object container = MediaContainer.Unknown;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                byte[] header = new byte[12];
                if (fileInputStream.read(header) >= 12) {
                    // Patterns are tried in order and the first match wins. Matroska and Avi look
                    // at bytes 0 to 3, Mp4 at bytes 4 to 7, and MpegTs only at byte 0. A short
                    // read leaves Unknown.
                    container = header[0] == 26 && header[1] == 69 && header[2] == -33 && header[3] == -93 ? MediaContainer.Matroska : (header[4] == 102 && header[5] == 116 && header[6] == 121 && header[7] == 112) ? MediaContainer.Mp4 : (header[0] == 82 && header[1] == 73 && header[2] == 70 && header[3] == 70) ? MediaContainer.Avi : header[0] == 71 ? MediaContainer.MpegTs : MediaContainer.Unknown;
                }
            } catch (Throwable e) {
                // Closes the stream with the error attached, then rethrows so the outer catch
                // turns it into a failure.
                CloseableKt.closeFinally(fileInputStream, e);
                throw e;
            }
            fileInputStream.close();
            result = container;
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // Any I/O failure is reported as Unknown instead of being thrown.
        return (MediaContainer) (result instanceof Result.Failure ? MediaContainer.Unknown : result);
    }

    // Naive search for pattern anywhere inside data.
    public static final boolean containsBytes(byte[] data, byte[] pattern) {
        if (pattern.length == 0 || data.length < pattern.length) {
            return false;
        }
        // length is the last start offset at which the pattern still fits. For example, 10 data
        // bytes and a 4-byte pattern give start offsets 0 through 6.
        int length = data.length - pattern.length;
        if (length < 0) {
            return false;
        }
        int i = 0;
        while (true) {
            int length2 = pattern.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    return true;
                }
                if (data[i + i2] != pattern[i2]) {
                    // A mismatch at the final start offset ends the search. Otherwise the search
                    // retries at the next offset from pattern index 0.
                    if (i == length) {
                        return false;
                    }
                    i++;
                    break;
                }
                i2++;
            }
        }
    }

    public static final File findCompleteFile(File root, String targetName) {
        if (!root.exists()) {
            return null;
        }
        // The exact path is tried first. Slashes become the platform separator, so targetName may
        // always use '/'.
        File file = new File(root, targetName.replace('/', File.separatorChar));
        if (file.isFile() && !isPartFile(file)) {
            return file;
        }
        String name = file.getName();
        Iterator it = FilesKt.walk(root, FileWalkDirection.TOP_DOWN).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            File file2 = (File) next;
            if (file2.isFile() && !isPartFile(file2)) {
                String name2 = file2.getName();
                // The fallback walk, top-down, returns the first non-.part file with a media
                // extension where one normalized name equals or ends with the other.
                if (namesMatch(name2, name) && isMediaFileName(file2.getName())) {
                    return (File) next;
                }
            }
        }
        return null;
    }

    public static final File findPartialFile(File root, String targetName) {
        if (!root.exists()) {
            return null;
        }
        File file = new File(root, targetName.replace('/', File.separatorChar));
        if (file.isFile()) {
            return file;
        }
        // A sibling with .part appended is the second choice and is checked before walking the
        // tree.
        File file2 = new File(file.getAbsolutePath() + ".part");
        if (file2.isFile()) {
            return file2;
        }
        String name = file.getName();
        Iterator it = FilesKt.walk(root, FileWalkDirection.TOP_DOWN).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            File file3 = (File) next;
            if (file3.isFile()) {
                // Complete files and .part files both match here. Only a lower-case .part suffix
                // is removed before the comparison.
                String baseName = StringsKt.removeSuffix(file3.getName(), ".part");
                if (baseName.equals(name) && isMediaFileName(baseName)) {
                    return (File) next;
                }
            }
        }
        return null;
    }

    public static final boolean hasLongDuration(File file) {
        boolean isLong = false;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
            // Metadata key 9 is the duration in milliseconds.
            String durationText = mediaMetadataRetriever.extractMetadata(9);
            Long duration = durationText != null ? StringsKt.toLongOrNull(durationText) : null;
            // A missing or non-numeric duration counts as 0. The threshold is 3000 ms, so 2999
            // gives false and 3000 gives true.
            if ((duration != null ? duration.longValue() : 0L) >= 3000) {
                isLong = true;
            }
            return isLong;
        } catch (Exception unused) {
            // Any exception from the retriever gives false.
            return false;
        } finally {
            try {
                // Release errors are ignored so they cannot replace the returned result.
                mediaMetadataRetriever.release();
            } catch (Throwable unused2) {
            }
        }
    }

    /**
     * Unlike isValidMedia, this checks only the name, the suffix and the size, never the file's
     * contents.
     */
    public static final boolean isCompleteDownload(File file, long expectedSize) {
        return file.exists() && file.isFile() && !isPartFile(file) && isMediaFileName(file.getName()) && hasExpectedSize(file, expectedSize);
    }

    public static final boolean isPartFile(File file) {
        String name = file.getName();
        // The comparison ignores case, so .PART and .Part also count.
        return StringsKt.endsWith(name, ".part", true);
    }

    public static final boolean isValidMedia(File file, long expectedSize, boolean allowPart) {
        String fileName;
        // Without an expected size the file's own length is used. The size check then passes for
        // any non-empty file, and a duration check is required later.
        long sizeToCheck = expectedSize > 0 ? expectedSize : file.length();
        if (sizeToCheck > 0 && file.exists() && file.isFile() && file.canRead()) {
            if (allowPart) {
                String name = file.getName();
                // For part files the extension is judged on the name without the suffix, so
                // movie.mkv.part is checked as movie.mkv. A mixed-case suffix such as .Part is not
                // removed.
                fileName = StringsKt.removeSuffix(StringsKt.removeSuffix(name, ".part"), ".PART");
            } else {
                fileName = file.getName();
            }
            if (isMediaFileName(fileName) && (allowPart || !isPartFile(file))) {
                if (hasExpectedSize(file, sizeToCheck)) {
                    boolean headerOk = false;
                    // The header is read only for files of at least 16 bytes; shorter files fail
                    // here.
                    if (file.length() >= 16) {
                        Object headerResult;
                        try {
                            FileInputStream fileInputStream = new FileInputStream(file);
                            boolean known = false;
                            try {
                                byte[] header = new byte[12];
                                if (fileInputStream.read(header) >= 12) {
                                    // Uses the same patterns as detectContainer, except that the
                                    // Avi case also requires bytes 8 to 11 to match a second fixed
                                    // pattern. Any one match passes.
                                    known = (header[0] == 26 && header[1] == 69 && header[2] == -33 && header[3] == -93)
                                            || (header[4] == 102 && header[5] == 116 && header[6] == 121 && header[7] == 112)
                                            || (header[0] == 82 && header[1] == 73 && header[2] == 70 && header[3] == 70 && header[8] == 65 && header[9] == 86 && header[10] == 73 && header[11] == 32)
                                            || header[0] == 71;
                                }
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(fileInputStream, e);
                                throw e;
                            }
                            fileInputStream.close();
                            headerResult = known;
                        } catch (Throwable e) {
                            headerResult = new Result.Failure(e);
                        }
                        headerOk = (Boolean) (headerResult instanceof Result.Failure ? Boolean.FALSE : headerResult);
                    }
                    if (headerOk) {
                        boolean hasMediaTrack = false;
                        if (file.isFile() && file.canRead()) {
                            MediaExtractor mediaExtractor = new MediaExtractor();
                            try {
                                mediaExtractor.setDataSource(file.getAbsolutePath());
                                // Passes as soon as any track's MIME type starts with video/ or
                                // audio/. A track with no MIME type is treated as an empty string
                                // and does not match.
                                IntRange tracks = RangesKt.until(0, mediaExtractor.getTrackCount());
                                if (!(((Object) tracks) instanceof Collection) || !((Collection) (Object) tracks).isEmpty()) {
                                    IntIterator it = tracks.iterator();
                                    while (it.hasNext()) {
                                        String string = mediaExtractor.getTrackFormat(it.nextInt()).getString("mime");
                                        if (string == null) {
                                            string = "";
                                        }
                                        if (StringsKt.startsWith(string, "video/", false) || StringsKt.startsWith(string, "audio/", false)) {
                                            hasMediaTrack = true;
                                            break;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Extractor exceptions count as having no media track; the
                                // extractor is still released below.
                                hasMediaTrack = false;
                            } catch (Throwable e) {
                                // Throwables that are not Exceptions release the extractor and
                                // then propagate.
                                try {
                                    mediaExtractor.release();
                                } catch (Throwable unused) {
                                }
                                throw e;
                            }
                            try {
                                mediaExtractor.release();
                            } catch (Throwable unused) {
                            }
                        }
                        if (hasMediaTrack) {
                            long length = file.length();
                            // Non-Matroska files pass once their length reaches a positive
                            // expected size. Otherwise they pass only if they run for at least 3
                            // seconds.
                            if (detectContainer(file) != MediaContainer.Matroska) {
                                if ((expectedSize <= 0 || length < expectedSize) && !hasLongDuration(file)) {
                                    return false;
                                }
                            } else {
                                // Matroska files must contain one of the tag signatures in their last megabyte.
                                int tailSize = (int) Math.min(file.length(), 1048576L);
                                boolean hasTags;
                                // Tails under 32 bytes are never searched, so such Matroska files
                                // fail.
                                if (tailSize < 32) {
                                    hasTags = false;
                                } else {
                                    Object tagResult;
                                    try {
                                        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                                        boolean found;
                                        try {
                                            byte[] tail = new byte[tailSize];
                                            // Reads the last tailSize bytes. A 3 MiB file seeks to
                                            // 2 MiB and reads 1 MiB, while a 500 KiB file is read
                                            // whole.
                                            randomAccessFile.seek(file.length() - tailSize);
                                            randomAccessFile.readFully(tail);
                                            found = containsBytes(tail, tagSignatureA) || containsBytes(tail, tagSignatureB);
                                        } catch (Throwable e) {
                                            CloseableKt.closeFinally(randomAccessFile, e);
                                            throw e;
                                        }
                                        randomAccessFile.close();
                                        tagResult = found;
                                    } catch (Throwable e) {
                                        tagResult = new Result.Failure(e);
                                    }
                                    hasTags = (Boolean) (tagResult instanceof Result.Failure ? Boolean.FALSE : tagResult);
                                }
                                if (!hasTags) {
                                    return false;
                                }
                                // A tagged Matroska file still needs a 3-second duration when no
                                // expected size is given or when the file is shorter than that
                                // size.
                                if (expectedSize <= 0 || length < expectedSize) {
                                    return hasLongDuration(file);
                                }
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final boolean hasExpectedSize(File file, long expectedSize) {
        if (expectedSize <= 0) {
            // Without an expected size, a file must be at least 5 MiB (5,242,880 bytes).
            return file.length() >= 5242880;
        }
        long length = file.length();
        // Allows 0.5% below the expected size and the larger of 50 MiB or 10% above it. An
        // expected 1,000,000 accepts 995,000 to 53,428,800 bytes; an expected 1,000,000,000
        // accepts 995,000,000 to 1,100,000,000.
        return length >= (expectedSize * 995) / 1000 && length <= Math.max(52428800L, expectedSize / 10) + expectedSize;
    }

    public static final boolean isMediaFileName(String name) {
        String afterSlash = StringsKt.substringAfterLast(name, '/', name);
        // Takes the text after the last slash, then after the last backslash, then after the last
        // dot, and lower-cases it. A name without a dot yields an empty extension and is rejected.
        // For example, C:\a\Clip.MP4 gives mp4.
        String lowerCase = StringsKt.substringAfterLast(StringsKt.substringAfterLast(afterSlash, '\\', afterSlash), '.', "").toLowerCase(Locale.ROOT);
        return !lowerCase.equals("torrent") && mediaExtensions.contains(lowerCase);
    }

    public static final List listMediaFiles(File root) {
        if (!root.exists()) {
            return CollectionsKt.emptyList();
        }
        Sequence walk = FilesKt.walk(root, FileWalkDirection.TOP_DOWN);
        StateReducer filter = new StateReducer(19);
        Sequence filtered = SequencesKt.filter(walk, filter);
        // Backslashes in the root-relative path become forward slashes, the form the lookup
        // methods take as targetName.
        Function1<File, FileEntry> mapper = file -> new FileEntry(-1, file.getName(), FilesKt.relativeTo(file, root).getPath().replace('\\', '/'), file.length(), file.getAbsolutePath(), true);
        return SequencesKt.toList(SequencesKt.map(filtered, mapper));
    }

    public static final boolean namesMatch(String first, String second) {
        String normalizedFirst = normalizeName(first);
        String normalizedSecond = normalizeName(second);
        // Empty normalized names never match. Otherwise equal names match, and so does a name that
        // ends with the other: "Show - Movie.mkv" normalizes to showmovie.mkv, which matches
        // movie.mkv.
        return normalizedFirst.length() != 0 && normalizedSecond.length() != 0 && (normalizedFirst.equals(normalizedSecond) || StringsKt.endsWith(normalizedFirst, normalizedSecond, false) || StringsKt.endsWith(normalizedSecond, normalizedFirst, false));
    }

    public static final File resolveFile(File root, String relativePath, long expectedSize) {
        // Without a positive expected size, nothing is resolved.
        if (expectedSize <= 0) {
            return null;
        }
        File completeFile = findCompleteFile(root, relativePath);
        // Tries, in order: a valid complete file, the sibling .part, any .part found in the walk,
        // and then a second complete-file search, because a rename above may have just produced
        // one.
        if (completeFile != null && isValidMedia(completeFile, expectedSize, false)) {
            return completeFile;
        }
        File file = new File(root, relativePath.replace('/', File.separatorChar));
        File file2 = new File(file.getAbsolutePath() + ".part");
        // A finished .part download replaces the target and is renamed to it.
        if (file2.isFile() && isValidMedia(file2, expectedSize, true)) {
            // The existing target is deleted so the rename can take its name. If the rename or the
            // re-check fails, the following steps still run.
            if (file.exists()) {
                file.delete();
            }
            if (file2.renameTo(file)) {
                if (file.isFile() && isValidMedia(file, expectedSize, false)) {
                    return file;
                }
            }
        }
        File partialFile = findPartialFile(root, relativePath);
        // isPartFile limits this step to files with a .part suffix in any case.
        if (partialFile != null && isPartFile(partialFile) && isValidMedia(partialFile, expectedSize, true)) {
            String absolutePath = partialFile.getAbsolutePath();
            if (StringsKt.endsWith(absolutePath, ".part", true)) {
                String absolutePath2 = partialFile.getAbsolutePath();
                // Both cases of the suffix are removed, so /d/movie.mkv.PART becomes /d/movie.mkv.
                String finalPath = StringsKt.removeSuffix(StringsKt.removeSuffix(absolutePath2, ".part"), ".PART");
                file = new File(finalPath);
            }
            if (file.exists()) {
                file.delete();
            }
            if (partialFile.renameTo(file)) {
                if (file.isFile() && isValidMedia(file, expectedSize, false)) {
                    return file;
                }
            }
        }
        File completeFile2 = findCompleteFile(root, relativePath);
        if (completeFile2 != null && isValidMedia(completeFile2, expectedSize, false)) {
            return completeFile2;
        }
        return null;
    }

    public static final String normalizeName(String str) {
        String withoutPart = StringsKt.removeSuffix(str, ".part");
        String afterSlash = StringsKt.substringAfterLast(withoutPart, '/', withoutPart);
        String lowerCase = StringsKt.substringAfterLast(afterSlash, '\\', afterSlash).toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lowerCase.length(); i++) {
            char ch = lowerCase.charAt(i);
            // Keeps only letters, digits and dots from the lower-cased last path segment, so
            // spaces, dashes and brackets are ignored in comparisons. For example, "My
            // Movie-1.MKV.part" becomes mymovie1.mkv.
            if (Character.isLetterOrDigit(ch) || ch == '.') {
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}

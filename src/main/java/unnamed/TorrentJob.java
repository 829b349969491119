/*
 * Holds an immutable snapshot of one torrent download for a movie: its identity and source,
 * progress and status, the on-disk video path, the torrent's content file list and the selected
 * file. A second constructor fills defaults chosen by mask bits. The static copy keeps the six
 * identity fields and takes each later field from either the source or the arguments, as the mask
 * says. getPlayableFiles works out which files can be played, first from the content list and
 * otherwise from the local video path. equals, hashCode and toString cover all fourteen fields.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TorrentJob {
    public final int torrentId;
    public final int movieId;
    public final String title;
    public final String fileName;
    public final String torrentFileUrl;
    public final Long torrentSize;
    public final String movieTitle;
    public final float progress;
    public final TorrentStatus status;
    public final String localVideoPath;
    public final String errorMessage;
    public final List<FileEntry> contentFiles;
    public final Integer selectedFileIndex;
    public final boolean isLoadingFileList;

    public TorrentJob(int torrentId, int movieId, String title, String fileName, String torrentFileUrl, Long torrentSize, String movieTitle, float progress, TorrentStatus status, String localVideoPath, String errorMessage, List contentFiles, Integer selectedFileIndex, boolean isLoadingFileList) {
        this.torrentId = torrentId;
        this.movieId = movieId;
        this.title = title;
        this.fileName = fileName;
        this.torrentFileUrl = torrentFileUrl;
        this.torrentSize = torrentSize;
        this.movieTitle = movieTitle;
        this.progress = progress;
        this.status = status;
        this.localVideoPath = localVideoPath;
        this.errorMessage = errorMessage;
        this.contentFiles = contentFiles;
        this.selectedFileIndex = selectedFileIndex;
        this.isLoadingFileList = isLoadingFileList;
    }

    // Bits of mask select the default value for the matching parameter.
    public TorrentJob(int torrentId, int movieId, String title, String fileName, String torrentFileUrl, Long torrentSize, String movieTitle, String localVideoPath, ArrayList contentFiles, Integer selectedFileIndex, int mask) {
        // A set bit picks the default. Bit 0x80 gives progress 0 and bit 0x100 gives status Idle,
        // while clear bits give 1 and Completed. Bits 0x200, 0x800 and 0x1000 replace the path,
        // file list and index with null, an empty list and null. errorMessage is always null and
        // isLoadingFileList always false, so mask 0x1F80 yields an idle job at progress 0 with no
        // path, files or selection.
        this(torrentId, movieId, title, fileName, torrentFileUrl, torrentSize, movieTitle, (mask & 0x80) != 0 ? 0.0f : 1.0f, (mask & 0x100) != 0 ? TorrentStatus.Idle : TorrentStatus.Completed, (mask & 0x200) != 0 ? null : localVideoPath, null, (mask & 0x800) != 0 ? CollectionsKt.emptyList() : contentFiles, (mask & 0x1000) != 0 ? null : selectedFileIndex, false);
    }

    // Bits of mask select the value of source for the matching parameter.
    public static TorrentJob copy(TorrentJob source, String movieTitle, float progress, TorrentStatus status, String localVideoPath, String errorMessage, List contentFiles, Integer selectedFileIndex, boolean isLoadingFileList, int mask) {
        // The six identity fields always come from source, whatever the mask, and only bits 64 to
        // 8192 are read. For example, mask 64|128 keeps source's movieTitle and progress and takes
        // every other field from the arguments.
        int torrentId2 = source.torrentId;
        int movieId2 = source.movieId;
        String title2 = source.title;
        String fileName2 = source.fileName;
        String torrentFileUrl2 = source.torrentFileUrl;
        Long torrentSize2 = source.torrentSize;
        String movieTitle2 = (mask & 64) != 0 ? source.movieTitle : movieTitle;
        float progress2 = (mask & 128) != 0 ? source.progress : progress;
        TorrentStatus status2 = (mask & 256) != 0 ? source.status : status;
        String localVideoPath2 = (mask & 512) != 0 ? source.localVideoPath : localVideoPath;
        String errorMessage2 = (mask & 1024) != 0 ? source.errorMessage : errorMessage;
        List contentFiles2 = (mask & 2048) != 0 ? source.contentFiles : contentFiles;
        Integer selectedFileIndex2 = (mask & 4096) != 0 ? source.selectedFileIndex : selectedFileIndex;
        boolean isLoadingFileList2 = (mask & 8192) != 0 ? source.isLoadingFileList : isLoadingFileList;
        return new TorrentJob(torrentId2, movieId2, title2, fileName2, torrentFileUrl2, torrentSize2, movieTitle2, progress2, status2, localVideoPath2, errorMessage2, contentFiles2, selectedFileIndex2, isLoadingFileList2);
    }

    /**
     * A null, empty or whitespace-only movieTitle falls back to the fixed prefix plus movieId. A
     * blank title with movieId 42 gives the prefix followed by 42.
     */
    public final String getDisplayTitle() {
        String displayTitle = this.movieTitle;
        if (displayTitle != null) {
            if (StringsKt.isBlank(displayTitle)) {
                displayTitle = null;
            }
            if (displayTitle != null) {
                return displayTitle;
            }
        }
        return "Фильм #" + this.movieId;
    }

    public final boolean isActive() {
        // Only Downloading and Paused count as active; every other status, such as Idle or
        // Completed, does not.
        return this.status == TorrentStatus.Downloading || this.status == TorrentStatus.Paused;
    }

    /**
     * Works in two tiers. Content entries with a resolved path are used first, and only when none
     * resolve does it fall back to a single entry for localVideoPath.
     */
    public final List getPlayableFiles() {
        ArrayList mediaFiles = new ArrayList<>();
        Iterable contentFiles = this.contentFiles;
        for (Object element : contentFiles) {
            FileEntry entry = (FileEntry) element;
            String name = entry.resolvedPath();
            FileEntry fileEntry = null;
            // Entries whose resolvedPath is null are dropped; the rest are rebuilt from the
            // resolved name with the flag true.
            if (name != null) {
                fileEntry = FileEntry.createEntry(entry, name, true);
            }
            if (fileEntry != null) {
                mediaFiles.add(fileEntry);
            }
        }
        if (!mediaFiles.isEmpty()) {
            HashSet seen = new HashSet<>();
            ArrayList deduped = new ArrayList<>();
            Iterator it = mediaFiles.iterator();
            while (it.hasNext()) {
                Object value = it.next();
                FileEntry segment = (FileEntry) value;
                // HashSet.add returns false for a path already seen, so the first entry for each
                // path wins and list order is kept.
                if (seen.add(segment.path)) {
                    deduped.add(value);
                }
            }
            return deduped;
        }
        String filePath = this.localVideoPath;
        if (filePath == null) {
            return CollectionsKt.emptyList();
        }
        File file = new File(filePath);
        FileEntry matchingEntry = null;
        Iterator it2 = contentFiles.iterator();
        while (it2.hasNext()) {
            FileEntry contentFile = (FileEntry) it2.next();
            if (UiHelpers.pathsEqual(contentFile.path, filePath)) {
                matchingEntry = contentFile;
                break;
            }
        }
        Long sizeFromContent = null;
        // A positive size recorded on the matching content entry is preferred. Otherwise the size
        // is read from disk, where File.length gives 0 for a missing file, which leads to an empty
        // result.
        long fileSize = matchingEntry != null ? matchingEntry.size : -1L;
        if (fileSize > 0L) {
            sizeFromContent = fileSize;
        }
        long fileSize2 = sizeFromContent != null ? sizeFromContent.longValue() : file.length();
        // Rejects the path when the size is not positive or when MediaFileUtils.isValidMedia
        // declines the file at that size.
        if (fileSize2 <= 0 || !MediaFileUtils.isValidMedia(
            file,
            fileSize2,
            false)) {
            return CollectionsKt.emptyList();
        }
        return CollectionsKt.listOf(new FileEntry(-1, Objects.requireNonNull(file.getName()), Objects.requireNonNull(file.getName()), file.length(), filePath, true));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Pattern matching binds other, and a null or non-TorrentJob argument yields false.
        if (!(obj instanceof TorrentJob other)) {
            return false;
        }
        if (this.torrentId != other.torrentId) {
            return false;
        }
        if (this.movieId != other.movieId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torrentFileUrl, other.torrentFileUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torrentSize, other.torrentSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movieTitle, other.movieTitle)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.progress, other.progress) != 0) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localVideoPath, other.localVideoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentFiles, other.contentFiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedFileIndex, other.selectedFileIndex)) {
            return false;
        }
        return this.isLoadingFileList == other.isLoadingFileList;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals, in the same order, with multiplier 31. status and
        // contentFiles are dereferenced without a null check, so both must be non-null here.
        int result = Integer.hashCode(this.torrentId);
        return (((((((((((((((((((((((((result * 31) + Integer.hashCode(this.movieId)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.fileName != null ? this.fileName.hashCode() : 0)) * 31) + (this.torrentFileUrl != null ? this.torrentFileUrl.hashCode() : 0)) * 31) + (this.torrentSize != null ? this.torrentSize.hashCode() : 0)) * 31) + (this.movieTitle != null ? this.movieTitle.hashCode() : 0)) * 31) + Float.hashCode(this.progress)) * 31) + this.status.hashCode()) * 31) + (this.localVideoPath != null ? this.localVideoPath.hashCode() : 0)) * 31) + (this.errorMessage != null ? this.errorMessage.hashCode() : 0)) * 31) + this.contentFiles.hashCode()) * 31) + (this.selectedFileIndex != null ? this.selectedFileIndex.hashCode() : 0)) * 31) + Boolean.hashCode(this.isLoadingFileList);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value.
        return "TorrentJob(torrentId=" + this.torrentId + ", movieId=" + this.movieId + ", title=" + this.title + ", fileName=" + this.fileName + ", torrentFileUrl=" + this.torrentFileUrl + ", torrentSize=" + this.torrentSize + ", movieTitle=" + this.movieTitle + ", progress=" + this.progress + ", status=" + this.status + ", localVideoPath=" + this.localVideoPath + ", errorMessage=" + this.errorMessage + ", contentFiles=" + this.contentFiles + ", selectedFileIndex=" + this.selectedFileIndex + ", isLoadingFileList=" + this.isLoadingFileList + ")";
    }
}

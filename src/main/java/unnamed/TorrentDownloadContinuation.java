/*
 * Saved state for a suspended downloadTorrent call: its fields keep the attempt, index, URL, item,
 * directory, entry and files between suspensions. resume stores the result, sets the top bit of
 * label, and re-enters downloadTorrent with this object, passing zero, null and false for the
 * other arguments.
 */
package unnamed;

import com.jalbemex.core.data.dto.MovieTorrentItem;

import java.io.File;

public final class TorrentDownloadContinuation extends ContinuationBase {
    public int attempt;
    public int index;
    public String url;
    public MovieTorrentItem item;
    public File targetDir;
    public DownloadEntry entry;
    public String fileName;
    public File outputFile;
    public boolean completed;
    public Object result;
    public int label;
    public final TorrentDownloader downloader;

    public TorrentDownloadContinuation(TorrentDownloader downloader, ContinuationBase completion) {
        super(completion);
        this.downloader = downloader;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        label |= 0x80000000;
        return TorrentDownloader.downloadTorrent(downloader, 0, null, null, null, 0, false, this);
    }
}

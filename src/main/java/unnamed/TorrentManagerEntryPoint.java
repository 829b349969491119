/*
 * Exposes the singleton TorrentDownloadManager from the Hilt application component to code that
 * cannot have it injected.
 */
package unnamed;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The app component's door to the torrent downloads manager for code that has only a Context
 * (TorrentCacheJob case 6, through EntryPointAccessors.fromApplication).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface TorrentManagerEntryPoint {
    TorrentDownloadManager torrentDownloadManager();
}

package unnamed

import kotlinx.serialization.Serializable

/**
 * meta.json in a download's folder (movie_<id>/torrent_<id>): the torrent, its movie and the chosen
 * file, read back by TorrentCacheJob (case 8) when the downloads index is rebuilt from disk. A
 * folder without it gets its ids from the folder names.
 */
@Serializable
data class TorrentMeta(
    @JvmField val torrentId: Int,
    @JvmField val movieId: Int,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val quality: String? = null,
    @JvmField val totalSize: Long? = null,
    @JvmField val description: String? = null,
    @JvmField val fileIndex: Int = -1,
    @JvmField val fileName: String? = null,
)

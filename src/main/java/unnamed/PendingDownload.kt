package unnamed

import com.jalbemex.core.data.dto.MovieTorrentItem
import java.io.File

/** A download the session is working on: what to re-enqueue when the torrent finishes (progress is set to 1 then). */
class PendingDownload(
    @JvmField val movieId: Int,
    @JvmField val movieTitle: String,
    @JvmField val item: MovieTorrentItem,
    @JvmField val dir: File,
    @JvmField val fileIndex: Int,
    @JvmField var progress: Float,
)

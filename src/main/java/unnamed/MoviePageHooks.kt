package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbemex.R
import com.jalbemex.core.data.dto.MovieTorrentItem
import kotlinx.coroutines.flow.update

/*
 * Placeholders for what the movie page (MovieDetailScreen.kt) calls from other areas, so that the page
 * runs before those areas land: the web player and watch progress, torrent downloads and offline
 * playback, the add-to-list dialog. Each owner replaces its placeholders here by its real pieces (same
 * names and shapes) and deletes them from this file.
 */

// ---- the web player and watch progress: WatchPlayer.kt (h11) ----

// ---- torrent downloads, storage and offline playback: MoviePageTorrents.kt (h12) ----

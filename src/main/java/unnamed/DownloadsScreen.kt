/*
 * Shows the download manager's jobs as a list and wires each card back to the manager and to
 * navigation. downloadsList collects TorrentDownloadManager's state map, sorts the jobs by
 * torrentId and lays them out in a LazyColumn keyed by that id. downloadItemCard renders one job
 * and reports taps through three callbacks. pendingTorrentId is set to the job's id before onPlay
 * runs, and a deletion's new state comes back through collectAsState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalbemex.R
import com.jalbemex.TelegidApplication

/**
 * My downloads (profile/downloads, NavGraphComposable case 5's downloadsList): every torrent job of the manager, most
 * recent first, with its state; a finished file plays on its movie page, a title opens the page, a download can be
 * deleted with its files.
 */
@Composable
fun downloadsList(onBack: () -> Unit, onOpen: (Int) -> Unit, onPlay: (Int, String) -> Unit) {
    val context = LocalContext.current
    // The manager is fetched from the app component on every recomposition rather than remembered.
    // The cast throws unless the application is TelegidApplication.
    val manager = (context.applicationContext as TelegidApplication).appComponent.serviceModule.downloadManager.get() as TorrentDownloadManager
    val jobs by manager.state.collectAsState()
    // Sorted again on every recomposition, highest torrentId first: ids 3, 7 and 5 show as 7, 5,
    // 3.
    val downloads = jobs.values.sortedByDescending { it.torrentId }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White) }
            Text(stringResource(R.string.my_downloads), color = Color.White, style = MaterialTheme.typography.titleLarge)
        }
        // An empty map shows the two hint texts in place of the list.
        if (downloads.isEmpty()) {
            Column(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.my_downloads_empty), color = SecondaryTextColor, style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.my_downloads_empty_hint), color = SecondaryTextColor, modifier = Modifier.padding(top = 8.dp))
            }
        } else {
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Keys keep each card's composition tied to its job when jobs are removed or
                // reordered. LazyColumn needs unique keys, so two jobs with the same id would
                // throw.
                items(downloads, key = { it.torrentId }) { job ->
                    downloadItemCard(job, { onOpen(job.movieId) }, { path -> manager.pendingTorrentId = job.torrentId; onPlay(job.movieId, path) }, { manager.delete(job.torrentId) })
                }
            }
        }
    }
}

/**
 * Renders one job; it never calls the manager itself but hands every action to the callbacks it
 * receives.
 */
@Composable
private fun downloadItemCard(job: TorrentJob, onOpen: () -> Unit, onPlay: (String) -> Unit, onDelete: () -> Unit) {
    Surface(shape = RoundedCornerShape(12.dp), color = CardBackground, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The title is the only tap target that opens the movie page.
            Text(job.getDisplayTitle(), color = Color.White, style = MaterialTheme.typography.titleSmall, modifier = Modifier.clickable(onClick = onOpen))
            // The job's own title is shown as a second line only when it is not null.
            job.title?.let { Text(it, color = SecondaryTextColor) }
            // Any status not listed here shows the torrent_select_file text.
            val status = when (job.status) {
                TorrentStatus.Downloading -> R.string.torrent_status_downloading
                TorrentStatus.Paused -> R.string.torrent_status_paused
                TorrentStatus.Completed -> R.string.torrent_status_completed
                TorrentStatus.Error -> R.string.torrent_status_error
                else -> R.string.torrent_select_file
            }
            // The percentage is truncated, so progress 0.456 shows as 45%, and it appears only
            // while isActive is true.
            Text(stringResource(status) + if (job.isActive()) " · ${(job.progress * 100).toInt()}%" else "", color = Color.White)
            // Passing progress as a lambda lets the indicator read the current value when it
            // draws.
            if (job.isActive()) LinearProgressIndicator(progress = { job.progress }, modifier = Modifier.fillMaxWidth(), color = AccentColor)
            // One row with a Play button for each entry of playableFiles().
            job.playableFiles().forEach { file ->
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(file.name, color = Color.White, modifier = Modifier.weight(1f))
                    // A file with no local URI makes the click return early, so onPlay is not
                    // called and pendingTorrentId is left unchanged.
                    Button(onClick = { onPlay(file.localUri() ?: return@Button) }) { Text(stringResource(R.string.torrent_play)) }
                }
            }
            // Deletion is sent to the manager at once; this card asks for no confirmation.
            OutlinedButton(onClick = onDelete) { Text(stringResource(R.string.torrent_delete)) }
        }
    }
}

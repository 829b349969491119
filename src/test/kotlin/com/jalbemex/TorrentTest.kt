/*
 * Runs torrent downloads end to end under Robolectric: from the movie page or straight through
 * TorrentDownloadManager, into TorrentDownloadForegroundService, then back out as files on disk,
 * notifications and the offline player. Progress is read from the manager's state map, keyed by
 * torrent item id, by waiting until a job meets a test's condition. Robolectric records the
 * service start instead of running it, so the test builds the service from that intent to see its
 * notification and whether it stopped itself. Downloaded bytes are compared with what Backend
 * serves for the same torrent, and a download left on disk before launch is expected to be found
 * again at start.
 */
package com.jalbemex

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.media.MediaFormat
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import com.jalbemex.core.data.dto.MovieTorrentItem
import com.jalbemex.torrent.TorrentDownloadForegroundService
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.util.DataSource
import androidx.lifecycle.ViewModelProvider
import unnamed.Backend
import unnamed.MovieDetailViewModel
import unnamed.shownNavController
import unnamed.MovieRepository
import unnamed.StorageManager
import unnamed.TorrentDownloadManager
import unnamed.TorrentJob
import unnamed.TorrentStatus
import unnamed.setDownloadFolderName

/** Torrent downloads as the app runs them: the manager, the session stand-in, the foreground service, the receiver. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TorrentTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun launch(): AppScreen {
        Backend.start()
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // Waits until the nav controller belongs to this activity, so navigate calls reach the
        // screens under test.
        screen.settleUntil { shownNavController?.context === screen.activity }
        return screen
    }

    private fun manager() = Backend.services().downloadManager.get() as TorrentDownloadManager

    /**
     * Torrents are fetched sorted by "seeders"; first takes the list out of the returned pair, and
     * the tests use its first item.
     */
    private fun torrents(movieId: Int): List<MovieTorrentItem> =
        runBlocking { (Backend.services().movieRepository.get() as MovieRepository).getMovieTorrents(movieId, "seeders").first }

    private fun AppScreen.job(id: Int, until: (TorrentJob) -> Boolean): TorrentJob {
        // The job stays absent or unmatched until the condition holds; if it never does within
        // 15000 the !! below fails the test.
        settleUntil(15000) { manager().state.value[id]?.let(until) == true }
        return manager().state.value[id]!!
    }

    private fun startedService(): TorrentDownloadForegroundService {
        // Robolectric only records startService, so the test checks the recorded intent names the
        // foreground service and then builds and creates that service itself.
        val intent = shadowOf(app).nextStartedService
        assertEquals(TorrentDownloadForegroundService::class.java.name, intent.component!!.className)
        return Robolectric.buildService(TorrentDownloadForegroundService::class.java, intent).create().get()
    }

    private fun playerView(v: View): PlayerView? =
        v as? PlayerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { playerView(g.getChildAt(it)) } }

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun anEpisodeChosenOnTheMoviePageDownloadsInTheServiceShowsInMyDownloadsAndPlaysOffline() {
        val screen = launch()
        shownNavController!!.navigate("movie/33")
        screen.settleUntil { "Торренты" in screen.texts() }
        // The folder name is set on the page's model before the download starts; the download root
        // is expected to carry it below.
        ViewModelProvider(shownNavController!!.currentBackStackEntry!!)[MovieDetailViewModel::class.java].setDownloadFolderName("Сериалы")
        screen.click("Торренты")
        screen.click("Скачать")
        screen.settleUntil { "S01E01.mp4" in screen.texts() }
        screen.click("Скачать", "S01E01.mp4")
        val service = startedService()
        val shown = shadowOf(service).lastForegroundNotification
        // The first foreground notification shows the title at 0% with a progress maximum of 100.
        assertEquals("Тихий отдел — 0%", shown.text())
        assertEquals(100, shown.extras.getInt(Notification.EXTRA_PROGRESS_MAX))

        val item = torrents(33).first()
        val job = screen.job(item.id) { it.status == TorrentStatus.Completed }
        val file = File(job.localVideoPath!!)
        val folder = (Backend.services().storageManager.get() as StorageManager).downloadRoot()
        assertEquals("Сериалы", folder.name)
        // The file's path inside movie_33/torrent_<id> is the same path under which Backend serves
        // that torrent's content, so the two byte arrays must match.
        val inTorrent = file.relativeTo(File(folder, "movie_33/torrent_${item.id}")).path
        assertArrayEquals(URL(Backend.url + "media/torrent-content/${item.id}/" + inTorrent).readBytes(), file.readBytes())
        // When its only job completes, the service stops itself.
        screen.settleUntil { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isStoppedBySelf)

        // My downloads lists it; its file opens in the movie page's offline player.
        shownNavController!!.navigate("profile/downloads")
        screen.settleUntil { "Смотреть" in screen.texts() }
        assertTrue("S01E01.mp4" in screen.texts())
        screen.click("Смотреть")
        screen.settleUntil { "Закрыть" in screen.texts() }
        val page = ViewModelProvider(shownNavController!!.currentBackStackEntry!!)[MovieDetailViewModel::class.java]
        // Watching from My downloads opens the movie page with its offline path set to the
        // downloaded file.
        assertEquals(file.path, page.state.value.offlinePlaybackPath)
        // OfflinePlayerSetup gave the file to the player.
        screen.settleUntil { playerView(screen.activity.window.decorView)?.player?.currentMediaItem != null }
        assertEquals(file.path, playerView(screen.activity.window.decorView)!!.player!!.currentMediaItem!!.localConfiguration!!.uri.path)
    }

    @Test
    fun theOfflinePlayerShowsTheVolumesAndTheNextDownloadGoesToTheFolderNamedThere() {
        // Robolectric's StatFs blocks are 4096 bytes, so 25600 available blocks make 104857600
        // bytes, shown on screen as "100.0 МБ".
        ShadowStatFs.registerStats(app.filesDir, 1 shl 20, 1 shl 19, 25600) // 100 MiB free
        val screen = launch()
        shownNavController!!.navigate("movie/33")
        screen.settleUntil { "Торренты" in screen.texts() }
        screen.click("Торренты")
        screen.click("Скачать")
        screen.settleUntil { "S01E01.mp4" in screen.texts() }
        screen.click("Скачать", "S01E01.mp4")
        screen.settleUntil { "Смотреть" in screen.texts() }
        screen.click("Смотреть")
        screen.settleUntil { "Jalbemex" in screen.texts() }
        assertTrue("Internal · 100.0 МБ" in screen.texts())
        // The folder field, showing "Jalbemex", is changed here, and the next download must then
        // land under filesDir/Сериалы.
        screen.type("Jalbemex", "Сериалы")
        screen.click("Скачать", "S01E02.mp4")
        val item = torrents(33).first()
        // selectedFileIndex 1 is the second file of the same torrent, S01E02.mp4, so the same job
        // id now points at the new file.
        val job = screen.job(item.id) { it.selectedFileIndex == 1 && it.status == TorrentStatus.Completed }
        assertTrue(job.localVideoPath!!, job.localVideoPath!!.startsWith(File(app.filesDir, "Сериалы/movie_33/torrent_${item.id}/").path) && job.localVideoPath!!.endsWith("S01E02.mp4"))
        assertTrue("Сериалы" in screen.texts())
    }

    @Test
    fun theEpisodeNotificationsActionDownloadsTheNextEpisode() {
        val screen = launch()
        val item = torrents(34).first()
        // The download is started through the manager with file index 0, so no screen or tap is
        // involved.
        manager().downloadFile(34, "Детективы с набережной", item, 0)
        screen.job(item.id) { it.status == TorrentStatus.Completed }
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The follow-up notification is looked up under id 42000 plus the torrent item id.
        screen.settleUntil { notifications.getNotification(42000 + item.id) != null }
        val offer = notifications.getNotification(42000 + item.id)
        assertNotNull(offer)
        // The first action's PendingIntent is unwrapped by the shadow and its intent broadcast
        // directly, which is what a tap would deliver to the receiver.
        app.sendBroadcast(shadowOf(offer.actions[0].actionIntent).savedIntent)
        val next = screen.job(item.id) { it.selectedFileIndex == 1 && it.status == TorrentStatus.Completed }
        assertTrue(File(next.localVideoPath!!).name.endsWith("E02.mp4"))
    }

    @Test
    fun aBrokenTorrentFileEndsInAnErrorWithTheEnginesMessage() {
        val screen = launch()
        // The torrent's file URL is pointed at a poster image, so the engine gets data it cannot
        // decode and the job must end in Error with that message.
        val item = torrents(1).first().let { it.copy(fileUrl = Backend.url + "media/posters/1.png") }
        manager().downloadFile(1, "Северное сияние", item, 0)
        val job = screen.job(item.id) { it.status == TorrentStatus.Error }
        assertTrue(job.errorMessage, job.errorMessage!!.startsWith("Can't decode data"))
    }

    @Test
    fun aDownloadLeftOnDiskComesBackInMyDownloadsAtStart() {
        // A finished 5 MiB MP4 with an audio track, in movie_33/torrent_900 of the download folder, from an earlier run.
        val root = (Backend.services().storageManager.get() as StorageManager).downloadRoot()
        // The folder names movie_33 and torrent_900 are what give the job found at start its movie
        // id 33 and job id 900.
        val file = File(root, "movie_33/torrent_900/Episode.mp4").apply { parentFile!!.mkdirs() }
        file.writeBytes(ByteArray(5 shl 20).also { byteArrayOf(0, 0, 0, 24, 102, 116, 121, 112).copyInto(it) })
        // Robolectric's MediaExtractor is given an audio track for this path, so the file reads as
        // playable media when the app scans it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.absolutePath), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), ByteArray(16))
        val screen = launch()
        val job = screen.job(900) { it.status == TorrentStatus.Completed }
        assertEquals(33, job.movieId)
        assertEquals(file.absolutePath, job.localVideoPath)
        shownNavController!!.navigate("profile/downloads")
        screen.settleUntil { "Смотреть" in screen.texts() }
        // The restored entry is shown as a torrent download in My downloads.
        assertTrue("Торрент" in screen.texts().toString())
    }
}

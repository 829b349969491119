package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSourceUtil
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.net.URI

/**
 * The live TV player: a Media3 ExoPlayer in a PlayerView, playing a channel's HLS stream. Every
 * request (the playlist and its segments) carries the channel's user agent and Referer; without
 * them, a browser user agent and the web player page (https://player.example/, through
 * BackendHosts) are sent, as the web player would.
 */
object VideoPlayerView {
    const val DEFAULT_USER_AGENT =
        "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Mobile Safari/537.36"
    const val PLAYER_PAGE = "https://player.example/"
    private const val TAG = "VideoPlayerView"

    /** The player for url; it is rebuilt (and the old one released) when url, userAgent or referrer changes. */
    @JvmStatic
    @Composable
    fun player(url: String, userAgent: String?, referrer: String?, modifier: Modifier) {
        val context = LocalContext.current
        val httpFactory = remember(userAgent, referrer) { httpFactory(userAgent, referrer) }
        val player = remember(url, httpFactory) { buildPlayer(context, httpFactory) }
        DisposableEffect(player) {
            onDispose { player.release() }
        }
        LaunchedEffect(player, url) {
            HlsStream(url, httpFactory).play(player)
        }
        AndroidView(
            factory = { PlayerView(it).apply { this.player = player } },
            modifier = modifier,
            update = { it.player = player },
            onRelease = { it.player = null },
        )
    }

    /** HTTP requests with the channel's user agent and Referer (or the defaults). */
    fun httpFactory(userAgent: String?, referrer: String?): DefaultHttpDataSource.Factory {
        val referer = referrer?.takeIf { it.isNotBlank() } ?: BackendHosts.resolve(PLAYER_PAGE)
        return DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent?.takeIf { it.isNotBlank() } ?: DEFAULT_USER_AGENT)
            .setAllowCrossProtocolRedirects(true)
            .setDefaultRequestProperties(mapOf("Referer" to referer))
    }

    private fun buildPlayer(context: Context, httpFactory: DefaultHttpDataSource.Factory): ExoPlayer =
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(context, httpFactory)))
            .build()
            .apply { playWhenReady = true }

    /**
     * An HLS stream played as its MPEG-TS segments, each a progressive media item of the player's
     * playlist (the build has no HLS media source). A master playlist plays its first variant. A
     * live playlist (no #EXT-X-ENDLIST) starts near its live edge and is reloaded every target
     * duration; new segments are appended and those already played are dropped.
     */
    class HlsStream(private val url: String, private val httpFactory: DefaultHttpDataSource.Factory) {
        /** One media playlist: its segments' absolute URLs from mediaSequence on. */
        class MediaPlaylist(val mediaSequence: Long, val targetDurationMs: Long, val segments: List<String>, val ended: Boolean)

        /** Feeds player (on its application thread) until the stream ends or the caller is cancelled. */
        suspend fun play(player: ExoPlayer) = withContext(Handler(player.applicationLooper).asCoroutineDispatcher()) {
            var playlistUrl = url
            var nextSequence = -1L
            var prepared = false
            while (true) {
                val playlist = try {
                    val text = fetch(playlistUrl)
                    val variant = firstVariant(text, playlistUrl)
                    if (variant != null) {
                        playlistUrl = variant
                        continue
                    }
                    parse(text, playlistUrl)
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    Log.w(TAG, "playlist $playlistUrl: $e")
                    if (!prepared) return@withContext
                    null
                }
                if (playlist != null) {
                    // A live stream starts three segments before its end, as HLS players do.
                    if (nextSequence < 0) {
                        nextSequence = if (playlist.ended) playlist.mediaSequence
                        else playlist.mediaSequence + (playlist.segments.size - LIVE_EDGE_SEGMENTS).coerceAtLeast(0)
                    }
                    val from = (nextSequence - playlist.mediaSequence).coerceIn(0, playlist.segments.size.toLong()).toInt()
                    val fresh = playlist.segments.drop(from)
                    if (fresh.isNotEmpty()) {
                        player.addMediaItems(fresh.map { MediaItem.fromUri(it) })
                        nextSequence = playlist.mediaSequence + playlist.segments.size
                    }
                    if (!prepared) {
                        player.prepare()
                        prepared = true
                    } else if (player.playbackState == Player.STATE_ENDED && fresh.isNotEmpty()) {
                        // Playback caught up with the live edge: go on with the new segments.
                        player.seekTo(player.mediaItemCount - fresh.size, 0)
                    }
                    val played = player.currentMediaItemIndex - 1
                    if (played > 0) player.removeMediaItems(0, played)
                    if (playlist.ended) return@withContext
                }
                delay(playlist?.targetDurationMs ?: DEFAULT_TARGET_DURATION_MS)
            }
        }

        private suspend fun fetch(url: String): String = withContext(Dispatchers.IO) {
            val source = httpFactory.createDataSource()
            try {
                source.open(DataSpec(Uri.parse(url)))
                String(DataSourceUtil.readToEnd(source), Charsets.UTF_8)
            } finally {
                source.close()
            }
        }

        companion object {
            private const val LIVE_EDGE_SEGMENTS = 3
            private const val DEFAULT_TARGET_DURATION_MS = 4000L

            /** The first variant of a master playlist (absolute), or null when text is a media playlist. */
            fun firstVariant(text: String, baseUrl: String): String? {
                val lines = text.lines().map { it.trim() }
                val index = lines.indexOfFirst { it.startsWith("#EXT-X-STREAM-INF") }
                if (index < 0) return null
                val uri = lines.drop(index + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: return null
                return resolve(baseUrl, uri)
            }

            fun parse(text: String, baseUrl: String): MediaPlaylist {
                require(text.trimStart().startsWith("#EXTM3U")) { "not an HLS playlist" }
                var mediaSequence = 0L
                var targetDurationMs = DEFAULT_TARGET_DURATION_MS
                var ended = false
                val segments = mutableListOf<String>()
                for (raw in text.lines()) {
                    val line = raw.trim()
                    when {
                        line.isEmpty() -> Unit
                        line.startsWith("#EXT-X-MEDIA-SEQUENCE:") ->
                            mediaSequence = line.substringAfter(':').trim().toLongOrNull() ?: 0L
                        line.startsWith("#EXT-X-TARGETDURATION:") ->
                            targetDurationMs = (line.substringAfter(':').trim().toDoubleOrNull() ?: 4.0).times(1000).toLong()
                        line.startsWith("#EXT-X-ENDLIST") -> ended = true
                        line.startsWith("#") -> Unit
                        else -> segments += resolve(baseUrl, line)
                    }
                }
                return MediaPlaylist(mediaSequence, targetDurationMs.coerceAtLeast(500L), segments, ended)
            }

            fun resolve(baseUrl: String, uri: String): String = URI(baseUrl).resolve(uri).toString()
        }
    }
}

/*
 * Composes a PlayerView bound to an ExoPlayer whose requests go through a
 * DefaultHttpDataSource.Factory carrying User-Agent and Referer headers. The factory is remembered
 * per user agent and referrer, and the player per url and factory, so a change to any of the three
 * builds a new player. A DisposableEffect releases the replaced player, and a LaunchedEffect loads
 * the url into the new one.
 */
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
 * The live TV player: a Media3 ExoPlayer (with its HLS module) in a PlayerView, playing a channel's HLS stream. Every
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
        // Context is not a key, so the player keeps the context of the composition that first
        // built it.
        val player = remember(url, httpFactory) { buildPlayer(context, httpFactory) }
        // Because this is keyed on player, the old player is released both when it is replaced and
        // when the composable leaves the composition.
        DisposableEffect(player) {
            onDispose { player.release() }
        }
        LaunchedEffect(player, url) {
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
        }
        // update rebinds the view when a new player arrives, and onRelease detaches it so the view
        // is left holding no player.
        AndroidView(
            factory = { PlayerView(it).apply { this.player = player } },
            modifier = modifier,
            update = { it.player = player },
            onRelease = { it.player = null },
        )
    }

    /** HTTP requests with the channel's user agent and Referer (or the defaults). */
    fun httpFactory(userAgent: String?, referrer: String?): DefaultHttpDataSource.Factory {
        // A null, empty or blank referrer, such as "  ", falls back to the resolved player page
        // address.
        val referer = referrer?.takeIf { it.isNotBlank() } ?: BackendHosts.resolve(PLAYER_PAGE)
        // Cross-protocol redirects (http to https and back) are followed, and the Referer default
        // property is added to every request this factory opens.
        return DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent?.takeIf { it.isNotBlank() } ?: DEFAULT_USER_AGENT)
            .setAllowCrossProtocolRedirects(true)
            .setDefaultRequestProperties(mapOf("Referer" to referer))
    }

    /**
     * DefaultDataSource sends http and https through httpFactory and handles other schemes, such
     * as file or content, itself. Since playWhenReady is set, playback begins once prepare
     * completes.
     */
    private fun buildPlayer(context: Context, httpFactory: DefaultHttpDataSource.Factory): ExoPlayer =
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(DefaultDataSource.Factory(context, httpFactory)))
            .build()
            .apply { playWhenReady = true }
}

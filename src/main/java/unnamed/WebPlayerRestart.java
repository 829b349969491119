/*
 * Re-runs VideoPlayerUi.WebPlayer with exactly the arguments of its last call, acting as the
 * restart block that Compose keeps for that composable's recompose scope. The sixteen fields are
 * set once in the constructor and never change. Each restart therefore replays the same URL,
 * controller, focus requester, playback settings, seek target, flags and callbacks; only the
 * Composer passed to invoke is new.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes VideoPlayerUi.WebPlayer alone with the arguments of its last call. */
public final class WebPlayerRestart implements Function2<Composer, Integer, Unit> {
    public final String embedUrl;
    public final KeyNavigationController controller;
    public final FocusRequester focusOk;
    public final PlaybackConfig playbackConfig;
    public final int seekSeconds;
    public final boolean resumeRequested;
    public final Function1 onReloadActionChanged;
    public final Function0 onFullscreenToggle;
    public final Function0 onPlayPause;
    public final boolean isFullscreen;
    public final boolean isPlaying;
    public final boolean tvEmbedVideo;
    public final Function0 onSeekForward;
    public final Function0 onSeekBackward;
    public final Function1 onWebViewChanged;
    /**
     * Change flags of the original call; they are handed back on every restart, so WebPlayer
     * compares its arguments the same way each time.
     */
    public final int changed;

    public WebPlayerRestart(String embedUrl, KeyNavigationController controller, FocusRequester focusOk, PlaybackConfig playbackConfig, int seekSeconds,
            boolean resumeRequested, Function1 onReloadActionChanged, Function0 onFullscreenToggle, Function0 onPlayPause, boolean isFullscreen,
            boolean isPlaying, boolean tvEmbedVideo, Function0 onSeekForward, Function0 onSeekBackward, Function1 onWebViewChanged, int changed) {
        this.embedUrl = embedUrl;
        this.controller = controller;
        this.focusOk = focusOk;
        this.playbackConfig = playbackConfig;
        this.seekSeconds = seekSeconds;
        this.resumeRequested = resumeRequested;
        this.onReloadActionChanged = onReloadActionChanged;
        this.onFullscreenToggle = onFullscreenToggle;
        this.onPlayPause = onPlayPause;
        this.isFullscreen = isFullscreen;
        this.isPlaying = isPlaying;
        this.tvEmbedVideo = tvEmbedVideo;
        this.onSeekForward = onSeekForward;
        this.onSeekBackward = onSeekBackward;
        this.onWebViewChanged = onWebViewChanged;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Bit 0 is set on the stored flags before updateChangedFlags. In Compose's restart
        // convention this forces WebPlayer to run its body again rather than skip it as unchanged.
        VideoPlayerUi.WebPlayer(this.embedUrl, this.controller, this.focusOk, this.playbackConfig, this.seekSeconds, this.resumeRequested,
                this.onReloadActionChanged, this.onFullscreenToggle, this.onPlayPause, this.isFullscreen, this.isPlaying, this.tvEmbedVideo,
                this.onSeekForward, this.onSeekBackward, this.onWebViewChanged, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

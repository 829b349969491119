/*
 * Runs on every AndroidView update of the WebPlayer and keeps the shared references and key
 * settings in step with the current arguments. It rewrites the webViews slot each time. It touches
 * webViewState and onWebViewChanged only when the WebView differs. It loads a page only when
 * embedUrl differs from lastLoadedState, so ordinary recompositions cause no reload.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Updates the WebPlayer's WebView (AndroidView update): it stays published, follows the TV key
 * settings, and loads the player page of embedUrl when that is not the page it loaded last.
 */
public final class WebViewUpdater implements Function1<TvWebView, Unit> {
    public final TvWebView[] webViews;
    public final CustomViewHolder[] customViews;
    public final KeyNavigationController controller;
    public final boolean tv;
    public final PlaybackConfig playbackConfig;
    public final CoroutineScope scope;
    public final Function0 onFullscreenToggle;
    public final Function0 onPlayPause;
    public final boolean tvEmbedVideo;
    public final Function0 onSeekForward;
    public final Function0 onSeekBackward;
    public final boolean tvKeyHooks;
    public final Function1 onWebViewChanged;
    public final String embedUrl;
    public final MutableState webViewState;
    public final MutableState lastLoadedState;

    public WebViewUpdater(TvWebView[] webViews, CustomViewHolder[] customViews, KeyNavigationController controller, boolean tv, PlaybackConfig playbackConfig,
            CoroutineScope scope, Function0 onFullscreenToggle, Function0 onPlayPause, boolean tvEmbedVideo, Function0 onSeekForward,
            Function0 onSeekBackward, boolean tvKeyHooks, Function1 onWebViewChanged, String embedUrl, MutableState webViewState,
            MutableState lastLoadedState) {
        this.webViews = webViews;
        this.customViews = customViews;
        this.controller = controller;
        this.tv = tv;
        this.playbackConfig = playbackConfig;
        this.scope = scope;
        this.onFullscreenToggle = onFullscreenToggle;
        this.onPlayPause = onPlayPause;
        this.tvEmbedVideo = tvEmbedVideo;
        this.onSeekForward = onSeekForward;
        this.onSeekBackward = onSeekBackward;
        this.tvKeyHooks = tvKeyHooks;
        this.onWebViewChanged = onWebViewChanged;
        this.embedUrl = embedUrl;
        this.webViewState = webViewState;
        this.lastLoadedState = lastLoadedState;
    }

    @Override
    public final Unit invoke(TvWebView webView) {
        this.webViews[0] = webView;
        // Comparing first keeps repeated updates from calling onWebViewChanged again for the same
        // WebView.
        if (this.webViewState.getValue() != webView) {
            this.webViewState.setValue(webView);
            this.onWebViewChanged.invoke(webView);
        }
        // The TV flags are reapplied on every update, so changed settings reach the existing
        // WebView without recreating it.
        webView.setDelegateDpadToDom(this.tv);
        webView.setUseStraversTvKeyHooks(this.tvKeyHooks);
        // areEqual handles null. With lastLoaded null and embedUrl set, the page loads once, and a
        // later update with the same URL skips it; a different embedUrl loads the new page.
        // Storing the URL before loading means the same URL is never loaded again by later
        // updates, whatever the load did.
        if (!Intrinsics.areEqual(this.lastLoadedState.getValue(), this.embedUrl)) {
            this.lastLoadedState.setValue(this.embedUrl);
            VideoPlayerUi.loadPlayerPage(webView, this.embedUrl, false);
        }
        return Unit.INSTANCE;
    }
}

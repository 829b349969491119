/*
 * Builds the one TvWebView that the WebPlayer's AndroidView hosts and hands it to everything that
 * needs a reference before returning it. The WebView first gets its settings, the shared chrome
 * client and a new PlayerWebViewClient, then the TV key and bridge options. Only then is it stored
 * in the one-slot webViews array, in webViewState and through onWebViewChanged. WebViewUpdater and
 * WebViewReleaser later read and clear the same slot and state. No page is loaded here;
 * WebViewUpdater loads one when it sees an embedUrl it has not loaded yet.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Creates the WebPlayer's WebView (AndroidView factory): JavaScript and DOM storage on, media may
 * start without a gesture, the player's chrome and navigation clients, a black background. On TV
 * it never takes Android focus (the panel routes the remote's keys to the page). The auto-play
 * setting and a resume position to restore go onto it before its page loads, and it is published
 * to the WebPlayer's holder, state and owner.
 */
public final class WebViewFactory implements Function1<Context, TvWebView> {
    public final String embedUrl;
    public final WebChromeClient chromeClient;
    public final boolean tv;
    public final boolean tvKeyHooks;
    public final boolean autoPlayOnOpen;
    /**
     * One-element array used as a mutable cell shared with the updater and the releaser, so all
     * three see the current WebView.
     */
    public final TvWebView[] webViews;
    public final boolean resumeRequested;
    public final int seekSeconds;
    public final Function1 onWebViewChanged;
    public final MutableState webViewState;
    public final CustomViewHolder[] customViews;
    public final KeyNavigationController controller;
    public final PlaybackConfig playbackConfig;
    public final CoroutineScope scope;
    public final Function0 onFullscreenToggle;
    public final Function0 onPlayPause;
    public final boolean tvEmbedVideo;
    public final Function0 onSeekForward;
    public final Function0 onSeekBackward;

    public WebViewFactory(String embedUrl, WebChromeClient chromeClient, boolean tv, boolean tvKeyHooks, boolean autoPlayOnOpen, TvWebView[] webViews,
            boolean resumeRequested, int seekSeconds, Function1 onWebViewChanged, MutableState webViewState, CustomViewHolder[] customViews,
            KeyNavigationController controller, PlaybackConfig playbackConfig, CoroutineScope scope, Function0 onFullscreenToggle, Function0 onPlayPause,
            boolean tvEmbedVideo, Function0 onSeekForward, Function0 onSeekBackward) {
        this.embedUrl = embedUrl;
        this.chromeClient = chromeClient;
        this.tv = tv;
        this.tvKeyHooks = tvKeyHooks;
        this.autoPlayOnOpen = autoPlayOnOpen;
        this.webViews = webViews;
        this.resumeRequested = resumeRequested;
        this.seekSeconds = seekSeconds;
        this.onWebViewChanged = onWebViewChanged;
        this.webViewState = webViewState;
        this.customViews = customViews;
        this.controller = controller;
        this.playbackConfig = playbackConfig;
        this.scope = scope;
        this.onFullscreenToggle = onFullscreenToggle;
        this.onPlayPause = onPlayPause;
        this.tvEmbedVideo = tvEmbedVideo;
        this.onSeekForward = onSeekForward;
        this.onSeekBackward = onSeekBackward;
    }

    @Override
    public final TvWebView invoke(Context context) {
        TvWebView webView = new TvWebView(context);
        // Fills the AndroidView's bounds and stays black until the page draws.
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(Color.BLACK);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the page start media without a user gesture, so playback can begin on its own.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Third-party cookies are accepted for this WebView, so frames from other hosts inside the
        // player page keep their cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setWebChromeClient(this.chromeClient);
        // A new client is made for each WebView; the TV flag is passed both as 1 or 0 and as a
        // boolean.
        PlayerWebViewClient client = new PlayerWebViewClient(this.tv ? 1 : 0, this.embedUrl, this.tv);
        // The player page is built under the player host (VideoPlayerUi.loadPlayerPage), so that
        // host is the reference of the client's trust checks; the embed stays the page a redirect
        // comes back to.
        client.currentUrl = BackendHosts.resolve("https://player.example/");
        webView.setWebViewClient(client);
        // On TV the WebView never takes Android focus, and the next line hands the D-pad to the
        // page's DOM instead.
        if (this.tv) {
            webView.setFocusable(false);
            webView.setFocusableInTouchMode(false);
        }
        webView.setDelegateDpadToDom(this.tv);
        webView.setUseStraversTvKeyHooks(this.tvKeyHooks);
        TvPlayerBridge.setAutoPlayOnOpen(webView, this.autoPlayOnOpen);
        // A resume target is set only when resume was asked for and the position is positive.
        // seekSeconds 754 with resumeRequested true sets 754, while 0, a negative value or
        // resumeRequested false sets no target.
        if (this.resumeRequested && this.seekSeconds > 0) {
            TvPlayerBridge.setResumeTarget(webView, this.seekSeconds);
        }
        // Published in this order (slot, state, callback), so a listener reacting to the callback
        // already finds the WebView in the slot and in the state.
        this.webViews[0] = webView;
        this.webViewState.setValue(webView);
        this.onWebViewChanged.invoke(webView);
        return webView;
    }
}

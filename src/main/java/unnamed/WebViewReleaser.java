/*
 * Tears down the WebPlayer's WebView when its AndroidView is released, undoing what WebViewFactory
 * and WebViewUpdater published. References are cleared only where they still point at this
 * WebView, so a newer WebView already in the shared slot or state survives. Destruction is wrapped
 * in a deferred action. That action runs at once, or is handed to the progress snapshot when
 * progress saving is enabled.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import com.jalbemex.ui.components.PlayerBridgeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Releases the WebPlayer's WebView (AndroidView onRelease): playback pauses at once, the pending
 * tasks and timers go, the WebView is unpublished and detached from the controller, the last
 * watch position is saved (when progress saving is on) and then the WebView is destroyed.
 */
public final class WebViewReleaser implements Function1<TvWebView, Unit> {
    public final TvWebView[] webViews;
    public final Function1 onWebViewChanged;
    public final CustomViewHolder[] customViews;
    public final Function1 onReloadActionChanged;
    public final KeyNavigationController controller;
    public final MutableState webViewState;
    public final PlaybackConfig playbackConfig;
    public final CoroutineScope scope;

    public WebViewReleaser(TvWebView[] webViews, Function1 onWebViewChanged, CustomViewHolder[] customViews, Function1 onReloadActionChanged,
            KeyNavigationController controller, MutableState webViewState, PlaybackConfig playbackConfig, CoroutineScope scope) {
        this.webViews = webViews;
        this.onWebViewChanged = onWebViewChanged;
        this.customViews = customViews;
        this.onReloadActionChanged = onReloadActionChanged;
        this.controller = controller;
        this.webViewState = webViewState;
        this.playbackConfig = playbackConfig;
        this.scope = scope;
    }

    @Override
    public final Unit invoke(final TvWebView webView) {
        // Pausing comes first, through the page hook and every video element, so playback stops
        // even while destruction waits for the snapshot.
        webView.evaluateJavascript("(function(){try{if(window.__stromTvPause)window.__stromTvPause();var v=document.querySelectorAll('video');for(var i=0;i<v.length;i++){try{v[i].pause();}catch(e){}}}catch(e){}})();", null);
        PlayerBridgeKt.clearProgressSaveTimer(webView);
        TvPlayerBridge.cancelAllPendingTasks(webView);
        if (this.webViews[0] == webView) {
            this.webViews[0] = null;
        }
        if (this.webViewState.getValue() == webView) {
            this.webViewState.setValue(null);
        }
        // The custom view slot and the listener are cleared unconditionally, unlike the
        // identity-checked slot and state above.
        this.customViews[0] = null;
        this.onWebViewChanged.invoke(null);
        KeyNavigationController controller = this.controller;
        // The controller is detached only when this WebView carries it under that tag. Its
        // DOM-ready, focus-within and player-focused flags are reset so it no longer treats a dead
        // page as ready or focused.
        if (controller != null && webView.getTag(1470611512) == controller) {
            webView.setTag(1470611512, null);
            KeyNavigationPlayer.setDomReady(controller, false);
            KeyNavigationPlayer.setFocusWithin(controller, false);
            KeyNavigationPlayer.setPlayerFocused(controller, false);
        }
        Function0 destroy = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                webView.stopLoading();
                webView.onPause();
                webView.destroy();
                return Unit.INSTANCE;
            }
        };
        PlaybackConfig config = this.playbackConfig;
        if (config != null && config.enabled) {
            // destroy is passed along rather than run, so the WebView still exists while the
            // position is requested. Without a scope of its own, the bridge's shared scope is
            // used.
            PlayerBridgeKt.requestProgressSnapshot(webView, config, this.scope != null ? this.scope : PlayerBridgeKt.bridgeScope, destroy);
        } else {
            destroy.invoke();
        }
        return Unit.INSTANCE;
    }
}

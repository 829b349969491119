/*
 * Takes the player out of focus in three steps: a page script first, then Android focus, then a
 * save of the watch progress.
 */
package unnamed;

import com.jalbemex.ui.components.PlayerBridgeKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The controller's "blur the page": the page gives up its navigation focus and closes its menus,
 * the WebView drops Android focus, and the watch progress is saved (leaving the player). Answers
 * true.
 */
public final class BlurCallback implements Function0<Object> {
    public final boolean tv;
    public final TvWebView webView;
    public final PlaybackConfig config;
    public final CoroutineScope scope;
    public final KeyNavigationController controller;

    public BlurCallback(boolean tv, TvWebView webView, PlaybackConfig config, CoroutineScope scope, KeyNavigationController controller) {
        this.tv = tv;
        this.webView = webView;
        this.config = config;
        this.scope = scope;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        TvWebView view = this.webView;
        // Each page helper is called only if the page defines it, inside try/catch, so a page
        // without these helpers, or one whose helper throws, does not stop the steps that follow.
        view.evaluateJavascript("(function(){try{if(window.__stromTvDismissMenus)window.__stromTvDismissMenus();if(window.__stromTvReleaseNavigationFocus)window.__stromTvReleaseNavigationFocus();}catch(e){}})();", null);
        if (view.hasFocus()) {
            view.clearFocus();
        }
        PlaybackConfig config = this.config;
        // The progress snapshot is requested only with a non-null, enabled config; without a scope
        // of its own, it uses the bridge's shared bridgeScope.
        if (config != null && config.enabled) {
            PlayerBridgeKt.requestProgressSnapshot(view, config, this.scope != null ? this.scope : PlayerBridgeKt.bridgeScope, null);
        }
        // Always true, whether or not a snapshot was requested.
        return Boolean.TRUE;
    }
}

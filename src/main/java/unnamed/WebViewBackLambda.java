/*
 * Asks the page to show its player chrome again when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * BACK closed a menu or overlay of the page (kind 0): the player chrome is shown again so the
 * D-pad focus stays visible.
 */
public final class WebViewBackLambda implements Function0<Unit> {
    public final TvWebView webView;
    public final int kind;

    public WebViewBackLambda(TvWebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // The page function runs only when it is a function, and page errors are caught inside the
        // script. The null callback drops any result, so a page without the hook makes this a
        // no-op.
        this.webView.evaluateJavascript("(function(){try{if(typeof window.__stromTvShowChrome==='function')window.__stromTvShowChrome();}catch(e){}})();", null);
        return Unit.INSTANCE;
    }
}

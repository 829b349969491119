/*
 * Runs one of two page actions on a TvWebView when invoked and reports success.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Page actions bound by VideoPlayerUi.attachController: kind 1 releases the page's navigation
 * focus (blur), kind 2 activates the page's focused control (click). Both answer true.
 */
public final class WebViewAction implements Function0<Object> {
    public final TvWebView webView;
    public final int kind;

    public WebViewAction(TvWebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 1 takes the activate branch, not only kind 2. The release script
        // calls the page hook only if it is defined and swallows its errors, and the result is
        // TRUE either way.
        if (this.kind == 1) {
            this.webView.evaluateJavascript("(function(){try{if(window.__stromTvReleaseNavigationFocus)window.__stromTvReleaseNavigationFocus();}catch(e){}})();", null);
        } else {
            UiHelpers.runDpadScript(this.webView, "activate", null);
        }
        return Boolean.TRUE;
    }
}

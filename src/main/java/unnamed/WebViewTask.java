/*
 * Runs three page hooks in a single script when posted.
 */
package unnamed;

import android.webkit.WebView;

/**
 * Kind 7, after a TV page finished: hides the page's own time-save prompt again, marks the player
 * controls focusable for the D-pad and refreshes the layout (controls can appear late).
 */
public final class WebViewTask implements Runnable {
    public final WebView webView;
    public final int kind;

    public WebViewTask(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each hook runs only if the page defines it, but all share one try block, so an error in
        // one skips those after it. The null callback ignores the result.
        this.webView.evaluateJavascript("(function(){try{if(typeof window.__stromHideNativeTimeSave==='function')window.__stromHideNativeTimeSave();if(typeof window.__stromTvMarkFocusable==='function')window.__stromTvMarkFocusable();if(window.__stromTvRefreshLayout)window.__stromTvRefreshLayout();}catch(e){}})();", null);
    }
}

/*
 * Runs one evaluateJavascript call on a WebView, and attaches a result handler only for kind 2.
 * For kind 2 the script's reply drives a retry loop. ok or already clears the retry count and
 * marks D-pad navigation ready. pending or no-allplay schedule another attempt while the count on
 * the view's tag is below 20. Any other reply ends the loop. The count lives on the WebView
 * itself, so every task for that view shares it.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Evaluates a script on the WebView's thread. Kind 2 is the D-pad hook injection
 * (TvPlayerBridge.injectDpadNavigation): while the page reports 'pending' or has no #allplay yet,
 * the injection is tried again 700 ms later, at most 20 times per page (tag 1470611513 counts
 * them; a page load starts the count again). An injected hook, or the shell bridge to a player
 * frame, marks the page's D-pad navigation ready for the attached controller. Kind 3 evaluates
 * and ignores the result.
 */
public final class EvaluateScriptTask implements Runnable {
    public final WebView webView;
    public final String script;
    public final int kind;

    public EvaluateScriptTask(WebView webView, String script, int kind) {
        this.webView = webView;
        this.script = script;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final WebView view = this.webView;
        // Every kind other than 2 evaluates with no callback, not just kind 3.
        if (this.kind != 2) {
            view.evaluateJavascript(this.script, null);
            return;
        }
        view.evaluateJavascript(this.script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // evaluateJavascript hands back the result JSON-encoded, so a string arrives
                // quoted: removing the quotes turns "ok" into ok, and a null result becomes empty.
                String status = value == null ? "" : value.replace("\"", "");
                if (status.equals("ok") || status.equals("already")) {
                    view.setTag(1470611513, null);
                    KeyNavigationPlayer.markDomReady(view, true);
                    return;
                }
                if (status.equals("no-allplay")) {
                    // The player runs in a frame of the shell page; the shell bridge proxies the
                    // D-pad calls to it, so the hook counts as ready once that bridge is there.
                    view.evaluateJavascript("(function(){return window.__stromTvHookKind||'';})();", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String kind) {
                            if (kind != null && kind.contains("proxy")) {
                                KeyNavigationPlayer.markDomReady(view, true);
                            }
                        }
                    });
                }
                // no-allplay also reaches this point after the proxy check starts, so it is
                // retried whether or not the bridge turns out to be a proxy.
                if (!status.equals("pending") && !status.equals("no-allplay")) {
                    return;
                }
                Object countTag = view.getTag(1470611513);
                // A missing or non-Integer tag counts as 0. At 19 the tag becomes 20 and one more
                // attempt is scheduled, and the next pending reply stops there.
                int count = countTag instanceof Integer ? (Integer) countTag : 0;
                if (count >= 20) {
                    return;
                }
                view.setTag(1470611513, count + 1);
                TvPlayerBridge.postDelayedTask(view, 1470611508, 700L, new ReloadTask(view, 5));
            }
        });
    }
}

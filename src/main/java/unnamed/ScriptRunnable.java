package unnamed;

import android.webkit.WebView;

/**
 * Kind 1: runs a D-pad script of UiHelpers.runDpadScript. Its result clears the WebView's
 * "script in flight" tag (JsResultCallback kind 0), so the next D-pad script may run.
 */
public final class ScriptRunnable implements Runnable {
    public final WebView webView;
    public final String script;
    public final int kind;

    public ScriptRunnable(WebView webView, String script, int kind) {
        this.webView = webView;
        this.script = script;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.webView.evaluateJavascript(this.script, new JsResultCallback(0, this.webView));
    }
}

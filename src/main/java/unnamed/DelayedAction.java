/*
 * Runs one queued step against a player WebView, chosen by kind, always through evaluateJavascript
 * or the WebView's timer calls. Every script wraps the page hooks in try/catch, so a missing or
 * throwing hook ends the step quietly.
 */
package unnamed;

import android.webkit.WebView;

/**
 * Posted steps of the TV player WebView, by kind: 3 and 6 ask the page to refresh its layout
 * (TvPlayerBridge.pokeLayout), 8 follows an onResume (resumeTimers, then a resize so the player
 * re-measures), 4 is one auto-start attempt (TvPlayerBridge.scheduleAutoStartRetries), made only
 * while auto-play on open is enabled and nothing plays yet.
 */
public final class DelayedAction implements Runnable {
    public final WebView webView;
    public final int kind;

    public DelayedAction(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final WebView view = this.webView;
        switch (this.kind) {
            case 4:
                // The auto-play check is repeated on every attempt, so turning the setting off
                // stops any attempts still queued.
                if (!TvPlayerBridge.isAutoPlayOnOpenEnabled(view)) {
                    return;
                }
                // First asks the page whether it is playing. The answer arrives as a JSON-encoded
                // string, so only a result other than "true" sends the start script.
                view.evaluateJavascript(VideoPlayerUi.PlayerInjectedScript, new android.webkit.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String playing) {
                        if (!"true".equals(playing)) {
                            view.evaluateJavascript(TvPlayerBridge.autoStartScript, null);
                        }
                    }
                });
                return;
            case 8:
                // resumeTimers acts on every WebView in the process. It runs first, so the page's
                // timers are running again before the resize handlers fire.
                view.resumeTimers();
                view.evaluateJavascript("(function(){try{window.dispatchEvent(new Event('resize'));if(window.__stromTvRefreshLayout)window.__stromTvRefreshLayout();}catch(e){}})();", null);
                return;
            default:
                // The other kinds prefer the page's own refresh hook and fall back to a resize
                // event, whereas kind 8 always sends the event and then calls the hook too.
                view.evaluateJavascript("(function(){try{if(window.__stromTvRefreshLayout)window.__stromTvRefreshLayout();else window.dispatchEvent(new Event('resize'));}catch(e){}})();", null);
                return;
        }
    }
}

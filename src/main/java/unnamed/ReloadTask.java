/*
 * Holds one step of the web player's retry sequence, chosen by kind and run against a WebView.
 * Most kinds run a small script on the page or call TvPlayerBridge. Kind 4 also reads the page's
 * answer and either cancels the remaining tasks of group 1470611505 or starts playback itself.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Retry steps of the web player, run through TvPlayerBridge task groups. Kind 0 (2 s after the
 * last resume attempt) shows the player chrome; kind 1 (4 s after it) drops the resume target;
 * kind 2 is a phone bridge check; kind 3 a TV bridge check with the D-pad hook injection; kind 4
 * one auto-play attempt, which cancels the rest of its group once something plays; kind 5 injects
 * the D-pad hook again.
 */
public final class ReloadTask implements Function0<Unit> {
    public final WebView webView;
    public final int kind;

    public ReloadTask(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        final WebView view = this.webView;
        switch (this.kind) {
            case 0:
                // Each page function is called only if the page defines it, inside try/catch, so a
                // page without the bridge raises no script error.
                view.evaluateJavascript("(function(){try{if(typeof window.__stromTvShowChrome==='function')window.__stromTvShowChrome();if(typeof window.__stromTvMarkFocusable==='function')window.__stromTvMarkFocusable();}catch(e){}})();", null);
                break;
            case 1:
                // The resume target is cleared on both the native side and the page, so neither
                // side resumes at the old second.
                TvPlayerBridge.setResumeTarget(view, 0);
                view.evaluateJavascript("(function(){try{window.__stromTvResumeTargetSec=0;}catch(e){}})();", null);
                break;
            case 2:
                view.evaluateJavascript("(function(){try{if(typeof window.__stromMobileEnsureBridge==='function')window.__stromMobileEnsureBridge();}catch(e){}})();", null);
                break;
            case 3:
                // The page's bridge check runs before the D-pad hook is injected.
                view.evaluateJavascript("(function(){try{if(typeof window.__stromTvEnsureBridge==='function')window.__stromTvEnsureBridge();}catch(e){}})();", null);
                TvPlayerBridge.injectDpadNavigation(view);
                break;
            case 4:
                // evaluateJavascript returns the script's result as JSON text, so only a script
                // that evaluates to the boolean true produces the string "true".
                view.evaluateJavascript(VideoPlayerUi.PlayerInjectedScript, new android.webkit.ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String playing) {
                        if ("true".equals(playing)) {
                            // Cancels the tasks still pending in group 1470611505, which includes
                            // any later auto-play attempts.
                            TvPlayerBridge.cancelPendingTasks(view, 1470611505);
                            return;
                        }
                        // Any other result, null included, runs the auto-start script once.
                        view.evaluateJavascript(TvPlayerBridge.autoStartScript, null);
                    }
                });
                break;
            default:
                // Reached for kind 5 and for any other kind not handled above.
                TvPlayerBridge.injectDpadNavigation(view);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Serves as the callback of one poll and then either schedules the next poll or dispatches the
 * answer; the attempt count travels from one poll to the next through pollBackResult.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One poll of window.__stromTvBackLastResult. While the frame has not answered, the next poll runs
 * 40 ms later (pollBackResult gives up after 25 attempts, about a second).
 */
public final class BackResultPoller implements ValueCallback<String> {
    public final int attempt;
    public final Function0 onAction;
    public final Function1 onResult;
    public final WebView webView;

    public BackResultPoller(int attempt, Function0 onAction, Function1 onResult, WebView webView) {
        this.attempt = attempt;
        this.onAction = onAction;
        this.onResult = onResult;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(String value) {
        if (TvPlayerBridge.isEmptyResult(value)) {
            // The incremented count goes into a final local so the anonymous Runnable can capture
            // it; postDelayed runs the next poll on the WebView's thread after 40 ms.
            final int next = this.attempt + 1;
            this.webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TvPlayerBridge.pollBackResult(next, onAction, onResult, webView);
                }
            }, 40L);
            return;
        }
        TvPlayerBridge.dispatchBackResult(this.onResult, this.onAction, TvPlayerBridge.parseBackResult(value));
    }
}

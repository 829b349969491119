/*
 * Takes the first answer of the back-handler script: an empty answer hands over to the poller,
 * starting at attempt 1, and anything else is parsed and dispatched at once.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Receives what TvPlayerBridge.backHandlerScript returned. A definite answer is dispatched at once;
 * 'pending' (the answer comes later from the player frame) starts polling the stored result.
 */
public final class BackResultCallback implements ValueCallback<String> {
    public final Function0 action;
    public final Function1 onResult;
    public final WebView webView;

    public BackResultCallback(Function0 action, Function1 onResult, WebView webView) {
        this.action = action;
        this.onResult = onResult;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(String value) {
        if (TvPlayerBridge.isEmptyResult(value)) {
            TvPlayerBridge.pollBackResult(1, this.action, this.onResult, this.webView);
            return;
        }
        // dispatchBackResult takes the result callback before the action, while pollBackResult
        // takes the action first; keep each order when editing these calls.
        TvPlayerBridge.dispatchBackResult(this.onResult, this.action, TvPlayerBridge.parseBackResult(value));
    }
}

/*
 * Receives the string result of a WebView JavaScript evaluation and acts on it according to kind,
 * which also fixes what target holds. Kind 0 resets a tag on the WebView. Kind 1 injects D-pad
 * navigation when the result mentions "inject". Any other kind parses a player progress snapshot
 * and passes it to a Function1 callback.
 */
package unnamed;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.jalbemex.ui.components.PlayerBridgeKt;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class JsResultCallback implements ValueCallback {
    public final int kind;
    public final Object target;

    public JsResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                View view = (WebView) this.target;
                String tagResult = (String) value;
                view.setTag(1470615577, Boolean.FALSE);
                return;
            case 1:
                WebView webView = (WebView) this.target;
                String checkResult = (String) value;
                // Case-sensitive substring test; a null result does nothing.
                if (checkResult != null && StringsKt.contains(checkResult, "inject", false)) {
                    TvPlayerBridge.injectDpadNavigation(webView);
                    return;
                }
                return;
            default:
                Function1 callback = (Function1) this.target;
                String json = (String) value;
                TvPlayerProgressSnapshot parseSnapshot = PlayerBridgeKt.parseTvPlayerSnapshot(json);
                if (parseSnapshot == null && json != null && !StringsKt.isBlank(json)) {
                    json.equals("null");
                }
                // The callback receives whatever parsing returned, including null.
                callback.invoke(parseSnapshot);
                return;
        }
    }
}

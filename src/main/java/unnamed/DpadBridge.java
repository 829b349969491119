package unnamed;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The "StromTvDpad" object of the TV player page (UiHelpers.attachDpadBridge): the injected D-pad
 * scripts report each operation's outcome to it as a JSON text, which goes to the log.
 */
public final class DpadBridge {
    public final WebView view;

    public DpadBridge(WebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void report(String json) {
        Log.d("StromTvDpad", String.valueOf(json));
    }
}

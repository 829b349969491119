/*
 * Wraps a WebView together with an anonymous object whose only method, isTv, always answers true.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The "AndroidTV" object of the player page on a TV (UiHelpers.attachAndroidTvBridge): it tells the
 * page it runs on a TV, so page scripts can take the remote-control path. The bridge itself is kept
 * in the WebView's tag; jsInterface is what the page sees.
 */
public final class AndroidTvBridge {
    public final WebView view;
    public final Object jsInterface;

    public AndroidTvBridge(WebView view) {
        this.view = view;
        this.jsInterface = new Object() {
            // Without @JavascriptInterface the method could not be called from the page's
            // JavaScript.
            @JavascriptInterface
            public boolean isTv() {
                return true;
            }
        };
    }
}

package unnamed;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The AndroidTV interface of a TV player page (UiHelpers.attachAndroidTvBridge): tells the page it
 * runs on a TV, so it can prefer D-pad friendly controls.
 */
public final class AndroidTvBridge {
    public final WebView view;
    public final Object jsInterface;

    public AndroidTvBridge(WebView view) {
        this.view = view;
        this.jsInterface = new Object() {
            @JavascriptInterface
            public boolean isTv() {
                return true;
            }
        };
    }
}

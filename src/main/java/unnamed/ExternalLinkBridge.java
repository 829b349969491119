/*
 * Lets the page ask for a link to open outside the WebView. Null or blank links are ignored, and
 * the rest are posted to the main thread before AppUtilsKt.openInExternalBrowser runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The StromExternalLink interface of the player page: an ad link the page hands over is opened in
 * the external browser instead of inside the player.
 */
public final class ExternalLinkBridge {
    public final WebView view;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ExternalLinkBridge(WebView view) {
        this.view = view;
    }

    @JavascriptInterface
    public final void open(final String href) {
        if (href == null || href.trim().isEmpty()) {
            return;
        }
        // JavascriptInterface methods run on a WebView background thread, hence the hop to the
        // main looper.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AppUtilsKt.openInExternalBrowser(view, href);
            }
        });
    }
}

/*
 * Re-applies a resume position stored on the WebView under tag 1470611509 by asking TvPlayerBridge
 * to schedule a resume at that second. It also passes the view's current auto-play-on-open
 * setting.
 */
package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 5, 2.5 s after a TV page finished: a resume position still stored for the WebView (tag
 * 1470611509) is applied again to the new page.
 */
public final class ReloadWithPositionTask implements Function0<Unit> {
    public final WebView webView;
    public final int kind;

    public ReloadWithPositionTask(WebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        WebView view = this.webView;
        Object tag = view.getTag(1470611509);
        // A missing tag, or one that is not an Integer, counts as 0. Since only values above zero
        // are used, 0 and negative values schedule nothing.
        int seconds = tag instanceof Integer ? (Integer) tag : 0;
        if (seconds > 0) {
            TvPlayerBridge.scheduleResumeAt(view, seconds, true, TvPlayerBridge.isAutoPlayOnOpenEnabled(view));
        }
        return Unit.INSTANCE;
    }
}

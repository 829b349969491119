/*
 * The callback that receives the page's BACK result. Only an identity match with BackAction.NONE
 * acts; any other value, null included, returns without effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The page's answer to BACK on a {@link TvWebView} (kind 6): when the page did not use it (NONE),
 * focus leaves the WebView (FocusResetRunnable: onTvBackExit, or focus cleared and the
 * focus-within listener told). Leaving the page's fullscreen keeps focus where it is.
 */
public final class ViewActionLambda implements Function1<Object, Unit> {
    public final int kind;
    public final TvWebView webView;

    public ViewActionLambda(int kind, TvWebView webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final Unit invoke(Object result) {
        if (result == BackAction.NONE) {
            // Posting defers the focus reset to a later turn of the view's message queue instead
            // of running it inside the callback.
            this.webView.post(new FocusResetRunnable(this.webView, 0));
        }
        return Unit.INSTANCE;
    }
}

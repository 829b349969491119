/*
 * Restores the TV panel after the page's fullscreen view is hidden. On TV it requests focus
 * through the panel's FocusRequester, then asks TvPlayerBridge to re-lay out the WebView.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1, FullscreenChromeClient's onHide: when the page's own fullscreen view has gone, the TV
 * panel takes focus again, and the WebView re-lays out its page for the smaller size.
 */
public final class ExitFullscreenLambda implements Function0<Unit> {
    public final boolean tv;
    public final Function0 onToggle;
    public final FocusRequester focusRequester;
    public final WebView[] webViews;
    public final int kind;

    public ExitFullscreenLambda(boolean tv, Function0 onToggle, FocusRequester focusRequester, WebView[] webViews, int kind) {
        this.tv = tv;
        this.onToggle = onToggle;
        this.focusRequester = focusRequester;
        this.webViews = webViews;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        if (this.tv && this.focusRequester != null) {
            try {
                this.focusRequester.requestFocus();
            } catch (IllegalStateException notComposed) {
                // The panel left composition meanwhile.
            }
        }
        // The array is read at call time rather than when the lambda was built, so a WebView
        // stored into it later is used; an empty slot skips the layout pass.
        WebView webView = this.webViews[0];
        if (webView != null) {
            TvPlayerBridge.pokeLayout(webView);
        }
        return Unit.INSTANCE;
    }
}

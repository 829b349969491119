/*
 * Turns off the system focus highlight on the stored TvWebView whenever invoked; the View argument
 * is not read.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Setup of a {@link TvWebView} once attached (kind 0): the system focus highlight is switched off,
 * since the page draws its own focus on the player controls.
 */
public final class WebViewSetupLambda implements Function1<View, Unit> {
    public final int kind;
    public final TvWebView webView;

    public WebViewSetupLambda(int kind, TvWebView webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public final Unit invoke(View view) {
        // setDefaultFocusHighlightEnabled exists from API 26 on, so older devices skip the call
        // and keep the default highlight.
        if (Build.VERSION.SDK_INT >= 26) {
            this.webView.setDefaultFocusHighlightEnabled(false);
        }
        return Unit.INSTANCE;
    }
}

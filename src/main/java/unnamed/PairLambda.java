/*
 * One Function1 serves two callbacks that share the constructor. Kind 17 expects first to be a
 * WebView array with at least one slot; every other kind expects a KeyNavigationController and a
 * state holding a TvWebView.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 17: the WebPlayer's WebView (or null) is published to the panel (first: the panel's one-slot
 * holder; second: its state). Kind 18: a disposable effect attaching the controller (first) to
 * the current WebView of the state (second), detached when the effect leaves.
 */
public final class PairLambda implements Function1<Object, Object> {
    public final Object first;
    public final int kind;
    public final MutableState second;

    public PairLambda(Object first, int kind, MutableState second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 17) {
            WebView webView = (WebView) arg;
            ((WebView[]) this.first)[0] = webView;
            this.second.setValue(webView);
            return Unit.INSTANCE;
        }
        final KeyNavigationController controller = (KeyNavigationController) this.first;
        // The view is read once when the effect starts. dispose works on this captured view, not
        // on whatever the state holds later.
        final TvWebView webView = (TvWebView) this.second.getValue();
        VideoPlayerUi.attachController(controller, null, webView, false, 0);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                if (controller == null || webView == null) {
                    return;
                }
                // The tag is cleared only while it still points at this controller, so a view
                // already bound to another controller keeps that binding; DOM-ready is reset
                // either way.
                if (webView.getTag(1470611512) == controller) {
                    webView.setTag(1470611512, null);
                }
                KeyNavigationPlayer.setDomReady(controller, false);
            }
        };
    }
}

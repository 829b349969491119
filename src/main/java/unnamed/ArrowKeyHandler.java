/*
 * Records an interaction on the controller first, then passes the key code, which must arrive as
 * an Integer, to the bridge and boxes the bridge's answer as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0, the controller's arrow handler inside the player: the arrow (Android key code 19-22)
 * moves the page's focus (TvPlayerBridge.handleDpadKey); false when the page does not take D-pad
 * keys.
 */
public final class ArrowKeyHandler implements Function1<Object, Object> {
    public final KeyNavigationController controller;
    public final TvWebView webView;
    public final int kind;

    public ArrowKeyHandler(KeyNavigationController controller, TvWebView webView, int kind) {
        this.controller = controller;
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object keyCode) {
        KeyNavigationPlayer.noteInteraction(this.controller);
        return Boolean.valueOf(TvPlayerBridge.handleDpadKey(this.webView, (Integer) keyCode));
    }
}

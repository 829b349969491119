/*
 * Leaves the focused player for the key-navigation controller. When the controller is fullscreen
 * and an exit callback was given, only that callback runs. Otherwise the page is told to release
 * its navigation focus, and the controller's player-focused and transitioning flags are both
 * cleared, so key handling returns to the panel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 7, the controller's "leave the player" (BACK inside the focused player): a fullscreen
 * player leaves fullscreen first; otherwise the page releases its navigation focus and the panel
 * gets the keys again.
 */
public final class ExitAction implements Function0<Unit> {
    public final KeyNavigationController controller;
    public final TvWebView webView;
    public final Function0 onExit;
    public final int kind;

    public ExitAction(KeyNavigationController controller, TvWebView webView, Function0 onExit, int kind) {
        this.controller = controller;
        this.webView = webView;
        this.onExit = onExit;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        KeyNavigationController controller = this.controller;
        if (controller.isFullscreen() && this.onExit != null) {
            this.onExit.invoke();
            return Unit.INSTANCE;
        }
        // The try/catch inside the script keeps a page that lacks the release function, or whose
        // function throws, from raising a script error.
        this.webView.evaluateJavascript("(function(){try{if(window.__stromTvReleaseNavigationFocus)window.__stromTvReleaseNavigationFocus();}catch(e){}})();", null);
        KeyNavigationPlayer.setPlayerFocused(controller, false);
        KeyNavigationPlayer.setTransitioning(controller, false);
        return Unit.INSTANCE;
    }
}

/*
 * Handles OK on the player panel by driving the page's D-pad hook. It checks the controller's
 * hook-ready flag through KeyNavigationPlayer, then sets the player-focused and user-activated
 * flags. It then runs JavaScript in the TvWebView. The Boolean it returns tells the caller whether
 * the press was consumed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The controller's "click" on the player panel. Once the page's D-pad hook is ready, OK enters
 * the player: the page gets its navigation focus on the play control and activates it, and from
 * then on the remote's keys go to the page (answers true). Before the hook is ready nothing can be
 * clicked (false; VideoPlayerUi keeps the press as a pending activation).
 */
public final class ClickCallback implements Function0<Object> {
    public final boolean tv;
    public final KeyNavigationController controller;
    public final TvWebView webView;

    public ClickCallback(boolean tv, KeyNavigationController controller, TvWebView webView) {
        this.tv = tv;
        this.controller = controller;
        this.webView = webView;
    }

    @Override
    public final Object invoke() {
        KeyNavigationController controller = this.controller;
        if (!KeyNavigationPlayer.isHookReady(controller)) {
            return Boolean.FALSE;
        }
        // entering is read before setPlayerFocused sets the flag to true. Otherwise a first press
        // could not be told apart from a later one.
        boolean entering = !KeyNavigationPlayer.isPlayerFocused(controller);
        KeyNavigationPlayer.setPlayerFocused(controller, true);
        KeyNavigationPlayer.setUserActivated(controller, true);
        if (entering) {
            // First press: one script asks the hook for 'focus' and then 'activate'. The script's
            // try/catch keeps a missing or throwing hook from raising a page error.
            this.webView.evaluateJavascript("(function(){try{if(window.__stromTvRunDpad){window.__stromTvRunDpad('focus');window.__stromTvRunDpad('activate');}}catch(e){}})();", null);
        } else {
            // Already focused: only 'activate' is sent, through UiHelpers.runDpadScript with no
            // result callback.
            UiHelpers.runDpadScript(this.webView, "activate", null);
        }
        return Boolean.TRUE;
    }
}

/*
 * A Function1 for a TV web player with two modes. Kind 0 takes a key code, runs the matching
 * script action in the TvWebView, and marks the controller loading and busy when the key was
 * handled. Any other kind takes a BackAction and either routes an overlay back or resets
 * fullscreen state. Both kind 0 and the non-fullscreen back paths leave a delayed ActionRunnable
 * posted on the web view. Kind 0 returns whether the key was handled, and the back mode returns
 * Unit.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TvKeyHandler implements Function1 {
    public final int kind;
    public final KeyNavigationController keyNavigationController;
    public final TvWebView tvWebView;

    public TvKeyHandler(KeyNavigationController controller, TvWebView web, int kind) {
        this.kind = kind;
        this.keyNavigationController = controller;
        this.tvWebView = web;
    }

    @Override
    public final Object invoke(Object value) {
        boolean handled;
        switch (this.kind) {
            case 0:
                int keyCode = (Integer) value;
                KeyNavigationController controller = this.keyNavigationController;
                // Marked ready on every key, before handling, even when the key turns out to be
                // unhandled.
                controller.ready.setValue(Boolean.TRUE);
                TvWebView web = this.tvWebView;
                // 23/66/160: center and enter keys; 85/126/127: media play-pause, play, pause
                if (keyCode == 23 || keyCode == 66) {
                    Lazy lazyHolder = TvPlayerBridge.dpadHookScript;
                    web.getClass();
                    UiHelpers.runDpadScript(web, "activate", null);
                    handled = true;
                } else if (keyCode == 85 || keyCode == 126 || keyCode == 127) {
                    Lazy lazyHolder2 = TvPlayerBridge.dpadHookScript;
                    web.getClass();
                    // The script returns false if the hook is missing or throws, but its result is
                    // ignored, so the key always counts as handled.
                    web.evaluateJavascript("(function(){try{return !!(window.__stromTvTogglePlay&&window.__stromTvTogglePlay());}catch(e){return false;}})();", null);
                    handled = true;
                } else if (keyCode == 160) {
                    Lazy lazyHolder3 = TvPlayerBridge.dpadHookScript;
                    web.getClass();
                    UiHelpers.runDpadScript(web, "activate", null);
                    handled = true;
                } else {
                    // All other keys are passed to TvPlayerBridge, and its return value decides
                    // whether the key counts as handled.
                    handled = TvPlayerBridge.handleDpadKey(web, keyCode);
                }
                // Loading and busy are set only for handled keys, and only while the controller is
                // not finished.
                if (handled && !controller.isFinished()) {
                    controller.setLoading(true);
                    controller.setBusy(true);
                }
                return Boolean.valueOf(handled);
            default:
                BackAction backAction = (BackAction) value;
                backAction.getClass();
                KeyNavigationController controller2 = this.keyNavigationController;
                if (backAction == BackAction.OVERLAY) {
                    SystemClock.elapsedRealtime();
                    InitialValue.handleOverlayBack();
                } else if (backAction == BackAction.FULLSCREEN && !FlagStore.getFlag()) {
                    controller2.resetFinished();
                    controller2.setAnimating(false);
                    KeyNavigationPlayer.resetFlags(controller2);
                    controller2.setBusy(false);
                    return Unit.INSTANCE;
                }
                // Overlay back, fullscreen with the flag on, and any other action all post
                // ActionRunnable 22 after 400 ms.
                this.tvWebView.postDelayed(new ActionRunnable(22, controller2), 400L);
                return Unit.INSTANCE;
        }
    }
}

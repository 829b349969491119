/*
 * One Function0 serves two callbacks, chosen by kind, and always answers a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 1, the TV WebView's onTvBackExit (BACK the page did not use): the player is left as
 * VideoPlayerUi.handleBack leaves it. Kind 0, the page's onExitFullscreen: the app's fullscreen
 * ends (answers true).
 */
public final class TvBackExitCallback implements Function0<Object> {
    public final KeyNavigationController controller;
    public final Function0 onExit;
    public final int kind;

    public TvBackExitCallback(KeyNavigationController controller, Function0 onExit, int kind) {
        this.controller = controller;
        this.onExit = onExit;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            // onExit is optional; kind 0 answers true whether or not it ran.
            if (this.onExit != null) {
                this.onExit.invoke();
            }
            return Boolean.TRUE;
        }
        // Every kind other than 0 lands here and answers whatever handleBack returns.
        return Boolean.valueOf(VideoPlayerUi.handleBack(this.controller));
    }
}

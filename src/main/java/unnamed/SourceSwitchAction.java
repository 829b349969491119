/*
 * Starts playback from the panel by writing shared Compose state and calling into the player's
 * WebView. The two MutableStates and the one-element WebView array belong to the composable that
 * built the action, so invoke sees their values at call time rather than at construction.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts playback in the panel's player: the player counts as active, the start is requested, the
 * page retries starting for a while, and with "fullscreen on playback start" a TV player goes
 * fullscreen.
 */
public final class SourceSwitchAction implements Function0<Unit> {
    public final boolean fullscreenOnStart;
    public final boolean tv;
    public final KeyNavigationController controller;
    /**
     * A holder filled elsewhere: a WebView attached after this action was built still gets the
     * retries, and an empty slot skips them.
     */
    public final WebView[] webViews;
    public final MutableState activeState;
    public final MutableState fullscreenState;

    public SourceSwitchAction(boolean fullscreenOnStart, boolean tv, KeyNavigationController controller, WebView[] webViews, MutableState activeState,
            MutableState fullscreenState) {
        this.fullscreenOnStart = fullscreenOnStart;
        this.tv = tv;
        this.controller = controller;
        this.webViews = webViews;
        this.activeState = activeState;
        this.fullscreenState = fullscreenState;
    }

    @Override
    public final Unit invoke() {
        this.activeState.setValue(Boolean.TRUE);
        if (this.controller != null) {
            KeyNavigationPlayer.nav(this.controller).startRequested.setValue(Boolean.TRUE);
        }
        // Fullscreen is entered only when the state is not already TRUE, with null counting as
        // off, so a repeated start does not call setFullscreen again.
        if (this.fullscreenOnStart && this.tv && !Boolean.TRUE.equals(this.fullscreenState.getValue())) {
            this.fullscreenState.setValue(Boolean.TRUE);
            if (this.controller != null) {
                this.controller.setFullscreen(true);
            }
        }
        WebView webView = this.webViews[0];
        if (webView != null) {
            TvPlayerBridge.scheduleAutoPlayRetries(webView, true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Receives the focus-within changes of one player page and forwards them to KeyNavigationPlayer,
 * which keeps that state on controller.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.jalbemex.ui.components.PlayerBridgeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3, a player WebView's focus-within listener: the controller keeps whether focus is inside
 * the page. Off TV, focus arriving in the page enters the player and focus leaving it leaves the
 * player and saves the watch progress.
 */
public final class FocusWithinCallback implements Function1<Object, Unit> {
    public final boolean tv;
    public final KeyNavigationController controller;
    public final TvWebView webView;
    public final PlaybackConfig config;
    public final CoroutineScope scope;
    public final int kind;

    public FocusWithinCallback(boolean tv, KeyNavigationController controller, TvWebView webView, PlaybackConfig config, CoroutineScope scope, int kind) {
        this.tv = tv;
        this.controller = controller;
        this.webView = webView;
        this.config = config;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        // Anything but Boolean.TRUE, null included, counts as focus leaving.
        boolean inside = Boolean.TRUE.equals(value);
        KeyNavigationPlayer.setFocusWithin(this.controller, inside);
        // On TV the call ends once the focus-within state is stored.
        if (this.tv) {
            return Unit.INSTANCE;
        }
        KeyNavigationPlayer.setPlayerFocused(this.controller, inside);
        PlaybackConfig config = this.config;
        // A snapshot is requested only on leaving, and only with a config that is present and
        // enabled; entering never saves.
        if (!inside && config != null && config.enabled) {
            // The callback's own scope is used when given, and the shared bridgeScope otherwise.
            PlayerBridgeKt.requestProgressSnapshot(this.webView, config, this.scope != null ? this.scope : PlayerBridgeKt.bridgeScope, null);
        }
        return Unit.INSTANCE;
    }
}

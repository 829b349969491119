/*
 * A task that sends a player WebView home. It either steps back one page or reloads the player
 * page at homeUrl through VideoPlayerUi.loadPlayerPage, depending on mode and on whether the view
 * has history.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Brings a player WebView that left for an untrusted page back to its player (posted throttled by
 * PlayerWebViewClient). Mode 0 (phone) steps back in the history when it can; mode 1 (TV), and
 * mode 0 without history, rebuild the player page.
 */
public final class RedirectHomeTask implements Function0<Unit> {
    public final TvWebView webView;
    public final String homeUrl;
    public final int mode;

    public RedirectHomeTask(TvWebView webView, String homeUrl, int mode) {
        this.webView = webView;
        this.homeUrl = homeUrl;
        this.mode = mode;
    }

    @Override
    public final Unit invoke() {
        TvWebView view = this.webView;
        // Going back is tried only in mode 0. Every other mode, and mode 0 with an empty history,
        // falls through to the reload.
        if (this.mode == 0 && view.canGoBack()) {
            view.goBack();
            return Unit.INSTANCE;
        }
        // Passes true, as ReloadAction does for its reload.
        VideoPlayerUi.loadPlayerPage(view, this.homeUrl, true);
        return Unit.INSTANCE;
    }
}

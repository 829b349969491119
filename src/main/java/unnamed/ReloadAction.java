/*
 * The reload button's click handler: it reloads the player page at embedUrl in whichever WebView
 * the Compose state currently holds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 5: reloads the player page of embedUrl in the current WebView (the reload button). */
public final class ReloadAction implements Function0<Unit> {
    public final String embedUrl;
    public final MutableState webViewState;
    public final int kind;

    public ReloadAction(String embedUrl, MutableState webViewState, int kind) {
        this.embedUrl = embedUrl;
        this.webViewState = webViewState;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        Object value = this.webViewState.getValue();
        // The state may hold null or another value, for example before the WebView has been
        // created; the tap then does nothing.
        if (value instanceof TvWebView) {
            VideoPlayerUi.loadPlayerPage((TvWebView) value, this.embedUrl, true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Saves a web player's playback progress on a repeating 30-second cycle. run asks PlayerBridgeKt
 * for a progress snapshot, and the callback passed with that request posts this same runnable on
 * the WebView again. The view's tag 1470611478 holds the runnable that owns the cycle, so
 * replacing or clearing that tag stops the cycle at its next check.
 */
package unnamed;

import android.webkit.WebView;

import com.jalbemex.ui.components.PlayerBridgeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The periodic progress save of a web player (WebView tag 1470611478): requests a snapshot, saves
 * it, and 30 s later does it again for as long as it is still the view's timer
 * (PlayerBridgeKt.clearProgressSaveTimer ends it).
 */
public final class ProgressSaveRunnable implements Runnable {
    public final CoroutineScope scope;
    public final PlaybackConfig playbackInfo;
    public final WebView webView;

    public ProgressSaveRunnable(CoroutineScope scope, PlaybackConfig playbackInfo, WebView webView) {
        this.scope = scope;
        this.playbackInfo = playbackInfo;
        this.webView = webView;
    }

    @Override
    public final void run() {
        final WebView view = this.webView;
        // Checked before the request, so a runnable that has been replaced ends without saving
        // again.
        if (view.getTag(1470611478) != this) {
            return;
        }
        PlayerBridgeKt.requestProgressSnapshot(view, this.playbackInfo, this.scope, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Checked again in the callback, because the tag may have changed while the
                // snapshot was taken. The next run is scheduled from this callback, not from the
                // moment run began.
                if (view.getTag(1470611478) == ProgressSaveRunnable.this) {
                    view.postDelayed(ProgressSaveRunnable.this, 30000L);
                }
                return Unit.INSTANCE;
            }
        });
    }
}

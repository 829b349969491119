/*
 * Completes a progress request to the web page. A snapshot with a positive position gets its
 * missing ids filled from the playback config and goes to the config's save callback on the main
 * thread, followed by onDone. A null snapshot, or a position of zero or less, saves nothing. On
 * the save path onDone runs only after the launched coroutine does, so it has not run yet when
 * invoke returns.
 */
package unnamed;

import android.webkit.WebView;

import com.jalbemex.ui.components.PlayerBridgeKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Receives the progress snapshot a request asked the page for (PlayerBridgeKt
 * .requestProgressSnapshot) and saves it through the config. Season and episode the page did not
 * report are taken from the config. onDone runs afterwards, also when there was nothing to save.
 */
public final class SnapshotSaveCallback implements Function1<Object, Unit> {
    public final PlaybackConfig playbackTarget;
    public final Function0 onDone;
    public final WebView webView;

    public SnapshotSaveCallback(PlaybackConfig playbackTarget, Function0 onDone, WebView webView) {
        this.playbackTarget = playbackTarget;
        this.onDone = onDone;
        this.webView = webView;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a TvPlayerProgressSnapshot or null; any other type fails here with
        // ClassCastException.
        TvPlayerProgressSnapshot snapshot = (TvPlayerProgressSnapshot) obj;
        final Function0 action = this.onDone;
        // With no snapshot or no positive position, only the callback runs.
        if (snapshot == null || snapshot.positionSec <= 0) {
            Objects.toString(snapshot);
            if (action != null) {
                action.invoke();
            }
            return Unit.INSTANCE;
        }
        // Each id falls back on its own: a snapshot with season 2 and no episode keeps season 2
        // and takes the episode from the config.
        Integer season = snapshot.season;
        if (season == null) {
            season = this.playbackTarget.season;
        }
        Integer episode = snapshot.episode;
        if (episode == null) {
            episode = this.playbackTarget.episode;
        }
        Integer translationId = snapshot.translationId;
        if (translationId == null) {
            translationId = this.playbackTarget.translationId;
        }
        final TvPlayerProgressSnapshot filled = new TvPlayerProgressSnapshot(snapshot.positionSec, snapshot.durationSec, season, episode, translationId, snapshot.completed);
        // A null onSaveProgress skips only the save; onDone still runs after it in the same
        // coroutine.
        final Function1 save = this.playbackTarget.onSaveProgress;
        // The save runs on the bridge scope (main thread), not on the caller's scope, so it still
        // happens when the player leaves composition right after asking.
        BuildersKt.launch(PlayerBridgeKt.bridgeScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            if (save != null) {
                save.invoke(filled);
            }
            if (action != null) {
                action.invoke();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

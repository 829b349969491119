/*
 * Keeps the per-WebView bridge state that the page's calls and the main thread share. That state
 * is the playback config, the callbacks bound by the screen, the last chrome and playback flags,
 * and at most one progress-snapshot request. runAndWait is how a page call gets an answer from
 * main-thread code.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The per-WebView host of the StromTvPlayer JavaScript interface (WebView tag 1470611477, see
 * PlayerBridgeKt.bindPlayer). Calls from the page arrive on a binder thread; they are handed to
 * the main thread through {@link #handler}, and the ones that answer the page wait for it there.
 */
public final class PlayerBridgeController {
    public final CoroutineScope scope;
    public PlaybackConfig playbackInfo;
    public final TvWebView webView;
    /**
     * Bound to the main looper at construction, so a post from any thread runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Timeout of the snapshot request in flight, and the callback waiting for it. */
    public PlayerDelayedTask snapshotTimeout;
    /**
     * At most one request is in flight at a time; PlayerDelayedTask kinds 15 and 16 compare and
     * clear both fields together.
     */
    public Function1 pendingSnapshotCallback;
    /** Bound by PlayerBridgeKt.bindExitHandlers; each answers whether it acted. */
    public Function0 exitDownAction;
    public Function0 exitUpAction;
    public Function0 toggleFullscreenAction;
    public Function0 exitFullscreenAction;
    /** Told when the page shows or hides its controls, and when playback starts or stops. */
    public Function1 chromeVisibleAction;
    public Function1 playbackActiveAction;
    public boolean chromeVisible;
    public boolean playbackActive;

    public PlayerBridgeController(CoroutineScope scope, PlaybackConfig playbackInfo, TvWebView webView) {
        this.scope = scope;
        this.playbackInfo = playbackInfo;
        this.webView = webView;
    }

    /**
     * Runs the task on the main thread and returns its answer. Called from the main thread it runs
     * at once; from the page's thread it waits up to 1.5 s, and a task that has not finished by
     * then counts as false.
     */
    public final boolean runAndWait(ActionTask task) throws InterruptedException {
        // Posting from the main thread and then waiting would block the very thread that has to
        // run the task, so that case runs inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return task.result;
        }
        CountDownLatch done = new CountDownLatch(1);
        task.done = done;
        // post returns false when the main looper is quitting; the task then never runs and the
        // answer is false.
        if (!this.handler.post(task)) {
            return false;
        }
        // Worked: a task that only finishes after 1600 ms gives false here, and the result it sets
        // later is not read by this call.
        if (!done.await(1500L, TimeUnit.MILLISECONDS)) {
            return false;
        }
        return task.result;
    }
}

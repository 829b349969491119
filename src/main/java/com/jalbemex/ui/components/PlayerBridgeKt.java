/*
 * Connects a TV WebView player page to native code. The first bindPlayer stores a
 * PlayerBridgeController on the view under one tag key and registers a JS interface named
 * StromTvPlayer for it. Later binds reuse that controller and only replace its playback config,
 * and bindExitHandlers fills its exit, fullscreen and visibility callbacks. A second tag key holds
 * the pending progress-save runnable so it can be removed. Snapshots are requested through the
 * controller with a 2.5-second timeout, or, with no controller, by evaluating a collector script
 * whose result goes to a JsResultCallback.
 */
package com.jalbemex.ui.components;

import android.webkit.WebView;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import unnamed.JsResultCallback;
import unnamed.PlaybackConfig;
import unnamed.PlayerBridgeController;
import unnamed.PlayerDelayedTask;
import unnamed.PlayerJsBridge;
import unnamed.ProgressSaveRunnable;
import unnamed.SnapshotSaveCallback;
import unnamed.TvPlayerProgressSnapshot;
import unnamed.TvPlayerProgressSnapshotSerializer;
import unnamed.TvWebView;

/**
 * JS-мост и сохранение прогресса для WebView-плеера на TV.
 */
public abstract class PlayerBridgeKt {

    public static final Json bridgeJson = TvPlayerProgressSnapshotSerializer.bridgeJson();

    /**
     * Shared by all callers on the main dispatcher with a supervisor job, so one failed child does
     * not cancel the others; nothing in this class cancels it.
     */
    public static final CoroutineScope bridgeScope;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        bridgeScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }

    /**
     * A no-op apart from clearing the tag when the tag holds no Runnable, so it can be called
     * before any timer was posted.
     */
    public static final void clearProgressSaveTimer(WebView view) {
        Object tag = view.getTag(1470611478);
        Runnable runnable;
        if (tag instanceof Runnable) {
            runnable = (Runnable) tag;
        } else {
            runnable = null;
        }
        if (runnable != null) {
            view.removeCallbacks(runnable);
        }
        view.setTag(1470611478, null);
    }

    /**
     * The JS interface is added only when the view has no controller yet, so repeat binds do not
     * register it again; the progress-save hook script is re-evaluated on every call.
     */
    public static final void bindPlayer(TvWebView webView, CoroutineScope scope, PlaybackConfig playbackInfo) {
        Object tag = webView.getTag(1470611477);
        PlayerBridgeController controller;
        if (tag instanceof PlayerBridgeController) {
            controller = (PlayerBridgeController) tag;
        } else {
            controller = null;
        }
        if (controller == null) {
            controller = new PlayerBridgeController(scope, playbackInfo, webView);
            webView.setTag(1470611477, controller);
            webView.addJavascriptInterface(new PlayerJsBridge(controller), "StromTvPlayer");
        }
        controller.playbackInfo = playbackInfo;
        webView.evaluateJavascript("window.__stromTvOnProgressSave=function(){if(window.StromTvPlayer){window.StromTvPlayer.onProgressSave();}};",
                null);
        // An enabled config restarts the 30-second save timer; clearing first leaves at most one
        // pending save. A null or disabled config just clears the timer.
        if (playbackInfo != null) {
            boolean tracking = playbackInfo.enabled;
            if (tracking) {
                clearProgressSaveTimer(webView);
                if (!tracking) {
                    return;
                }
                // Отложенное сохранение прогресса через 30 секунд.
                ProgressSaveRunnable saveRunnable = new ProgressSaveRunnable(scope, playbackInfo, webView);
                webView.setTag(1470611478, saveRunnable);
                webView.postDelayed(saveRunnable, 30000L);
                return;
            }
        }
        clearProgressSaveTimer(webView);
    }

    /**
     * Handles both a raw JSON object and the quoted, escaped form returned by evaluateJavascript.
     * The quoted form has its outer quotes removed and its \\, \", \n, \r and \t escapes undone,
     * in that order, before trimming. Blank input or the literal null gives null.
     */
    public static final TvPlayerProgressSnapshot parseTvPlayerSnapshot(String raw) {
        Json codec = bridgeJson;
        Object none = null;
        String cleaned;
        if (raw != null) {
            // Значение из evaluateJavascript приходит JSON-строкой в кавычках с экранированием.
            cleaned = StringsKt.trim((CharSequence) (raw.length() >= 2 && StringsKt.startsWith(raw, "\"", false) && StringsKt.endsWith(raw, "\"", false)
                    ? replace(replace(replace(replace(replace(raw.substring(1, raw.length() - 1), "\\\\", "\\"), "\\\"", "\""),
                    "\\n", "\n"), "\\r", "\r"), "\\t", "\t") : raw)).toString();
        } else {
            cleaned = null;
        }
        if (cleaned == null) {
            cleaned = "";
        }
        if (!StringsKt.isBlank(cleaned) && !cleaned.equals("null")) {
            Object result;
            try {
                codec.getClass();
                result = (TvPlayerProgressSnapshot) codec.decodeFromString((DeserializationStrategy) TvPlayerProgressSnapshot.Companion.serializer(), cleaned);
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            // Fallback for doubly escaped input: strips every leading and trailing quote
            // character, unescapes \" once more and retries. A second failure yields null rather
            // than an exception.
            if (result instanceof Result.Failure) {
                String unwrapped = replace(StringsKt.trim(cleaned, new char[]{'"'}), "\\\"", "\"");
                Object retry;
                try {
                    codec.getClass();
                    retry = (TvPlayerProgressSnapshot) codec.decodeFromString((DeserializationStrategy) TvPlayerProgressSnapshot.Companion.serializer(), unwrapped);
                } catch (Throwable e) {
                    retry = new Result.Failure(e);
                }
                result = (TvPlayerProgressSnapshot) (!(retry instanceof Result.Failure) ? retry : none);
            }
            return (TvPlayerProgressSnapshot) result;
        }
        return null;
    }

    /**
     * Returns without calling onResult when tracking is disabled. With a controller, the previous
     * timeout is removed, the new callback is stored and a fresh timeout is posted before the page
     * is asked. If the page has no requester, it answers onProgressSnapshot('null').
     */
    public static final void requestProgressSnapshot(WebView view, PlaybackConfig playbackInfo, CoroutineScope scope, Function0 onResult) {
        if (!playbackInfo.enabled) {
            return;
        }
        SnapshotSaveCallback callback = new SnapshotSaveCallback(playbackInfo, onResult, view);
        Object tag = view.getTag(1470611477);
        PlayerBridgeController controller;
        if (tag instanceof PlayerBridgeController) {
            controller = (PlayerBridgeController) tag;
        } else {
            controller = null;
        }
        if (controller != null) {
            PlayerDelayedTask previousTimeout = controller.snapshotTimeout;
            if (previousTimeout != null) {
                view.removeCallbacks(previousTimeout);
            }
            controller.pendingSnapshotCallback = callback;
            // Таймаут ожидания снапшота от плеера.
            view.postDelayed(controller.snapshotTimeout = new PlayerDelayedTask(controller, 15, callback), 2500L);
            view.evaluateJavascript("(function(){\n  try {\n    if (window.__stromTvRequestProgressSnapshot) {\n      window.__stromTvRequestProgressSnapshot();\n      return 'requested';\n    }\n  } catch (e) {}\n  if (window.StromTvPlayer && window.StromTvPlayer.onProgressSnapshot) {\n    window.StromTvPlayer.onProgressSnapshot('null');\n  }\n  return 'none';\n})();",
                    null);
            return;
        }
        view.evaluateJavascript("(function(){ try { return window.__stromTvCollectProgress ? window.__stromTvCollectProgress() : null; } catch(e) { return null; } })();",
                new JsResultCallback(2, callback));
    }

    /**
     * Without a bound controller none of the callbacks is stored, yet the JS hooks are still
     * defined; they return false whenever StromTvPlayer is absent or throws.
     */
    public static final void bindExitHandlers(TvWebView webView, Function0 onExitDown, Function0 onExitUp,
            Function0 onToggleFullscreen, Function0 onExitFullscreen, Function1 onChromeVisible,
            Function1 onPlaybackActive) {
        Object tag = webView.getTag(1470611477);
        PlayerBridgeController controller;
        if (tag instanceof PlayerBridgeController) {
            controller = (PlayerBridgeController) tag;
        } else {
            controller = null;
        }
        if (controller != null) {
            controller.exitDownAction = onExitDown;
        }
        if (controller != null) {
            controller.exitUpAction = onExitUp;
        }
        if (controller != null) {
            controller.toggleFullscreenAction = onToggleFullscreen;
        }
        if (controller != null) {
            controller.exitFullscreenAction = onExitFullscreen;
        }
        if (controller != null) {
            controller.chromeVisibleAction = onChromeVisible;
        }
        if (controller != null) {
            controller.playbackActiveAction = onPlaybackActive;
        }
        webView.evaluateJavascript("window.__stromTvRequestExitDown=function(){\n  if(window.StromTvPlayer){try{return window.StromTvPlayer.onExitDown();}catch(e){}}\n  return false;\n};\nwindow.__stromTvRequestExitUp=function(){\n  if(window.StromTvPlayer){try{return window.StromTvPlayer.onExitUp();}catch(e){}}\n  return false;\n};",
                null);
    }

    /** StringsKt.replace with its defaults (case-sensitive). */
    private static String replace(String value, String oldValue, String newValue) {
        // Case-sensitive replacement of every occurrence of oldValue.
        return StringsKt.replace(value, oldValue, newValue, false);
    }
}

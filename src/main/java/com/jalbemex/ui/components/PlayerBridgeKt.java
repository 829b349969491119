package com.jalbemex.ui.components;

import android.webkit.WebView;

import kotlinx.serialization.KSerializer;

import unnamed.ActionProvider;
import unnamed.ColumnComponent;
import unnamed.ComposeValidator;
import unnamed.CompositeLambda;
import unnamed.ConditionalSupplier;
import unnamed.ConfiguredJson;
import unnamed.ContextOps;
import unnamed.DefaultDispatcher;
import unnamed.DelayedTask;
import unnamed.DispatcherHolder;
import unnamed.DispatchersHolder;
import unnamed.DpadHandler;
import unnamed.ExitDownHandler;
import unnamed.Failure;
import unnamed.JobHandle;
import unnamed.JsResultCallback;
import unnamed.JsonCodec;
import unnamed.JsonFactory;
import unnamed.ManualVoiceActions;
import unnamed.PlaybackInfo;
import unnamed.PlayerBridgeController;
import unnamed.PlayerJsBridge;
import unnamed.PlayerScope;
import unnamed.ProgressCallback;
import unnamed.ProgressSaveRunnable;
import unnamed.ResultExceptions;
import unnamed.SnapshotHandler;
import unnamed.StringOps;
import unnamed.TaskScope;
import unnamed.TextOps;
import unnamed.TvPlayerProgressSnapshot;
import unnamed.TvWebView;

/**
 * JS-мост и сохранение прогресса для WebView-плеера на TV.
 */
public abstract class PlayerBridgeKt {

    public static final ConfiguredJson bridgeJson = JsonFactory.buildJson(new CompositeLambda(25));

    public static final TaskScope bridgeScope;

    static {
        // A static scope that is not tied to any view or player.
        JobHandle job = ColumnComponent.newJob();
        DefaultDispatcher defaultDispatcher = DispatchersHolder.defaultDispatcher;
        bridgeScope = ComposeValidator.createScope(ContextOps.plus(job, DispatcherHolder.dispatcher));
    }

    /**
     * Tag 1470611478 holds the pending progress-save runnable. Its callbacks are removed before
     * the tag is cleared so it cannot fire. This is harmless when no timer is set.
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
     * Each WebView gets one controller, stored under tag 1470611477. The StromTvPlayer interface
     * is added only on first bind, and later binds just swap playbackInfo. An added JS interface
     * appears to the page only after its next load.
     */
    public static final void bindPlayer(TvWebView webView, PlayerScope scope, PlaybackInfo playbackInfo) {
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
        // Re-installed on every bind because a page load drops window globals.
        webView.evaluateJavascript("window.__stromTvOnProgressSave=function(){if(window.StromTvPlayer){window.StromTvPlayer.onProgressSave();}};",
                null);
        if (playbackInfo != null) {
            boolean tracking = playbackInfo.tracking;
            if (tracking) {
                // Clears any earlier timer so each view has at most one pending save.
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
        // A null playbackInfo or tracking turned off leaves no timer pending.
        clearProgressSaveTimer(webView);
    }

    /**
     * Returns null for blank input, the literal "null", or input that fails to decode twice. A
     * quoted, escaped value such as "{\"k\":1}" is unescaped to {"k":1} before decoding.
     */
    public static final TvPlayerProgressSnapshot parseTvPlayerSnapshot(String raw) {
        JsonCodec codec = bridgeJson;
        Object none = null;
        String cleaned;
        if (raw != null) {
            // Значение из evaluateJavascript приходит JSON-строкой в кавычках с экранированием.
            cleaned = StringOps.trim(raw.length() >= 2 && TextOps.startsWith(raw, "\"", false) && TextOps.endsWith(raw, "\"", false)
                    ? TextOps.replace(TextOps.replace(TextOps.replace(TextOps.replace(TextOps.replace(raw.substring(1, raw.length() - 1), "\\\\", "\\"), "\\\"", "\""),
                    "\\n", "\n"), "\\r", "\r"), "\\t", "\t") : raw).toString();
        } else {
            cleaned = null;
        }
        if (cleaned == null) {
            cleaned = "";
        }
        // evaluateJavascript reports a JS null or undefined result as the string "null".
        if (!StringOps.isBlank(cleaned) && !cleaned.equals("null")) {
            Object result;
            try {
                codec.getClass();
                result = (TvPlayerProgressSnapshot) codec.decode(cleaned, (KSerializer) TvPlayerProgressSnapshot.Companion.serializer());
            } catch (Throwable e) {
                result = new Failure(e);
            }
            // Second attempt: strip the surrounding quote characters and unescape \" only. If that
            // also fails, the result is null.
            if (ResultExceptions.exceptionOrNull(result) != null) {
                String unwrapped = TextOps.replace(StringOps.trimChar(cleaned, '"'), "\\\"", "\"");
                Object retry;
                try {
                    codec.getClass();
                    retry = (TvPlayerProgressSnapshot) codec.decode(unwrapped, (KSerializer) TvPlayerProgressSnapshot.Companion.serializer());
                } catch (Throwable e) {
                    retry = new Failure(e);
                }
                result = (TvPlayerProgressSnapshot) (!(retry instanceof Failure) ? retry : none);
            }
            return (TvPlayerProgressSnapshot) result;
        }
        return null;
    }

    /**
     * Does nothing unless tracking. With a controller, the page pushes the snapshot through the
     * bridge, with a 2.5 s timeout. Without one, the value is pulled from the script's return
     * value.
     */
    public static final void requestProgressSnapshot(WebView view, PlaybackInfo playbackInfo, PlayerScope scope, SnapshotHandler onResult) {
        if (!playbackInfo.tracking) {
            return;
        }
        ProgressCallback callback = new ProgressCallback(playbackInfo, onResult, view, 5);
        Object tag = view.getTag(1470611477);
        PlayerBridgeController controller;
        if (tag instanceof PlayerBridgeController) {
            controller = (PlayerBridgeController) tag;
        } else {
            controller = null;
        }
        if (controller != null) {
            // Only the latest request stays armed. The previous timeout is removed so it cannot
            // fire its old callback.
            DelayedTask previousTimeout = controller.snapshotTimeout;
            if (previousTimeout != null) {
                view.removeCallbacks(previousTimeout);
            }
            controller.pendingSnapshotCallback = callback;
            // Таймаут ожидания снапшота от плеера.
            view.postDelayed(controller.snapshotTimeout = new DelayedTask(controller, 15, callback), 2500L);
            // If the page has no request hook, 'null' is reported at once, so the caller does not
            // wait for the timeout.
            view.evaluateJavascript("(function(){\n  try {\n    if (window.__stromTvRequestProgressSnapshot) {\n      window.__stromTvRequestProgressSnapshot();\n      return 'requested';\n    }\n  } catch (e) {}\n  if (window.StromTvPlayer && window.StromTvPlayer.onProgressSnapshot) {\n    window.StromTvPlayer.onProgressSnapshot('null');\n  }\n  return 'none';\n})();",
                    null);
            return;
        }
        view.evaluateJavascript("(function(){ try { return window.__stromTvCollectProgress ? window.__stromTvCollectProgress() : null; } catch(e) { return null; } })();",
                new JsResultCallback(2, callback));
    }

    /**
     * Handlers are stored only if bindPlayer has already created a controller. The JS exit
     * functions are installed either way and return false when the bridge is missing or throws.
     */
    public static final void bindExitHandlers(TvWebView webView, ExitDownHandler onExitDown, ExitDownHandler onExitUp,
            DpadHandler onDpadDown, ManualVoiceActions manualVoiceActions, ActionProvider additionalDpadDown,
            ConditionalSupplier onExitUpForce) {
        Object tag = webView.getTag(1470611477);
        PlayerBridgeController controller;
        if (tag instanceof PlayerBridgeController) {
            controller = (PlayerBridgeController) tag;
        } else {
            controller = null;
        }
        if (controller != null) {
            controller.onExitDown = onExitDown;
        }
        if (controller != null) {
            controller.onExitUp = onExitUp;
        }
        if (controller != null) {
            controller.onDpadDown = onDpadDown;
        }
        if (controller != null) {
            controller.manualVoiceActions = manualVoiceActions;
        }
        if (controller != null) {
            controller.additionalDpadDown = additionalDpadDown;
        }
        if (controller != null) {
            controller.onExitUpForce = onExitUpForce;
        }
        webView.evaluateJavascript("window.__stromTvRequestExitDown=function(){\n  if(window.StromTvPlayer){try{return window.StromTvPlayer.onExitDown();}catch(e){}}\n  return false;\n};\nwindow.__stromTvRequestExitUp=function(){\n  if(window.StromTvPlayer){try{return window.StromTvPlayer.onExitUp();}catch(e){}}\n  return false;\n};",
                null);
    }
}

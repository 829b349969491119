/*
 * Drives a video player hosted in a WebView from native Android code, by injecting JavaScript and
 * queuing repeated retries on the view's handler. State is shared in two places. Per-view tags
 * hold one-shot flags, throttle timestamps, the pending resume second, and lists of posted
 * runnables grouped by tag key. Page window globals hold the rest. applyPlaybackState installs a
 * shell bridge that forwards hook calls by postMessage to the 'strom-player' iframe, whose
 * listener answers with 'callResult' messages, and then queues auto-start, reload, resume and
 * auto-play retries. Back presses are sent through a script whose text result is later read,
 * filtered by isEmptyResult and mapped to a BackAction.
 */
package unnamed;

import android.os.SystemClock;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;

/**
 * Has only static members, and every method takes the WebView whose tags and page it acts on.
 */
public abstract class TvPlayerBridge {
    /**
     * The five hook names proxied into the player iframe when applyPlaybackState runs with visible
     * false. Each also appears in the CALLABLE list of messageListenerScript, so the frame accepts
     * these calls.
     */
    public static final List bridgeHookNames = ArraysKt.asList(new String[]{"__stromTvCollectProgress", "__stromTvResumeAt", "__stromTvStartFromBeginning", "__stromTvAutoStartPlayback", "__stromMobileRequestFullscreen"});
    /**
     * Tries to start playback and evaluates to true on the first action taken, false otherwise. It
     * resets __stromPlaybackStarted on the page and, where reachable, inside the 'strom-player'
     * frame, then lets a defined __stromTvAutoStartPlayback try first. Failing that, it walks the
     * window and its iframes down to depth 4, keeping each document holding #allplay. In each it
     * clicks a visible play-ads control, else plays a paused, unfinished video, else clicks a
     * visible play button. Videos still under 0.02 s with readyState below 2 are skipped, and
     * frames that throw are passed over by the try blocks.
     */
    public static final String autoStartScript =
            "(function(){\n" +
            "  try{\n" +
            "    if(typeof window.__stromMobileEnsureBridge==='function')window.__stromMobileEnsureBridge();\n" +
            "    else if(typeof window.__stromTvEnsureBridge==='function')window.__stromTvEnsureBridge();\n" +
            "  }catch(e){}\n" +
            "  try{\n" +
            "    window.__stromPlaybackStarted=false;\n" +
            "    var frame=document.getElementById('strom-player');\n" +
            "    if(frame&&frame.contentWindow){\n" +
            "      try{frame.contentWindow.__stromPlaybackStarted=false;}catch(e){}\n" +
            "    }\n" +
            "  }catch(e){}\n" +
            "  try{\n" +
            "    if(typeof window.__stromTvAutoStartPlayback==='function'){\n" +
            "      if(window.__stromTvAutoStartPlayback())return true;\n" +
            "    }\n" +
            "  }catch(e){}\n" +
            "  function collectAllplayWins(rootWin,depth,out){\n" +
            "    if(!rootWin||depth>4)return;\n" +
            "    try{\n" +
            "      var doc=rootWin.document;\n" +
            "      if(doc&&doc.getElementById('allplay'))out.push(rootWin);\n" +
            "      var frames=doc?doc.querySelectorAll('iframe'):[];\n" +
            "      for(var i=0;i<frames.length;i++){try{collectAllplayWins(frames[i].contentWindow,depth+1,out);}catch(e){}}\n" +
            "    }catch(e){}\n" +
            "  }\n" +
            "  function vis(el){\n" +
            "    if(!el)return false;\n" +
            "    var s=getComputedStyle(el);\n" +
            "    return s.display!=='none'&&s.visibility!=='hidden'&&el.offsetParent!==null;\n" +
            "  }\n" +
            "  function click(el){if(!el)return false;try{el.click();return true;}catch(e){return false;}}\n" +
            "  var wins=[];\n" +
            "  collectAllplayWins(window,0,wins);\n" +
            "  for(var i=0;i<wins.length;i++){\n" +
            "    try{\n" +
            "      var doc=wins[i].document;\n" +
            "      if(!doc)continue;\n" +
            "      var playAds=doc.querySelector('[data-allplay=\"play-ads\"]');\n" +
            "      if(playAds&&vis(playAds)&&!playAds.classList.contains('hidden'))return click(playAds);\n" +
            "      var videos=doc.querySelectorAll('video');\n" +
            "      for(var j=0;j<videos.length;j++){\n" +
            "        var v=videos[j];\n" +
            "        if(v.ended)continue;\n" +
            "        if(!v.paused)continue;\n" +
            "        if(v.currentTime<0.02&&v.readyState<2)continue;\n" +
            "        try{v.play();return true;}catch(e){}\n" +
            "      }\n" +
            "      var btn=doc.querySelector('button[data-allplay=\"play\"]')||\n" +
            "        doc.querySelector('.allplay__control--overlaid[data-allplay=\"play\"]');\n" +
            "      if(btn&&vis(btn))return click(btn);\n" +
            "    }catch(e){}\n" +
            "  }\n" +
            "  return false;\n" +
            "})();";
    /**
     * Asks the player how to handle Back and evaluates to 'overlay', 'fullscreen', 'none' or
     * 'pending'. With a 'strom-player' iframe present, the call is posted under a fresh id kept in
     * __stromTvBackPendingId and 'pending' is returned. The shell bridge listener later writes the
     * normalized reply into __stromTvBackLastResult, which pollBackResult reads. Without the
     * iframe, a local __stromTvHandleBack answers directly, and a missing handler or a thrown
     * error gives 'none'. norm maps true to 'fullscreen' and false or null to 'none'.
     */
    public static final String backHandlerScript =
            "(function() {\n" +
            "  function norm(value) {\n" +
            "    if (window.__stromTvNormalizeBackResult) return window.__stromTvNormalizeBackResult(value);\n" +
            "    if (value === 'overlay' || value === 'fullscreen' || value === 'none') return value;\n" +
            "    if (value === true) return 'fullscreen';\n" +
            "    if (value === false || value == null) return 'none';\n" +
            "    return 'none';\n" +
            "  }\n" +
            "  try {\n" +
            "    window.__stromTvBackLastResult = '';\n" +
            "    window.__stromTvBackPendingId = null;\n" +
            "    var frame = document.getElementById('strom-player');\n" +
            "    if (frame && frame.contentWindow) {\n" +
            "      var callId = 'back' + Date.now() + Math.random();\n" +
            "      window.__stromTvBackPendingId = callId;\n" +
            "      frame.contentWindow.postMessage({\n" +
            "        source: 'strom-app',\n" +
            "        op: 'call',\n" +
            "        fn: '__stromTvHandleBack',\n" +
            "        args: [],\n" +
            "        id: callId\n" +
            "      }, '*');\n" +
            "      return 'pending';\n" +
            "    }\n" +
            "    if (typeof window.__stromTvHandleBack === 'function') {\n" +
            "      window.__stromTvBackLastResult = norm(window.__stromTvHandleBack());\n" +
            "      return window.__stromTvBackLastResult;\n" +
            "    }\n" +
            "    window.__stromTvBackLastResult = 'none';\n" +
            "    return 'none';\n" +
            "  } catch (e) {\n" +
            "    window.__stromTvBackLastResult = 'none';\n" +
            "    return 'none';\n" +
            "  }\n" +
            "})();";
    /**
     * Counterpart of the shell bridge: it answers messages whose source is 'strom-app', and the
     * __stromAppMessageListener flag stops a second run from adding a second listener. 'dpad'
     * messages go to the move, focus or activate functions, or else to __stromTvRunDpad, with no
     * reply. 'call' runs a function only if its name is in CALLABLE and it exists on window, then
     * replies to the sender with op 'callResult' and the same id; the result stays null if the
     * call threw. 'collectProgress' replies with the output of __stromTvCollectProgress.
     */
    public static final String messageListenerScript =
            "(function() {\n" +
            "  if (window.__stromAppMessageListener) return;\n" +
            "  window.__stromAppMessageListener = true;\n" +
            "  var APP_SOURCE = 'strom-app';\n" +
            "  var REPLY_SOURCE = 'strom-player';\n" +
            "  var CALLABLE = ['__stromTvPause', '__stromTvTogglePlay', '__stromTvSeekBy', '__stromTvShowChrome',\n" +
            "    '__stromTvActivateFocused', '__stromTvMoveFocus', '__stromTvHandleBack',\n" +
            "    '__stromTvToggleFullscreen', '__stromTvDismissMenus', '__stromTvReleaseNavigationFocus',\n" +
            "    '__stromTvAutoStartPlayback', '__stromTvResumeAt', '__stromTvStartFromBeginning',\n" +
            "    '__stromTvCollectProgress', '__stromTvMarkFocusable', '__stromTvRefreshLayout',\n" +
            "    '__stromMobileRequestFullscreen'];\n" +
            "  window.addEventListener('message', function(e) {\n" +
            "    var d = e.data;\n" +
            "    if (!d || d.source !== APP_SOURCE) return;\n" +
            "    if (d.op === 'dpad') {\n" +
            "      try {\n" +
            "        if (d.kind === 'move' && window.__stromTvMoveFocus) window.__stromTvMoveFocus(d.arg);\n" +
            "        else if (d.kind === 'focus' && window.__stromTvFocusPlayer) window.__stromTvFocusPlayer();\n" +
            "        else if (d.kind === 'activate' && window.__stromTvActivateFocused) window.__stromTvActivateFocused();\n" +
            "        else if (window.__stromTvRunDpad) window.__stromTvRunDpad(d.kind, d.arg);\n" +
            "      } catch (err) {}\n" +
            "      return;\n" +
            "    }\n" +
            "    if (d.op === 'call' && typeof d.fn === 'string' && CALLABLE.indexOf(d.fn) !== -1 && typeof window[d.fn] === 'function') {\n" +
            "      var result = null;\n" +
            "      try { result = window[d.fn].apply(window, d.args || []); } catch (err) {}\n" +
            "      if (e.source && e.source.postMessage) {\n" +
            "        e.source.postMessage({source: REPLY_SOURCE, op: 'callResult', id: d.id, result: result}, '*');\n" +
            "      }\n" +
            "      return;\n" +
            "    }\n" +
            "    if (d.op === 'collectProgress') {\n" +
            "      var json = null;\n" +
            "      try { json = window.__stromTvCollectProgress ? window.__stromTvCollectProgress() : null; } catch (err) {}\n" +
            "      if (e.source && e.source.postMessage) {\n" +
            "        e.source.postMessage({source: REPLY_SOURCE, op: 'collectProgress', result: json}, '*');\n" +
            "      }\n" +
            "    }\n" +
            "  });\n" +
            "})();";
    /**
     * The sixteen functions proxied when applyPlaybackState runs with visible true. All of them
     * appear in CALLABLE of messageListenerScript, which adds only __stromMobileRequestFullscreen.
     */
    public static final List playerControlNames = ArraysKt.asList(new String[]{
            "__stromTvPause", "__stromTvTogglePlay", "__stromTvSeekBy", "__stromTvShowChrome",
            "__stromTvActivateFocused", "__stromTvMoveFocus", "__stromTvHandleBack",
            "__stromTvToggleFullscreen", "__stromTvDismissMenus", "__stromTvReleaseNavigationFocus",
            "__stromTvAutoStartPlayback", "__stromTvResumeAt", "__stromTvStartFromBeginning",
            "__stromTvCollectProgress", "__stromTvMarkFocusable", "__stromTvRefreshLayout"
    });
    /**
     * Built on the first getValue and reused afterward. injectDpadNavigation embeds the value as
     * the text of an injected script element.
     */
    public static final Lazy dpadHookScript = LazyKt.lazy(new IndexedProvider(23));

    /**
     * Posts onRun, wrapped in a PlayerDelayedTask, after delayMs and records the wrapper in a list
     * kept in the view's tag under key, so cancelPendingTasks with the same key can unqueue every
     * run still waiting. The list is created on first use, and is replaced when the tag holds
     * anything other than a mutable list. This method never removes entries, so the list keeps
     * growing until cancelPendingTasks drops the tag.
     */
    public static final void postDelayedTask(final WebView webView, int key, long delayMs, final Function0 onRun) {
        Object existing = webView.getTag(key);
        List<Runnable> tasks = TypeIntrinsics.isMutableList(existing) ? (List<Runnable>) existing : null;
        if (tasks == null) {
            tasks = new ArrayList<>();
            webView.setTag(key, tasks);
        }
        PlayerDelayedTask runnable = new PlayerDelayedTask(webView, 14, onRun);
        tasks.add(runnable);
        webView.postDelayed(runnable, delayMs);
    }

    /**
     * Unqueues every runnable recorded under key and then clears the tag, so the next
     * postDelayedTask starts a fresh list. Runnables that already ran are still in the list;
     * removeCallbacks on them has no effect. With no list present, the tag is still set to null.
     */
    public static final void cancelPendingTasks(WebView webView, int key) {
        Object existing = webView.getTag(key);
        List<Runnable> tasks = TypeIntrinsics.isMutableList(existing) ? (List<Runnable>) existing : null;
        if (tasks != null) {
            Iterator<Runnable> iterator = tasks.iterator();
            while (iterator.hasNext()) {
                Runnable runnable = iterator.next();
                webView.removeCallbacks(runnable);
            }
        }
        webView.setTag(key, null);
    }

    /**
     * Prepares a page for playback in several steps. It hides the native key-navigation controller
     * and resets the page's playback flags. It installs the one-time page scripts for the chosen
     * branch and queues reload passes. Finally it either resumes at a stored second or starts
     * auto-play retries. The visible branch uses playerControlNames and seven passes from 0 to
     * 18000 ms; the other branch uses bridgeHookNames plus the mobile aliases and four passes from
     * 2000 to 18000 ms.
     */
    public static final void applyPlaybackState(WebView webView, boolean visible) {
        // Guard: the tag is set to TRUE just below, so any later call on the same view returns
        // here while the tag stays TRUE.
        if (Intrinsics.areEqual(webView.getTag(1470611496), Boolean.TRUE)) {
            return;
        }
        webView.setTag(1470611496, Boolean.TRUE);
        Object navTag = webView.getTag(1470611512);
        KeyNavigationController controller = navTag instanceof KeyNavigationController
                ? (KeyNavigationController) navTag : null;
        // A KeyNavigationController stored under this tag is hidden; any other tag value is
        // ignored.
        if (controller != null) controller.setHidden(true);
        // Both flags are reset so the shell and the page treat playback as not yet started; the
        // auto-start loop in the shell's load handler stops once __stromPlaybackStarted is true.
        webView.evaluateJavascript("(function(){\n  try{window.__stromTvShellPlaybackActive=false;}catch(e){}\n  try{window.__stromPlaybackStarted=false;}catch(e){}\n})();", null);
        UiHelpers.attachDpadBridge(webView);
        Object resumeTag = webView.getTag(1470611509);
        // The second stored by setResumeTarget, or 0 when none is stored or the tag is not an
        // Integer. A value of 0 selects the auto-play path at the end.
        int pendingSeek = resumeTag instanceof Integer ? (Integer) resumeTag : 0;
        if (visible) {
            Object mpvTag = webView.getTag(1470611495);
            // Per-view one-shot: the time_save hider, the auto-start retries and the shell bridge
            // are injected only on the first visible call.
            if (!Intrinsics.areEqual(mpvTag, Boolean.TRUE)) {
                webView.setTag(1470611495, Boolean.TRUE);
                // Hides every .time_save element now, and again whenever the DOM under #allplay or
                // body changes, through a MutationObserver. An !important style rule also covers
                // elements before the observer sees them. When an element not yet marked with
                // data-strom-dismissed is found, __stromTvShowChrome and __stromTvMarkFocusable
                // run 150 ms later.
                webView.evaluateJavascript("\n(function() {\n  function dismissNativeTimeSave(el) {\n    if (!el || el.dataset.stromDismissed === '1') return;\n    el.dataset.stromDismissed = '1';\n  }\n  function hideNativeTimeSave() {\n    var dismissed = false;\n    try {\n      document.querySelectorAll('.time_save').forEach(function(el) {\n        if (el.dataset.stromDismissed !== '1') dismissed = true;\n        dismissNativeTimeSave(el);\n        el.style.setProperty('display', 'none', 'important');\n        el.style.setProperty('visibility', 'hidden', 'important');\n        el.style.setProperty('pointer-events', 'none', 'important');\n        el.setAttribute('aria-hidden', 'true');\n      });\n      if (dismissed) {\n        setTimeout(function() {\n          try {\n            if (typeof window.__stromTvShowChrome === 'function') window.__stromTvShowChrome();\n            if (typeof window.__stromTvMarkFocusable === 'function') window.__stromTvMarkFocusable();\n          } catch (e) {}\n        }, 150);\n      }\n    } catch (e) {}\n  }\n  if (!document.getElementById('strom-hide-time-save')) {\n    var style = document.createElement('style');\n    style.id = 'strom-hide-time-save';\n    style.textContent = '.time_save{display:none!important;visibility:hidden!important;pointer-events:none!important;opacity:0!important;}';\n    (document.head || document.documentElement).appendChild(style);\n  }\n  window.__stromHideNativeTimeSave = hideNativeTimeSave;\n  hideNativeTimeSave();\n  if (!window.__stromHideTimeSaveObserver) {\n    window.__stromHideTimeSaveObserver = true;\n    var root = document.getElementById('allplay') || document.body;\n    if (root && typeof MutationObserver !== 'undefined') {\n      new MutationObserver(hideNativeTimeSave).observe(root, {\n        childList: true,\n        subtree: true\n      });\n    }\n  }\n})();\n", null);
                scheduleAutoStartRetries(webView);
                // Installs proxies for the sixteen control functions; the shell script's own guard
                // makes a second evaluation in the same page do nothing.
                webView.evaluateJavascript(buildShellBridgeScript(playerControlNames), null);
            }
            UiHelpers.attachAndroidTvBridge(webView);
            // Earlier reload passes are dropped before new ones are queued, so passes from two
            // calls do not overlap.
            cancelPendingTasks(webView, 1470611504);
            // Seven ReloadTask passes at 0 to 18000 ms, tracked under the same key so
            // cancelAllPendingTasks can stop them.
            long[] tvDelays = {0, 500, 1500, 3000, 5000, 10000, 18000};
            int tvCount = tvDelays.length;
            for (int tvIndex = 0; tvIndex < tvCount; tvIndex++) {
                long tvDelay = tvDelays[tvIndex];
                postDelayedTask(webView, 1470611504, tvDelay, new ReloadTask(webView, 3));
            }
        } else {
            Object phoneTag = webView.getTag(1470611499);
            if (!Intrinsics.areEqual(phoneTag, Boolean.TRUE)) {
                webView.setTag(1470611499, Boolean.TRUE);
                // Same time_save hider as the visible branch, guarded by its own per-view flag.
                webView.evaluateJavascript("\n(function() {\n  function dismissNativeTimeSave(el) {\n    if (!el || el.dataset.stromDismissed === '1') return;\n    el.dataset.stromDismissed = '1';\n  }\n  function hideNativeTimeSave() {\n    var dismissed = false;\n    try {\n      document.querySelectorAll('.time_save').forEach(function(el) {\n        if (el.dataset.stromDismissed !== '1') dismissed = true;\n        dismissNativeTimeSave(el);\n        el.style.setProperty('display', 'none', 'important');\n        el.style.setProperty('visibility', 'hidden', 'important');\n        el.style.setProperty('pointer-events', 'none', 'important');\n        el.setAttribute('aria-hidden', 'true');\n      });\n      if (dismissed) {\n        setTimeout(function() {\n          try {\n            if (typeof window.__stromTvShowChrome === 'function') window.__stromTvShowChrome();\n            if (typeof window.__stromTvMarkFocusable === 'function') window.__stromTvMarkFocusable();\n          } catch (e) {}\n        }, 150);\n      }\n    } catch (e) {}\n  }\n  if (!document.getElementById('strom-hide-time-save')) {\n    var style = document.createElement('style');\n    style.id = 'strom-hide-time-save';\n    style.textContent = '.time_save{display:none!important;visibility:hidden!important;pointer-events:none!important;opacity:0!important;}';\n    (document.head || document.documentElement).appendChild(style);\n  }\n  window.__stromHideNativeTimeSave = hideNativeTimeSave;\n  hideNativeTimeSave();\n  if (!window.__stromHideTimeSaveObserver) {\n    window.__stromHideTimeSaveObserver = true;\n    var root = document.getElementById('allplay') || document.body;\n    if (root && typeof MutationObserver !== 'undefined') {\n      new MutationObserver(hideNativeTimeSave).observe(root, {\n        childList: true,\n        subtree: true\n      });\n    }\n  }\n})();\n", null);
                scheduleAutoStartRetries(webView);
                // Proxies the five bridge hooks. The appended lines alias
                // __stromMobileEnsureBridge to the shell's ensure function and mark the mobile
                // iframe bridge as installed. They sit outside the shell script's function, so
                // they run even when its guard returns early.
                webView.evaluateJavascript(buildShellBridgeScript(bridgeHookNames) + "\nwindow.__stromMobileEnsureBridge = window.__stromTvEnsureBridge;\nwindow.__stromMobileIframeBridgeInstalled = true;\n", null);
            }
            cancelPendingTasks(webView, 1470611504);
            // Four ReloadTask passes starting at 2000 ms, rather than at 0 as in the visible
            // branch.
            long[] phoneDelays = {2000, 5000, 10000, 18000};
            int phoneCount = phoneDelays.length;
            for (int phoneIndex = 0; phoneIndex < phoneCount; phoneIndex++) {
                long phoneDelay = phoneDelays[phoneIndex];
                postDelayedTask(webView, 1470611504, phoneDelay, new ReloadTask(webView, 2));
            }
        }
        // A pending seek takes priority. scheduleResumeAt with immediate true starts its attempts
        // at 0 ms and, when auto-play is on, schedules the auto-play retries itself. Without a
        // seek, auto-play retries run only if the flag is on. Example: a stored 95 with auto-play
        // off resumes at 95 s and cancels any pending auto-play passes.
        if (pendingSeek > 0) {
            scheduleResumeAt(webView, pendingSeek, true, isAutoPlayOnOpenEnabled(webView));
        } else if (isAutoPlayOnOpenEnabled(webView)) {
            scheduleAutoPlayRetries(webView, true);
        }
    }

    /**
     * Sends a 'focus' D-pad operation through UiHelpers.runDpadScript with no argument.
     */
    public static void requestPlayerFocus(WebView webView, int key) {
        UiHelpers.runDpadScript(webView, "focus", null);
    }

    /**
     * Queues five DelayedAction runs at 0 to 8000 ms, after unqueuing any Runnable stored under
     * 1470611479. The new runnables are not recorded in a tag list, so cancelPendingTasks and
     * cancelAllPendingTasks do not stop them.
     */
    public static final void scheduleAutoStartRetries(WebView webView) {
        Object pending = webView.getTag(1470611479);
        Runnable pendingRunnable = pending instanceof Runnable ? (Runnable) pending : null;
        if (pendingRunnable != null) {
            webView.removeCallbacks(pendingRunnable);
        }
        long[] delays = {0, 500, 1500, 4000, 8000};
        int count = delays.length;
        for (int index = 0; index < count; index++) {
            long delay = delays[index];
            webView.postDelayed(new DelayedAction(webView, 4), delay);
        }
    }

    /**
     * Returns false when the tag is absent or not a Boolean; setAutoPlayOnOpen writes it.
     */
    public static final boolean isAutoPlayOnOpenEnabled(WebView webView) {
        Object flag = webView.getTag(1470611510);
        Boolean enabled = flag instanceof Boolean ? (Boolean) flag : null;
        return enabled != null ? enabled.booleanValue() : false;
    }

    /**
     * force bypasses the stored flag: applyPlaybackState passes true after checking the flag, and
     * scheduleResumeAt passes true after setting it. Earlier auto-play passes are cancelled first,
     * then twelve ReloadTask passes are queued at 0 to 32000 ms.
     */
    public static final void scheduleAutoPlayRetries(WebView webView, boolean force) {
        if (!force && !isAutoPlayOnOpenEnabled(webView)) {
            return;
        }
        cancelPendingTasks(webView, 1470611505);
        long[] delays = {0, 200, 500, 800, 1500, 3000, 5000, 8000, 12000, 18000, 24000, 32000};
        int count = delays.length;
        for (int index = 0; index < count; index++) {
            long delay = delays[index];
            postDelayedTask(webView, 1470611505, delay, new ReloadTask(webView, 4));
        }
    }

    /**
     * Keeps the native tag and the page global __stromAutoPlayOnOpenEnabled in step. The shell
     * bridge's iframe load handler starts its own auto-start retries only when that global is
     * exactly true. The boolean concatenates as true or false, which is valid JavaScript.
     */
    public static final void setAutoPlayOnOpen(WebView webView, boolean enabled) {
        webView.setTag(1470611510, Boolean.valueOf(enabled));
        webView.evaluateJavascript("window.__stromAutoPlayOnOpenEnabled=" + enabled + ";", null);
    }

    /**
     * Repeatedly evaluates a script that seeks to seconds, then adds two ReloadTask passes after
     * the last attempt. Short targets are skipped unless the resume is immediate or auto-play is
     * requested. seconds 0 always returns, and seconds 5 with both flags false returns. seconds 5
     * with immediate true proceeds at once, and seconds 12 with both flags false proceeds on the
     * slow schedule of 10000 to 32000 ms.
     */
    public static final void scheduleResumeAt(WebView webView, int seconds, boolean immediate, boolean autoPlay) {
        if (seconds < 1 || (!immediate && !autoPlay && seconds < 10)) {
            return;
        }
        // Stored so a later applyPlaybackState can pick the target up again.
        setResumeTarget(webView, seconds);
        // Earlier resume attempts are cancelled so two targets do not run side by side. Without
        // auto-play, the pending auto-play passes under 1470611505 are cancelled as well.
        cancelPendingTasks(webView, 1470611507);
        if (!autoPlay) {
            cancelPendingTasks(webView, 1470611505);
        }
        long[] delays;
        // Eleven attempts from 0 to 36000 ms when immediate or auto-playing; otherwise six
        // attempts from 10000 to 32000 ms.
        if (immediate || autoPlay) {
            delays = new long[]{0, 500, 1000, 2000, 4000, 6000, 10000, 14000, 20000, 28000, 36000};
        } else {
            delays = new long[]{10000, 12000, 16000, 20000, 26000, 32000};
        }
        // Turns the flag on both natively and in the page before queuing the auto-play retries.
        if (autoPlay) {
            setAutoPlayOnOpen(webView, true);
            scheduleAutoPlayRetries(webView, true);
        }
        // Evaluates to true once the seek is applied, and later runs return true at once while
        // __stromResumeApplied is set. Outside proxy mode it calls __stromTvResumeAt directly. In
        // proxy mode it posts a 'call' to the iframe and returns a Promise that settles on the
        // matching 'callResult' reply, on a 2000 ms timeout with false, or at once with false if
        // the iframe is absent. The settled flag keeps finish from running twice and removes the
        // reply listener.
        String script = StringsKt.trimIndent(
                "\n" +
                "(function() {\n" +
                "  if (window.__stromResumeApplied) return true;\n" +
                "  var target = " + seconds + ";\n" +
                "  window.__stromTvResumeTargetSec = target;\n" +
                "  function markApplied() {\n" +
                "    window.__stromResumeApplied = true;\n" +
                "    window.__stromTvResumeTargetSec = 0;\n" +
                "    return true;\n" +
                "  }\n" +
                "  if (window.__stromTvHookKind !== 'proxy') {\n" +
                "    var ok = !!(window.__stromTvResumeAt && window.__stromTvResumeAt(target));\n" +
                "    return ok ? markApplied() : false;\n" +
                "  }\n" +
                "  return new Promise(function(resolve) {\n" +
                "    var callId = 'resume' + Date.now() + Math.random();\n" +
                "    var settled = false;\n" +
                "    function finish(val) {\n" +
                "      if (settled) return;\n" +
                "      settled = true;\n" +
                "      window.removeEventListener('message', onReply);\n" +
                "      resolve(val ? markApplied() : false);\n" +
                "    }\n" +
                "    function onReply(event) {\n" +
                "      var data = event.data;\n" +
                "      if (!data || data.source !== 'strom-player' || data.op !== 'callResult' || data.id !== callId) return;\n" +
                "      finish(!!data.result);\n" +
                "    }\n" +
                "    window.addEventListener('message', onReply);\n" +
                "    setTimeout(function() { finish(false); }, 2000);\n" +
                "    var frame = document.getElementById('strom-player');\n" +
                "    if (!frame || !frame.contentWindow) {\n" +
                "      finish(false);\n" +
                "      return;\n" +
                "    }\n" +
                "    frame.contentWindow.postMessage({\n" +
                "      source: 'strom-app',\n" +
                "      op: 'call',\n" +
                "      fn: '__stromTvResumeAt',\n" +
                "      args: [target],\n" +
                "      id: callId\n" +
                "    }, '*');\n" +
                "  });\n" +
                "})();\n");
        // Each attempt is a separate ScriptTask carrying the same script, tracked under the resume
        // key.
        int length = delays.length;
        for (int index = 0; index < length; index++) {
            long delay = delays[index];
            postDelayedTask(webView, 1470611507, delay, new ScriptTask(webView, 22, script));
        }
        // Two final ReloadTask passes follow the last attempt by 2000 and 4000 ms. With the
        // immediate schedule the last attempt is at 36000, so they run at 38000 and 40000 ms.
        if (delays.length != 0) {
            long last = delays[delays.length - 1];
            postDelayedTask(webView, 1470611507, last + 2000, new ReloadTask(webView, 0));
            if (delays.length != 0) {
                long last2 = delays[delays.length - 1];
                postDelayedTask(webView, 1470611507, last2 + 4000, new ReloadTask(webView, 1));
            } else {
                throw new NoSuchElementException("Array is empty.");
            }
        } else {
            throw new NoSuchElementException("Array is empty.");
        }
    }

    /**
     * A positive value is stored for applyPlaybackState; zero or a negative value clears the tag,
     * so applyPlaybackState then reads 0.
     */
    public static final void setResumeTarget(WebView webView, int seconds) {
        if (seconds > 0) {
            webView.setTag(1470611509, Integer.valueOf(seconds));
        } else {
            webView.setTag(1470611509, null);
        }
    }

    // Ignores back presses that arrive within 450 ms of the previous one.
    public static final void queryBackAction(Function0 action, Function1 onResult, WebView webView) {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the debounce. With no
        // earlier press the stored value is 0, and the press goes through.
        long now = SystemClock.elapsedRealtime();
        Object lastTag = webView.getTag(1470611511);
        long last = lastTag instanceof Long ? (Long) lastTag : 0L;
        if (now - last < 450) {
            return;
        }
        // The time is stored before the script runs, so a second press during evaluation is also
        // dropped.
        webView.setTag(1470611511, Long.valueOf(now));
        // evaluateJavascript hands the callback the script's result as a JSON string, such as
        // "\"pending\"" when the call went to the iframe.
        BackResultCallback callback = new BackResultCallback(action, onResult, webView);
        webView.evaluateJavascript(backHandlerScript, callback);
    }

    /**
     * Routes a BackAction by ordinal: ordinals 0 and 1 are passed to onResult, and ordinal 2 runs
     * onAction with no argument. Any further constant throws NoWhenBranchMatchedException.
     */
    public static final void dispatchBackResult(Function1 onResult, Function0 onAction, BackAction result) {
        InitialValue.prepare();
        Objects.toString(result);
        int ordinal = result.ordinal();
        switch (ordinal) {
            case 0:
            case 1:
                onResult.invoke(result);
                break;
            case 2:
                onAction.invoke();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Reads the result stored by the back handler script; after 25 attempts reports no back action.
    public static final void pollBackResult(int attempt, Function0 onAction, Function1 onResult, WebView webView) {
        // The limit check comes first, so an attempt number above 25 never evaluates the script
        // again and reports NONE.
        if (attempt > 25) {
            dispatchBackResult(onResult, onAction, BackAction.NONE);
            return;
        }
        // Reads __stromTvBackLastResult, which the back script or the shell bridge listener fills
        // in. The script returns '' while nothing has arrived, and also on any error.
        webView.evaluateJavascript("(function(){try{return window.__stromTvBackLastResult||'';}catch(e){return '';}})();",
                new BackResultPoller(attempt, onAction, onResult, webView));
    }

    /**
     * Forwards the four arrow keys to the page as a 'move' D-pad operation and returns true to
     * consume the key. It returns false, leaving the key to normal handling, when the view does
     * not delegate D-pad to the DOM or for any other key code.
     */
    public static final boolean handleDpadKey(TvWebView webView, int keyCode) {
        boolean delegate = webView.getDelegateDpadToDom();
        if (!delegate) return false;
        String kind;
        switch (keyCode) {
            // Android KEYCODE_DPAD_UP, DOWN, LEFT and RIGHT are 19 to 22.
            case 19: kind = "up"; break;
            case 20: kind = "down"; break;
            case 21: kind = "left"; break;
            case 22: kind = "right"; break;
            default: return false;
        }
        webView.getUseStraversTvKeyHooks();
        "handleStraversDpad/".concat(kind);
        // Only letters are kept for the argument; the four direction words are unchanged, e.g.
        // 'left' stays 'left'.
        StringBuilder clean = new StringBuilder();
        for (int k = 0; k < kind.length(); k++) {
            char c = kind.charAt(k);
            if (Character.isLetter(c)) clean.append(c);
        }
        UiHelpers.runDpadScript(webView, "move", clean.toString());
        return true;
    }

    /**
     * Posts a script that injects the dpadHookScript text as an inline script element into a page
     * holding #allplay. The script evaluates to 'already' when the nav hook and its functions
     * exist, and to 'no-allplay' without #allplay. It gives 'pending' when the element was added
     * earlier or the hook is not ready right after adding it, 'ok' when the hook is ready, and
     * 'err:' plus the error otherwise. A StromTvDpad object, when present, receives a JSON report.
     * JSONObject.quote turns the hook text into a valid JavaScript string literal.
     */
    public static final void injectDpadNavigation(WebView webView) {
        webView.post(new EvaluateScriptTask(webView, StringsKt.trimIndent("\n        (function(){\n          try {\n            if (window.__stromTvHookKind === 'nav' &&\n                typeof window.__stromTvMoveFocus === 'function' &&\n                typeof window.__stromTvRunDpad === 'function') {\n              return 'already';\n            }\n            if (!document.getElementById('allplay')) return 'no-allplay';\n            if (document.getElementById('strom-tv-nav-injected')) return 'pending';\n            window.__stromTvPlayerFocusInstalled = false;\n            var s = document.createElement('script');\n            s.id = 'strom-tv-nav-injected';\n            s.textContent = " + JSONObject.quote((String) dpadHookScript.getValue()) + ";\n            (document.head || document.documentElement).appendChild(s);\n            var status = window.__stromTvHookKind === 'nav' &&\n              typeof window.__stromTvRunDpad === 'function' ? 'ok' : 'pending';\n            if (window.StromTvDpad) {\n              window.StromTvDpad.report(JSON.stringify({\n                op:'inject',status:status,\n                hook:window.__stromTvHookKind||null,\n                moveFn:typeof window.__stromTvMoveFocus,\n                runnerFn:typeof window.__stromTvRunDpad,\n                allplay:!!document.getElementById('allplay')\n              }));\n            }\n            return status;\n          } catch(e) {\n            if (window.StromTvDpad) {\n              window.StromTvDpad.report(JSON.stringify({op:'inject',status:'err',err:String(e)}));\n            }\n            return 'err:' + e;\n          }\n        })();\n    "), 2));
    }

    /**
     * Posts one DelayedAction built with code 3 at once, and three built with code 6 at 250, 700
     * and 1500 ms; none of them are tracked in a tag list.
     */
    public static final void pokeLayout(WebView webView) {
        webView.post(new DelayedAction(webView, 3));
        long[] delays = {250, 700, 1500};
        int length = delays.length;
        for (int index = 0; index < length; index++) {
            long delay = delays[index];
            webView.postDelayed(new DelayedAction(webView, 6), delay);
        }
    }

    /**
     * Resumes the WebView first, then queues five DelayedAction runs with code 8 at 100 to 2000
     * ms.
     */
    public static final void resumeWebView(WebView webView) {
        webView.onResume();
        long[] delays = {100, 300, 700, 1200, 2000};
        int length = delays.length;
        for (int index = 0; index < length; index++) {
            long delay = delays[index];
            webView.postDelayed(new DelayedAction(webView, 8), delay);
        }
    }

    /**
     * Writes buildTvActiveCss into a single style element with id strom-tv-rutube-style. It
     * creates the element on the first call and overwrites its text afterward, so repeated calls
     * never stack rules.
     */
    public static final void injectRutubeStyle(WebView webView) {
        webView.post(new EvaluateScriptTask(webView, StringsKt.trimIndent("\n        (function(){\n          try {\n            var el = document.getElementById('strom-tv-rutube-style');\n            if (!el) {\n              el = document.createElement('style');\n              el.id = 'strom-tv-rutube-style';\n              (document.head || document.documentElement).appendChild(el);\n            }\n            el.textContent = " + JSONObject.quote(buildTvActiveCss()) + ";\n          } catch (e) {}\n        })();\n    "), 3));
    }

    // Runs the action at most once every 3 seconds.
    public static final void postThrottled(TvWebView webView, Function0 onAction) {
        // Calls within 3000 ms of the last accepted one are dropped, not deferred, and the
        // timestamp is updated before posting. Example: calls at 10000, 11000 and 13500 ms run the
        // first and third.
        long now = SystemClock.elapsedRealtime();
        Object lastTag = webView.getTag(1470611497);
        long last = lastTag instanceof Long ? (Long) lastTag : 0L;
        if (now - last < 3000) return;
        webView.setTag(1470611497, Long.valueOf(now));
        webView.post(new ActionRunnable(onAction, 6));
    }

    /**
     * Cancels the five tag-keyed task lists, including the reload, auto-play and resume lists
     * filled by this class. Runnables posted directly with postDelayed are not covered.
     */
    public static final void cancelAllPendingTasks(TvWebView webView) {
        cancelPendingTasks(webView, 1470611504);
        cancelPendingTasks(webView, 1470611505);
        cancelPendingTasks(webView, 1470611506);
        cancelPendingTasks(webView, 1470611507);
        cancelPendingTasks(webView, 1470611508);
    }

    /**
     * Treats a script result as empty after trimming whitespace and any surrounding double quotes
     * and lowering the case. null, '', 'pending', 'started', '{}' and 'null' all count as empty.
     * Example: the JSON result "\"Pending\"" becomes 'pending' and is empty, while "\"overlay\""
     * is not.
     */
    public static final boolean isEmptyResult(String value) {
        if (value == null) return true;
        String trimmed = StringsKt.trim((CharSequence) value).toString();
        String cleaned = StringsKt.trim(trimmed, new char[]{'"'});
        CharSequence cleaned2 = cleaned == null ? "" : cleaned;
        String lower = cleaned2.toString().toLowerCase(Locale.ROOT);
        if (lower.length() == 0) return true;
        if (lower.equals("pending")) return true;
        if (lower.equals("started")) return true;
        if (lower.equals("{}")) return true;
        return lower.equals("null");
    }

    /**
     * Maps a script result to a BackAction: 'overlay' gives OVERLAY, 'fullscreen' or 'true' give
     * FULLSCREEN, and anything else gives NONE, including values that isEmptyResult treats as
     * empty. Quotes and whitespace are stripped and case is ignored, so "\"Fullscreen\"" yields
     * FULLSCREEN.
     */
    public static final BackAction parseBackResult(String value) {
        if (value == null) return BackAction.NONE;
        String trimmed = StringsKt.trim((CharSequence) value).toString();
        String stripped = StringsKt.trim(trimmed, new char[]{'"'});
        if (stripped == null) return BackAction.NONE;
        String lowered = stripped.toLowerCase(Locale.ROOT);
        if (isEmptyResult(lowered)) return BackAction.NONE;
        // The hash comparison only preselects a candidate; the equals check decides, so a
        // different string with the same hash still ends at NONE.
        int hash = lowered.hashCode();
        if (hash != -1091287984) {
            if (hash != 3569038) {
                if (hash == 110066619 && lowered.equals("fullscreen")) return BackAction.FULLSCREEN;
            } else if (lowered.equals("true")) {
                return BackAction.FULLSCREEN;
            }
        } else if (lowered.equals("overlay")) {
            return BackAction.OVERLAY;
        }
        return BackAction.NONE;
    }

    /**
     * Builds the page-side half of the bridge. Each name is JSON-quoted and the names are joined
     * with commas into a JavaScript array body; for example, the names a and b become "a","b". The
     * limit of -1 keeps every name.
     */
    public static final String buildShellBridgeScript(List hookNames) {
        String hookArray = CollectionsKt.joinToString(hookNames, ",", "", "", -1, "...", (Function1<Object, CharSequence>) name -> JSONObject.quote((String) name));
        // The __stromCrossOriginShellBridge guard makes later evaluations do nothing, and setting
        // __stromTvHookKind to 'proxy' sends the resume script down its message path. Each proxy
        // returns whether its message could be posted, not the player's answer. Replies reach one
        // listener, which tracks playback activity, forwards progress snapshots to StromTvPlayer,
        // and fills the back result only for __stromTvBackPendingId. __stromTvEnsureBridge binds
        // one load listener per iframe element, and an 800 ms interval keeps calling it, so a
        // replaced iframe gets bound too.
        return StringsKt.trimIndent("\n(function() {\n  if (window.__stromCrossOriginShellBridge) return;\n" +
               "  window.__stromCrossOriginShellBridge = true;\n" +
               "  window.__stromTvShellPlaybackActive = false;\n" +
               "  var IFRAME_ID = 'strom-player';\n" +
               "  var APP_SOURCE = 'strom-app';\n" +
               "  var REPLY_SOURCE = 'strom-player';\n" +
               "  function playerFrame() { return document.getElementById(IFRAME_ID); }\n" +
               "  function postToPlayer(payload) {\n" +
               "    var f = playerFrame();\n" +
               "    if (!f || !f.contentWindow) return false;\n" +
               "    try { f.contentWindow.postMessage(payload, '*'); return true; } catch (e) { return false; }\n" +
               "  }\n" +
               "  if (!window.__stromCrossOriginMessageBound) {\n" +
               "    window.__stromCrossOriginMessageBound = true;\n" +
               "    window.addEventListener('message', function(e) {\n" +
               "      var d = e.data;\n" +
               "      if (!d || d.source !== REPLY_SOURCE) return;\n" +
               "      if (d.op === 'playbackActive') {\n" +
               "        window.__stromTvShellPlaybackActive = !!d.active;\n" +
               "        if (window.StromTvPlayer && window.StromTvPlayer.onPlaybackActive) {\n" +
               "          try { window.StromTvPlayer.onPlaybackActive(!!d.active); } catch (err) {}\n" +
               "        }\n" +
               "        return;\n" +
               "      }\n" +
               "      if (d.op === 'collectProgress' && window.StromTvPlayer && window.StromTvPlayer.onProgressSnapshot) {\n" +
               "        try { window.StromTvPlayer.onProgressSnapshot(d.result || 'null'); } catch (err) {}\n" +
               "      }\n" +
               "      if (d.op === 'callResult' && d.id && d.id === window.__stromTvBackPendingId) {\n" +
               "        window.__stromTvBackLastResult = window.__stromTvNormalizeBackResult(d.result);\n" +
               "        window.__stromTvBackPendingId = null;\n" +
               "      }\n" +
               "    });\n" +
               "  }\n" +
               "  window.__stromTvNormalizeBackResult = function(value) {\n" +
               "    if (value === 'overlay' || value === 'fullscreen' || value === 'none') return value;\n" +
               "    if (value === true) return 'fullscreen';\n" +
               "    if (value === false || value == null) return 'none';\n" +
               "    var text = String(value).replace(/^\"+|\"+$/g, '').toLowerCase();\n" +
               "    if (text === 'overlay' || text === 'fullscreen' || text === 'none') return text;\n" +
               "    return 'none';\n" +
               "  };\n" +
               "  window.__stromTvRequestProgressSnapshot = function() {\n" +
               "    return postToPlayer({source: APP_SOURCE, op: 'collectProgress'});\n" +
               "  };\n" +
               "  window.__stromTvHookKind = 'proxy';\n" +
               "  var PROXY_HOOKS = [" + hookArray + "];\n" +
               "  PROXY_HOOKS.forEach(function(name) {\n" +
               "    window[name] = function() {\n" +
               "      var args = Array.prototype.slice.call(arguments);\n" +
               "      var id = 'c' + Date.now() + Math.random();\n" +
               "      return postToPlayer({source: APP_SOURCE, op: 'call', fn: name, args: args, id: id});\n" +
               "    };\n" +
               "  });\n" +
               "  window.__stromTvRunDpad = function(op, arg) {\n" +
               "    return postToPlayer({source: APP_SOURCE, op: 'dpad', kind: op, arg: arg || null});\n" +
               "  };\n" +
               "  window.__stromTvFocusPlayer = function() {\n" +
               "    return postToPlayer({source: APP_SOURCE, op: 'dpad', kind: 'focus', arg: null});\n" +
               "  };\n" +
               "  window.__stromTvCollectProgress = function() {\n" +
               "    window.__stromTvRequestProgressSnapshot();\n" +
               "    return null;\n" +
               "  };\n" +
               "  window.__stromTvEnsureBridge = function() {\n" +
               "    var f = playerFrame();\n" +
               "    if (f && !f.__stromLoadBound) {\n" +
               "      f.__stromLoadBound = true;\n" +
               "      f.addEventListener('load', function() {\n" +
               "        window.__stromTvEnsureBridge();\n" +
               "        if (window.__stromAutoPlayOnOpenEnabled === true && window.__stromTvAutoStartPlayback) {\n" +
               "          [0, 200, 600, 1200, 2500].forEach(function(ms) {\n" +
               "            setTimeout(function() {\n" +
               "              if (window.__stromPlaybackStarted) return;\n" +
               "              try { window.__stromTvAutoStartPlayback(); } catch (e) {}\n" +
               "            }, ms);\n" +
               "          });\n" +
               "        }\n" +
               "      });\n" +
               "    }\n" +
               "  };\n" +
               "  window.__stromTvEnsureBridge();\n" +
               "  window.__stromMobileEnsureBridge = window.__stromTvEnsureBridge;\n" +
               "  if (!window.__stromTvAllplayPoll) {\n" +
               "    window.__stromTvAllplayPoll = setInterval(function() { window.__stromTvEnsureBridge(); }, 800);\n" +
               "  }\n" +
               "})();\n");
    }

    /**
     * Every rule is scoped to #allplay.strom-tv-active, so it applies only while that class is on
     * the player element.
     */
    public static final String buildTvActiveCss() {
        String[] lines = {
            "#allplay.strom-tv-active .allplay__video-wrapper{padding-bottom:0!important}",
            "#allplay.strom-tv-active .allplay__time--duration{text-align:right!important}",
            "#allplay.strom-tv-active input[data-allplay=\"seek\"]::-webkit-slider-thumb{",
            "-webkit-appearance:none;width:16px;height:16px;border-radius:50%;background:#fff;border:none;",
            "box-shadow:0 1px 4px rgba(0,0,0,.4)}",
            "#allplay.strom-tv-active input[data-allplay=\"seek\"].strom-tv-focused::-webkit-slider-thumb{",
            "width:20px;height:20px;background:#4a9eff;box-shadow:0 0 0 4px rgba(74,158,255,.35)}",
            "#allplay.strom-tv-active input[data-allplay=\"seek\"].strom-tv-focused{",
            "height:10px!important;outline:none!important;box-shadow:none!important}",
            "#allplay.strom-tv-active .strom-tv-controls-buttons .allplay__control{",
            "min-width:40px;min-height:40px;padding:8px;",
            "display:inline-flex!important;align-items:center!important;justify-content:center!important;",
            "position:relative!important;box-sizing:border-box!important}",
            "#allplay.strom-tv-active .strom-tv-controls-buttons .allplay__control svg{",
            "flex-shrink:0!important;margin:0 auto!important;",
            "position:absolute!important;top:50%!important;left:50%!important;",
            "transform:translate(-50%,-50%)!important}",
            "#allplay.strom-tv-active .strom-tv-controls-buttons .allplay__control[aria-pressed=\"false\"] .icon--pressed,",
            "#allplay.strom-tv-active .strom-tv-controls-buttons .allplay__control[aria-pressed=\"true\"] .icon--not-pressed{",
            "display:none!important}",
            "#allplay.strom-tv-active .strom-tv-controls-buttons .allplay__control[aria-pressed=\"false\"] .icon--not-pressed,",
            "#allplay.strom-tv-active .strom-tv-controls-buttons .allplay__control[aria-pressed=\"true\"] .icon--pressed,",
            "#allplay.strom-tv-active .strom-tv-controls-buttons .allplay__control svg:not(.icon--pressed):not(.icon--not-pressed){",
            "display:block!important}",
            "#allplay.strom-tv-active .strom-tv-controls-buttons .allplay__control .allplay__tooltip{",
            "position:absolute!important;pointer-events:none!important}"
        };
        // Entries are concatenated with no separator, and a rule may span entries: the seek thumb
        // rule opens with '{' in one entry and closes two entries later.
        return CollectionsKt.joinToString(ArraysKt.asList(lines), "", "", "", -1, "...", null);
    }

    /**
     * The page gives up its D-pad navigation focus (its focused control is released and the
     * active element blurred), as when focus leaves the player.
     */
    public static final void clearWebFocus(WebView webView) {
        // The player's release function is preferred; without it, only the active element is
        // blurred. Errors are caught, so pages without the player raise nothing.
        webView.evaluateJavascript("(function(){try{if(window.__stromTvReleaseNavigationFocus)window.__stromTvReleaseNavigationFocus();else if(document.activeElement&&document.activeElement.blur)document.activeElement.blur();}catch(e){}})();", null);
    }

    /**
     * On TV the page must not take focus by itself (autofocus, focus() calls of the player), since
     * the remote's keys reach it only through the D-pad bridge: elements are kept from taking
     * focus until __stromTvFocusPlayer hands it out.
     */
    public static final void disableWebFocus(WebView webView) {
        // Installed once per page through __stromTvWebFocusDisabled. The capturing focusin
        // listener blurs whatever took focus while __stromTvHookKind is unset, and stops blurring
        // once a hook kind such as 'proxy' or 'nav' is set.
        webView.evaluateJavascript("(function(){try{if(window.__stromTvWebFocusDisabled)return;window.__stromTvWebFocusDisabled=true;document.addEventListener('focusin',function(e){try{if(!window.__stromTvHookKind&&e.target&&e.target.blur)e.target.blur();}catch(x){}},true);}catch(e){}})();", null);
    }
}

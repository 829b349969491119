/*
 * Builds a movie page's video panel in Compose and routes TV remote keys for it. PlayerPanel
 * derives the sources, remembers state and launches effects keyed on its arguments, then lays out
 * either a TV column with a hint row above the player or a plain box. Both layouts wrap
 * PlayerBody, which shows WebPlayer for an embed URL, NativeVideoPlayer for a direct video URL or
 * a no-source message. WebPlayer hosts a TvWebView that loadPlayerPage fills with an iframe
 * wrapper page. The key entry points read KeyNavigationPlayer state on a shared
 * KeyNavigationController plus the global FlagStore flag, and end in handleDpadKey, handleBack or
 * moveFocusOutside, which call callbacks that bindTvController and attachController store on the
 * controller's nav record.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material.icons.filled.PlayCircleOutlineKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.SettingsRemoteKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.jalbemex.R;
import com.jalbemex.ui.components.PlayerBridgeKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public abstract class VideoPlayerUi {
    /**
     * Colours for the TV hint badge and the reload button, built by GraphicsShims.argb from packed
     * longs. ReloadButton switches to the focused variant while its interaction source reports
     * focus, and TvHintBadge always uses the plain one.
     */
    public static final long HINT_BACKGROUND = GraphicsShims.argb(4280165424L);
    public static final long HINT_BACKGROUND_FOCUSED = GraphicsShims.argb(4280496201L);

    /**
     * Whether the controller currently owns remote keys. Null gives false. Otherwise any one of
     * four cases is enough: the global flag is set; focus is inside the page and the controller is
     * not blocked; the page's DOM is ready, blocked or not; or the player itself is focused and
     * not blocked. Example: DOM not ready, focus within, blocked, flag clear and player unfocused
     * gives false. handleTvBack, handleBack, handleInlineKey, dispatchWebKey and PlayerPanel's
     * fullscreen back handler all gate on this.
     */
    public static final boolean isTvNavigable(KeyNavigationController lgInlineNavigableTv) {
        return (lgInlineNavigableTv != null) && (FlagStore.getFlag() || (KeyNavigationPlayer.isFocusWithin(lgInlineNavigableTv) && !KeyNavigationPlayer.isBlocked(lgInlineNavigableTv)) || KeyNavigationPlayer.isDomReady(lgInlineNavigableTv) || (KeyNavigationPlayer.isPlayerFocused(lgInlineNavigableTv) && !KeyNavigationPlayer.isBlocked(lgInlineNavigableTv)));
    }
    /**
     * Android's BACK key code, and only that code counts. ESCAPE is matched separately through
     * KeyCodes in the non-TV branch of handleInlineKey.
     */
    public static final boolean isBackKey(int keyCode) {
        return keyCode == 4;
    }

    /**
     * Keys that activate rather than move. 23, 66 and 160 are the centre, enter and numpad-enter
     * codes that toAndroidKeyCode produces, and 126, 127 and 85 are Android's media play, pause
     * and play/pause codes. toAndroidKeyCode never yields the three media codes, so on paths
     * through it only the first three arrive here.
     */
    public static final boolean isSelectKey(int keyCode) {
        return keyCode == 23 || keyCode == 66 || keyCode == 160 || keyCode == 126 || keyCode == 127 || keyCode == 85;
    }

    /**
     * The four arrow codes, matching toAndroidKeyCode: 19 up, 20 down, 21 left, 22 right.
     * handleDpadKey and moveFocusOutside switch on the same values.
     */
    public static final boolean isArrowKey(int keyCode) {
        return keyCode == 19 || keyCode == 20 || keyCode == 21 || keyCode == 22;
    }

    /**
     * Arrow or select key. BACK is neither, so handleInlineKey and dispatchWebKey test isBackKey
     * first and treat every other code that fails this test as not theirs.
     */
    public static final boolean isDpadKey(int keyCode) {
        return isArrowKey(keyCode) || isSelectKey(keyCode);
    }

    /**
     * BACK on a TV, routed by the activity before anything else sees it. Only a navigable
     * controller takes it (the player is entered, or fullscreen). The page answers first: it may
     * close a menu of its own or leave its own fullscreen; only when it did neither does the
     * player give way as handleBack does (TvKeyHandler kind 1, 400 ms later). Without the page's
     * D-pad hook, handleBack acts at once. A BACK that arrives while leaving the player is under
     * way is swallowed, so a double press does not also leave the screen.
     */
    public static final boolean handleTvBack(KeyNavigationController controller) {
        if (!isTvNavigable(controller)) {
            return false;
        }
        // This test reads isTransitioning alone, with no grace window. The swallowed key still
        // returns true, so nothing after this method handles it.
        if (KeyNavigationPlayer.isTransitioning(controller) && !FlagStore.getFlag()) {
            return true;
        }
        // The nav record's webView is stored by bindTvController. Until that has run it is null,
        // and the key falls through to handleBack.
        TvWebView webView = KeyNavigationPlayer.nav(controller).webView;
        if (webView != null && KeyNavigationPlayer.isHookReady(controller)) {
            // The page's answer arrives later through the two callbacks, so true is returned now
            // to claim the key. Whether the player is left is decided in TvKeyHandler, not here.
            TvPlayerBridge.queryBackAction(new WebViewBackLambda(webView, 0), new TvKeyHandler(controller, webView, 1), webView);
            return true;
        }
        return handleBack(controller);
    }

    /**
     * True while the player panel is on screen but the user has not entered the player: the panel
     * is focused, the player (page) is not, the page does not hold focus, and the global fullscreen
     * flag is clear. Then the remote's arrows move between the panel and its neighbours (the
     * activity navigates by key) instead of going into the page, and the panel shows its hint.
     */
    public static final boolean shouldShowTvHint(KeyNavigationController controller) {
        return controller != null && !FlagStore.getFlag() && KeyNavigationPlayer.isFocused(controller)
                && !KeyNavigationPlayer.isPlayerFocused(controller) && !KeyNavigationPlayer.isFocusWithin(controller)
                && !KeyNavigationPlayer.isTransitioning(controller);
    }

    /** StringsKt.replace, case-sensitive. */
    public static final String replaceText(String value, String oldValue, String newValue) {
        return StringsKt.replace(value, oldValue, newValue, false);
    }

    /**
     * Writes a wrapper page into the WebView that shows the embed URL in a full-window iframe. The
     * trimmed URL is kept as a view tag under key 1470611494. A later call with the same trimmed
     * URL and forceReload false returns without touching the page. Any load that does go ahead
     * first cancels the bridge's pending tasks and clears four other view tags; forceReload also
     * clears the URL tag. The page's base comes from BackendHosts.resolve and serves both as the
     * document's base element and as the load's base URL.
     */
    public static final void loadPlayerPage(
            TvWebView webView,
            String embedUrl,
            boolean forceReload) {
        // Leading and trailing whitespace is dropped once here, so " x " and "x" count as the same
        // page both in the comparison below and in the stored tag.
        String url = StringsKt.trim((CharSequence) embedUrl).toString();
        if (!forceReload) {
            Lazy dpadHook = TvPlayerBridge.dpadHookScript;
            url.getClass();
            // A tag that is missing or is not a String compares as null. Null never equals the
            // trimmed URL, so the page is then loaded.
            Object tag = webView.getTag(1470611494);
            // The same page is already loaded: nothing to do
            if (Intrinsics.areEqual(tag instanceof String ? (String) tag : null, StringsKt.trim((CharSequence) url).toString())) {
                StringsKt.take(url, 96);
                return;
            }
        } else {
          // Forced reload: pending bridge work is cancelled and all five tags are cleared, the URL
          // tag included, before the new page is written.
          TvPlayerBridge.cancelAllPendingTasks(webView);
          webView.setTag(1470611495, null);
          webView.setTag(1470611499, null);
          webView.setTag(1470611496, null);
          webView.setTag(1470611513, null);
          webView.setTag(1470611494, null);
        }
        // A changed URL without forceReload clears the same state except the URL tag, which is
        // overwritten just below. Both paths therefore leave the WebView in the same state before
        // the load.
        if (!forceReload){
          TvPlayerBridge.cancelAllPendingTasks(webView);
          webView.setTag(1470611495, null);
          webView.setTag(1470611499, null);
          webView.setTag(1470611496, null);
          webView.setTag(1470611513, null);
        }
        url.getClass();
        // The URL is recorded before the page loads. A second call with the same URL while the
        // first load is still running is therefore already treated as loaded.
        webView.setTag(1470611494, StringsKt.trim((CharSequence) url).toString());
        // The base is trimmed and given one trailing slash when it lacks one: " base " becomes
        // "base/", while "base/" is kept as it is. With the slash, relative references resolve
        // inside the last path segment rather than beside it.
        String data = BackendHosts.resolve("https://player.example/");
        String data2 = StringsKt.trim((CharSequence) data).toString();
        boolean endsWithSlash = StringsKt.endsWith(data2, "/", false);
        String baseUrl = !endsWithSlash ? data2.concat("/") : data2;
        // Escapes the value for a double-quoted HTML attribute. The ampersand pass has to run
        // first: if it ran later, it would turn the entities from the other two passes into
        // "&amp;quot;" and "&amp;lt;". Example: a&b"c<d becomes a&amp;b&quot;c&lt;d.
        String baseSafe = replaceText(
                replaceText(
                        replaceText(baseUrl, "&", "&amp;"),
                        "\"", "&quot;"),
                "<", "&lt;");
        // The stored tag and the comparison use the raw trimmed URL. Only this HTML copy is
        // escaped, with the same three passes in the same order as the base.
        String iframeSrcSafe = replaceText(
                replaceText(
                        replaceText(url, "&", "&amp;"),
                        "\"", "&quot;"),
                "<", "&lt;");
        // trimIndent removes the common leading indentation and the blank first and last lines.
        // The page has a black, non-scrolling body and one borderless iframe fixed to the full
        // viewport. The iframe allows autoplay, fullscreen, picture-in-picture and encrypted
        // media, and the page and the iframe both use the strict-origin-when-cross-origin referrer
        // policy. The head sets window.fileList to an empty array when it is unset, then runs the
        // hide script described at the load call.
        String html = StringsKt.trimIndent(
                "\n        <!DOCTYPE html>\n" +
                "        <html>\n" +
                "        <head>\n" +
                "          <meta charset=\"utf-8\">\n" +
                "          <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0\">\n" +
                "          <base href=\"" + baseSafe + "\">\n" +
                "          <meta name=\"referrer\" content=\"strict-origin-when-cross-origin\">\n" +
                "          <script>window.fileList = window.fileList || [];</script>\n" +
                "          <style>\n" +
                "            html, body {\n" +
                "              margin: 0;\n" +
                "              padding: 0;\n" +
                "              background: #000;\n" +
                "              width: 100%;\n" +
                "              height: 100%;\n" +
                "              min-height: 100%;\n" +
                "              overflow: hidden;\n" +
                "            }\n" +
                "            iframe {\n" +
                "              position: fixed;\n" +
                "              left: 0;\n" +
                "              top: 0;\n" +
                "              width: 100vw;\n" +
                "              height: 100vh;\n" +
                "              border: 0;\n" +
                "            }\n" +
                "          </style>\n" +
                "          <script>\n" +
                "            " + StringsKt.trimIndent("\n(function() {\n  var IFRAME_ID = 'strom-player';\n  var HIDE = "
                + JSONObject.quote("\n(function() {\n  function dismissNativeTimeSave(el) {\n    if (!el || el.dataset.stromDismissed === '1') return;\n    el.dataset.stromDismissed = '1';\n  }\n  function hideNativeTimeSave() {\n    var dismissed = false;\n    try {\n      document.querySelectorAll('.time_save').forEach(function(el) {\n        if (el.dataset.stromDismissed !== '1') dismissed = true;\n        dismissNativeTimeSave(el);\n        el.style.setProperty('display', 'none', 'important');\n        el.style.setProperty('visibility', 'hidden', 'important');\n        el.style.setProperty('pointer-events', 'none', 'important');\n        el.setAttribute('aria-hidden', 'true');\n      });\n      if (dismissed) {\n        setTimeout(function() {\n          try {\n            if (typeof window.__stromTvShowChrome === 'function') window.__stromTvShowChrome();\n            if (typeof window.__stromTvMarkFocusable === 'function') window.__stromTvMarkFocusable();\n          } catch (e) {}\n        }, 150);\n      }\n    } catch (e) {}\n  }\n  if (!document.getElementById('strom-hide-time-save')) {\n    var style = document.createElement('style');\n    style.id = 'strom-hide-time-save';\n    style.textContent = '.time_save{display:none!important;visibility:hidden!important;pointer-events:none!important;opacity:0!important;}';\n    (document.head || document.documentElement).appendChild(style);\n  }\n  window.__stromHideNativeTimeSave = hideNativeTimeSave;\n  hideNativeTimeSave();\n  if (!window.__stromHideTimeSaveObserver) {\n    window.__stromHideTimeSaveObserver = true;\n    var root = document.getElementById('allplay') || document.body;\n    if (root && typeof MutationObserver !== 'undefined') {\n      new MutationObserver(hideNativeTimeSave).observe(root, {\n        childList: true,\n        subtree: true\n      });\n    }\n  }\n})();\n")
                + ";\n  function suppressInIframe() {\n    var frame = document.getElementById(IFRAME_ID);\n    if (!frame) return;\n    try {\n      var doc = frame.contentDocument;\n      var win = frame.contentWindow;\n      if (!doc || !win) return;\n      if (typeof win.__stromHideNativeTimeSave === 'function') {\n        win.__stromHideNativeTimeSave();\n        return;\n      }\n      if (!doc.getElementById('strom-hide-boot')) {\n        var boot = doc.createElement('script');\n        boot.id = 'strom-hide-boot';\n        boot.textContent = HIDE;\n        (doc.head || doc.documentElement).appendChild(boot);\n      }\n    } catch (e) {}\n  }\n  function boot() {\n    var frame = document.getElementById(IFRAME_ID);\n    if (!frame) return;\n    frame.addEventListener('load', suppressInIframe);\n    suppressInIframe();\n    if (!window.__stromIframeEarlyHideInterval) {\n      window.__stromIframeEarlyHideInterval = setInterval(suppressInIframe, 800);\n    }\n  }\n  if (document.readyState === 'loading') {\n    document.addEventListener('DOMContentLoaded', boot);\n  } else {\n    boot();\n  }\n})();\n") + "\n" +
                "          </script>\n" +
                "        </head>\n" +
                "        <body>\n" +
                "          <iframe\n" +
                "            id=\"strom-player\"\n" +
                "            src=\"" + iframeSrcSafe + "\"\n" +
                "            allow=\"autoplay; fullscreen; picture-in-picture; encrypted-media\"\n" +
                "            referrerpolicy=\"strict-origin-when-cross-origin\">\n" +
                "          </iframe>\n" +
                "        </body>\n" +
                "        </html>\n" +
                "    "
        );

        // Loads the page with the slashed base as its origin. On DOMContentLoaded, or at once if
        // parsing is over, the head script hooks the iframe's load event, runs the hide routine,
        // then repeats it every 800 ms through one interval kept on window. Each run calls the
        // iframe window's own hide function if it has one; otherwise it adds a script element
        // carrying the routine, once. The routine hides time_save elements, adds a style rule and
        // a DOM observer, and 150 ms after first hiding an element calls two optional window
        // hooks. Cross-origin frame access throws and is caught.
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }

    /**
     * JavaScript with two helpers. The first looks for the player's video element with three
     * selectors in order, first in the window's document and then depth-first through nested
     * iframes; it stops below depth 5 and skips frames whose document throws. The second reports
     * whether a named window property is truthy, either on the page or on the player iframe's
     * window. PlayerInjectedScript repeats the same text inline rather than referring to this
     * constant, so a change must be made in both.
     */
    public static final String PlayerDetectionScript =
            "function stromFindPlayerVideo(){\n" +
            "  function fromDoc(doc){\n" +
            "    if(!doc)return null;\n" +
            "    return doc.querySelector('video#player')||\n" +
            "      doc.querySelector('video.allplay__video')||\n" +
            "      doc.querySelector('video:not(.rmp-ad-vast-video-player)');\n" +
            "  }\n" +
            "  function walk(win,depth){\n" +
            "    if(!win||depth>5)return null;\n" +
            "    try{\n" +
            "      var v=fromDoc(win.document);\n" +
            "      if(v)return v;\n" +
            "      var frames=win.document?win.document.querySelectorAll('iframe'):[];\n" +
            "      for(var i=0;i<frames.length;i++){\n" +
            "        try{var fv=walk(frames[i].contentWindow,depth+1);if(fv)return fv;}catch(e){}\n" +
            "      }\n" +
            "    }catch(e){}\n" +
            "    return null;\n" +
            "  }\n" +
            "  return walk(window,0);\n" +
            "}\n" +
            "function stromReadFlag(name){\n" +
            "  try{if(window[name])return true;}catch(e){}\n" +
            "  try{\n" +
            "    var frame=document.getElementById('strom-player');\n" +
            "    if(frame&&frame.contentWindow&&frame.contentWindow[name])return true;\n" +
            "  }catch(e){}\n" +
            "  return false;\n" +
            "}";
    /**
     * Self-invoking JavaScript that evaluates to true when playback looks active. That means a
     * video that is found, not paused, not ended and has currentTime above 0.05 or readyState of
     * at least 3, or either of two window flags set strictly to true. Examples: a video playing at
     * currentTime 0.0 with readyState 2 gives false unless a flag is set, and a video paused at 12
     * s also gives false. Exceptions from the flag reads are swallowed, and a missing video falls
     * through to the flags.
     */
    public static final String PlayerInjectedScript = StringsKt.trimIndent(
            "\n" +
            "(function(){\n" +
            "  " + "function stromFindPlayerVideo(){\n" +
            "  function fromDoc(doc){\n" +
            "    if(!doc)return null;\n" +
            "    return doc.querySelector('video#player')||\n" +
            "      doc.querySelector('video.allplay__video')||\n" +
            "      doc.querySelector('video:not(.rmp-ad-vast-video-player)');\n" +
            "  }\n" +
            "  function walk(win,depth){\n" +
            "    if(!win||depth>5)return null;\n" +
            "    try{\n" +
            "      var v=fromDoc(win.document);\n" +
            "      if(v)return v;\n" +
            "      var frames=win.document?win.document.querySelectorAll('iframe'):[];\n" +
            "      for(var i=0;i<frames.length;i++){\n" +
            "        try{var fv=walk(frames[i].contentWindow,depth+1);if(fv)return fv;}catch(e){}\n" +
            "      }\n" +
            "    }catch(e){}\n" +
            "    return null;\n" +
            "  }\n" +
            "  return walk(window,0);\n" +
            "}\n" +
            "function stromReadFlag(name){\n" +
            "  try{if(window[name])return true;}catch(e){}\n" +
            "  try{\n" +
            "    var frame=document.getElementById('strom-player');\n" +
            "    if(frame&&frame.contentWindow&&frame.contentWindow[name])return true;\n" +
            "  }catch(e){}\n" +
            "  return false;\n" +
            "}" + "\n" +
            "  var video=stromFindPlayerVideo();\n" +
            "  if(video&&!video.paused&&!video.ended&&(video.currentTime>0.05||video.readyState>=3))return true;\n" +
            "  try{if(window.__stromTvShellPlaybackActive===true)return true;}catch(e){}\n" +
            "  try{if(window.__stromPlaybackStarted===true)return true;}catch(e){}\n" +
            "  return false;\n" +
            "})();\n"
    );

    /**
     * The movie page's player. What the arguments carry (their names are the decompiler's):
     * title is the embed URL of the web player, poster a direct video URL (ExoPlayer), embedUrl the
     * poster image; the controller is the screen's TV key controller and the four requesters are
     * the panel itself (OK) and its neighbours below (forward), above (up) and beside (back).
     * playbackConfig says how watch progress is saved (null or disabled: not at all); seekSeconds
     * is a position to resume at; bufferingEnabled asks for that resume now (and starts the player);
     * isHbovCatalog prefers the video URL over the embed (trailer); showBackButton means a position
     * restore is pending and onBackClick is told once it was handed to the player;
     * showFullscreenButton gives the panel a 16:9 shape; showQualityButton is "auto-play on open"
     * and isAutoplayEnabled "fullscreen when playback starts" (TV).
     */
    public static final void PlayerPanel(String title, String poster,
                                          String embedUrl, Modifier modifier, KeyNavigationController lgInlineNavigableTv,
                                          FocusRequester focusRequesterTvOk, FocusRequester focusRequesterTvForward, FocusRequester focusRequesterTvUp,
                                          FocusRequester focusRequesterTvBack,
                                          PlaybackConfig playbackConfig, int seekSeconds, boolean bufferingEnabled, boolean isHbovCatalog,
                                          boolean showBackButton, Function0 onBackClick, boolean showFullscreenButton,
                                          boolean isFullscreen, boolean showQualityButton, boolean isAutoplayEnabled,
                                          Composer composer, int wrapperChanged, int wrapperChanged2) {
        Alignment topStart = Alignment.Companion.getTopStart();
        Object empty = Composer.Companion.getEmpty();
        Modifier emptyModifier = Modifier.Companion;
        // Opens the restart group that is closed at the end of the method. Every path, the skip
        // path included, must reach endRestartGroup so that the composer's group stack stays
        // balanced.
        composer.startRestartGroup(157571642);
        int dirty;
        // Each argument has a three-bit slot in wrapperChanged or wrapperChanged2: title in bits 1
        // to 3, poster in bits 4 to 6 and so on, ten slots in the first int and nine in the
        // second. A slot the caller left at zero is filled by asking the composer, giving 4
        // (shifted into the slot) for changed and 2 for unchanged. Example: a new title makes
        // dirty & 0xe equal 4, which later forces embedSource to be recomputed.
        if ((wrapperChanged & 6) == 0) {
            dirty = wrapperChanged | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = wrapperChanged;
        }
        int unchangedBit16 = 16;
        if ((wrapperChanged & 0x30) == 0) {
            dirty |= composer.changed(poster) ? 32 : 16;
        }
        int unchangedBit128 = 128;
        if ((wrapperChanged & 0x180) == 0) {
            dirty |= composer.changed(embedUrl) ? 256 : 128;
        }
        int unchangedBit1024 = 1024;
        if ((wrapperChanged & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int unchangedBit8192 = 8192;
        if ((wrapperChanged & 0x6000) == 0) {
            dirty |= composer.changed(lgInlineNavigableTv) ? 16384 : 8192;
        }
        int unchangedBit65536 = 65536;
        if ((wrapperChanged & 0x30000) == 0) {
            dirty |= composer.changed(focusRequesterTvOk) ? 131072 : 65536;
        }
        int unchangedBit524288 = 524288;
        if ((wrapperChanged & 0x180000) == 0) {
            dirty |= composer.changed(focusRequesterTvForward) ? 1048576 : 524288;
        }
        int unchangedBit4194304 = 4194304;
        if ((wrapperChanged & 0xc00000) == 0) {
            dirty |= composer.changed(focusRequesterTvUp) ? 8388608 : 4194304;
        }
        int unchangedBit33554432 = 33554432;
        if ((wrapperChanged & 0x6000000) == 0) {
            dirty |= composer.changed(focusRequesterTvBack) ? 67108864 : 33554432;
        }
        // playbackConfig has the top slot, bits 28 to 30. When the caller sets bit 30
        // (0x40000000), the composer compares the config by instance; otherwise it uses changed.
        // Either way the slot becomes 536870912 for changed or 268435456 for unchanged.
        int dirtyFull = (wrapperChanged & 0x30000000) == 0
                ? dirty | (((wrapperChanged & 0x40000000) == 0 ? composer.changed(playbackConfig) : composer.changedInstance(playbackConfig)) ? 536870912 : 268435456)
                : dirty;
        // The second int covers seekSeconds through isAutoplayEnabled with the same slot layout.
        // It reuses the "unchanged" constants from the first int.
        int dirty2;
        if ((wrapperChanged2 & 6) == 0) {
            dirty2 = wrapperChanged2 | (composer.changed(seekSeconds) ? 4 : 2);
        } else {
            dirty2 = wrapperChanged2;
        }
        if ((wrapperChanged2 & 0x30) == 0) {
            dirty2 |= composer.changed(bufferingEnabled) ? 32 : unchangedBit16;
        }
        if ((wrapperChanged2 & 0x180) == 0) {
            dirty2 |= composer.changed(isHbovCatalog) ? 256 : unchangedBit128;
        }
        if ((wrapperChanged2 & 0xc00) == 0) {
            dirty2 |= composer.changed(showBackButton) ? 2048 : unchangedBit1024;
        }
        if ((wrapperChanged2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onBackClick) ? 16384 : unchangedBit8192;
        }
        if ((wrapperChanged2 & 0x30000) == 0) {
            dirty2 |= composer.changed(showFullscreenButton) ? 131072 : unchangedBit65536;
        }
        if ((wrapperChanged2 & 0x180000) == 0) {
            dirty2 |= composer.changed(isFullscreen) ? 1048576 : unchangedBit524288;
        }
        if ((wrapperChanged2 & 0xc00000) == 0) {
            dirty2 |= composer.changed(showQualityButton) ? 8388608 : unchangedBit4194304;
        }
        int dirty2Full = (wrapperChanged2 & 0x6000000) == 0 ? dirty2 | (composer.changed(isAutoplayEnabled) ? 67108864 : unchangedBit33554432) : dirty2;
        // The body is skipped only when the composer allows skipping and every slot reads
        // unchanged with bit 0 clear. 0x12492493 masks bit 0 and the low bit of each of the ten
        // slots, and 306783378 (0x12492492) is that mask with bit 0 dropped; the second test does
        // the same for nine slots. A single changed argument, say seekSeconds with 4 in its slot,
        // fails the test and recomposes everything below.
        if ((dirtyFull & 0x12492493) == 306783378 && (0x2492493 & dirty2Full) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Remembered values are handed out in call order, so every
            // rememberedValue/updateRememberedValue pair below must run in the same order on each
            // pass that is not skipped. A value that depends on an argument is rebuilt only on
            // first composition or when that argument's slot reads changed (4 for title).
            int titleChanged = (dirtyFull & 0xe) == 4 ? 1 : 0;
            Object embedSourceCached = composer.rememberedValue();
            if (titleChanged != 0 || embedSourceCached == empty) {
                embedSourceCached = PlayerGlobals.normalizeSource(title);
                composer.updateRememberedValue(embedSourceCached);
            }
            String embedSource = (String) embedSourceCached;
            int posterChanged = (dirtyFull & 0x70) == 32 ? 1 : 0;
            Object videoSourceCached = composer.rememberedValue();
            if (posterChanged != 0 || videoSourceCached == empty) {
                videoSourceCached = PlayerGlobals.normalizeSource(poster);
                composer.updateRememberedValue(videoSourceCached);
            }
            String videoSource = (String) videoSourceCached;
            boolean tv = AppUtilsKt.isTelevision(composer);
            // A blank embed becomes null, so later checks, PlayerBody's branch choice among them,
            // see a single "no embed" case. The direct video URL is not nulled here; it is checked
            // for blankness wherever it is used.
            if (embedSource == null || StringsKt.isBlank(embedSource)) {
                embedSource = null;
            }
            // showReload puts the TV reload button in the hint row only on a TV with a usable
            // embed. tvWithSource chooses between the TV column layout and the plain box, and
            // decides whether any hint is computed.
            int showReload = tv && embedSource != null && !StringsKt.isBlank(embedSource) ? 1 : 0;
            int hasSource = embedSource != null && !StringsKt.isBlank(embedSource) || videoSource != null && !StringsKt.isBlank(videoSource) ? 1 : 0;
            int tvWithSource;
            if (tv && hasSource != 0) {
                tvWithSource = 1;
            } else {
                tvWithSource = 0;
            }
            Object[] noInputs = new Object[0];
            Object fullscreenInit = composer.rememberedValue();
            // The fullscreen flag is kept with rememberSaveable, so it survives recreation of the
            // host, while the other state below is plainly remembered. Its initial value comes
            // from DefaultLambdas(26), which is created once.
            if (fullscreenInit == empty) {
                fullscreenInit = new DefaultLambdas(26);
                composer.updateRememberedValue(fullscreenInit);
            }
            MutableState fullscreenState = (MutableState) RuntimeShims.rememberSaveableOf(noInputs, (Function0) fullscreenInit, composer, 0);
            // activeState is recreated as false whenever embedSource changes.
            boolean activeInvalid = composer.changed(embedSource) | composer.changed(false);
            Object activeCached = composer.rememberedValue();
            if (activeInvalid || activeCached == empty) {
                activeCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, PlayerGlobals.STATE_POLICY);
                composer.updateRememberedValue(activeCached);
            }
            MutableState activeState = (MutableState) activeCached;
            Object webViewsCached = composer.rememberedValue();
            // A one-element array created once and shared by reference with SourceSwitchAction and
            // PlayerBody. Writing to it does not trigger recomposition, unlike the MutableState
            // holders.
            if (webViewsCached == empty) {
                WebView[] created = new WebView[1];
                composer.updateRememberedValue(created);
                webViewsCached = created;
            }
            WebView[] webViews = (WebView[]) webViewsCached;
            // autoplayChanged is the isAutoplayEnabled slot (bits 25 to 27), and 67108864 means
            // changed. The restart action is rebuilt when that argument, the controller or one of
            // the shared states changes, so it always captures the current values together.
            int autoplayChanged = dirty2Full & 0xe000000;
            boolean restartInvalidBase = autoplayChanged == 67108864 | composer.changed(activeState) | composer.changed(tv) | composer.changed(fullscreenState);
            int controllerChanged = dirtyFull & 0xe000;
            boolean restartInvalid = restartInvalidBase | controllerChanged == 16384 | composer.changedInstance(webViews);
            Object restartCached = composer.rememberedValue();
            if (restartInvalid || restartCached == empty) {
                restartCached = new SourceSwitchAction(isAutoplayEnabled, tv, lgInlineNavigableTv, webViews, activeState, fullscreenState);
                composer.updateRememberedValue(restartCached);
            }
            Function0 restartPlayer = (Function0) restartCached;
            Object backPressedCached = composer.rememberedValue();
            if (backPressedCached == empty) {
                backPressedCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, PlayerGlobals.STATE_POLICY);
                composer.updateRememberedValue(backPressedCached);
            }
            MutableState backPressedState = (MutableState) backPressedCached;
            Boolean showBackKey = showBackButton;
            int backButtonChanged = dirty2Full & 0x1c00;
            int backSyncInvalid = backButtonChanged == 2048 ? 1 : 0;
            Object backSyncCached = composer.rememberedValue();
            if (backSyncInvalid != 0 || backSyncCached == empty) {
                backSyncCached = new FullscreenSyncContinuation(showBackButton, backPressedState, null, 4);
                composer.updateRememberedValue(backSyncCached);
            }
            // LaunchedEffect cancels its coroutine and starts the current cached block only when a
            // key changes. With an unchanged key the old coroutine keeps running even if the block
            // was rebuilt; the same holds for every LaunchedEffect below.
            EffectsKt.LaunchedEffect(showBackKey, (Function2) backSyncCached, composer, 0);
            int backClickChanged = dirty2Full & 0xe000;
            int backActionInvalid = backClickChanged == 16384 ? 1 : 0;
            Object backActionCached = composer.rememberedValue();
            if (backActionInvalid != 0 || backActionCached == empty) {
                // onBackAction pairs onBackClick with backPressedState and reaches PlayerBody as
                // its onSeekBackward argument.
                backActionCached = new BinaryLambda(onBackClick, 23, backPressedState);
                composer.updateRememberedValue(backActionCached);
            }
            Function0 onBackAction = (Function0) backActionCached;
            boolean reloadStateInvalid = composer.changed(embedSource) | composer.changed(false);
            Object reloadStateCached = composer.rememberedValue();
            if (reloadStateInvalid || reloadStateCached == empty) {
                // Holds the current reload action. It starts as DefaultLambdas(27) and is reset on
                // every embedSource change. PlayerBody wraps this state in StateSetterLambda and
                // passes it to WebPlayer as onReloadActionChanged, and ReloadButton reads it
                // through readAction.
                reloadStateCached = SnapshotStateKt.mutableStateOf(new DefaultLambdas(27), PlayerGlobals.STATE_POLICY);
                composer.updateRememberedValue(reloadStateCached);
            }
            MutableState reloadActionState = (MutableState) reloadStateCached;
            Object interactionCached = composer.rememberedValue();
            if (interactionCached == empty) {
                interactionCached = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionCached);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionCached;
            // focusedState follows the focus interactions on this source, and the same source is
            // passed to tvKeyModifier for the container.
            State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            boolean playerFocused;
            if (lgInlineNavigableTv != null && KeyNavigationPlayer.isPlayerFocused(lgInlineNavigableTv)) {
                playerFocused = true;
            } else {
                playerFocused = false;
            }
            int blocked = lgInlineNavigableTv != null && KeyNavigationPlayer.isBlocked(lgInlineNavigableTv) ? 1 : 0;
            boolean interacted;
            if (lgInlineNavigableTv != null && KeyNavigationPlayer.hasUserInteracted(lgInlineNavigableTv)) {
                interacted = true;
            } else {
                interacted = false;
            }
            boolean autoplayPending;
            // autoplayPending holds when auto-play on open was asked for (showQualityButton), the
            // user has not interacted yet and the controller is not blocked. Without a controller
            // the last two checks count as passed, so the flag equals showQualityButton.
            if (showQualityButton && !interacted && blocked == 0) {
                autoplayPending = true;
            } else {
                autoplayPending = false;
            }
            FocusManager focusController = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == empty) {
                // The scope is created once, and the holder cancels it when it leaves the
                // composition. It is handed to the requesters effect below.
                CoroutineScope newScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(newScope);
                composer.updateRememberedValue(holder);
                scopeCached = holder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeCached).getCoroutineScope();
            Boolean focusedKey = isFocusedState(focusedState);
            Boolean playerFocusedKey = playerFocused;
            // FocusStateEffect is rebuilt only for a new focus state object or a new controller.
            // The effect restarts, with the cached block, whenever the focused flag, the
            // player-focused flag or the controller changes.
            boolean focusSyncInvalid = composer.changed(focusedState) | controllerChanged == 16384;
            Object focusSyncCached = composer.rememberedValue();
            if (focusSyncInvalid || focusSyncCached == empty) {
                focusSyncCached = new FocusStateEffect(lgInlineNavigableTv, focusedState, null, 18);
                composer.updateRememberedValue(focusSyncCached);
            }
            EffectsKt.LaunchedEffect(focusedKey, playerFocusedKey, lgInlineNavigableTv, (Function2) focusSyncCached, composer, 0);
            Object autoFocusDoneCached = composer.rememberedValue();
            if (autoFocusDoneCached == empty) {
                autoFocusDoneCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, PlayerGlobals.STATE_POLICY);
                composer.updateRememberedValue(autoFocusDoneCached);
            }
            MutableState autoFocusDoneState = (MutableState) autoFocusDoneCached;
            // A change in any of these six keys restarts AutoFocusEffect. autoFocusDoneState is
            // created once and outlives those restarts, so it can record across them that the
            // automatic focus request already ran.
            Object[] autoFocusKeys = {tv, isFocusedState(focusedState), playerFocused, lgInlineNavigableTv, focusRequesterTvOk, autoplayPending};
            boolean autoFocusInvalidBase = composer.changed(tv) | controllerChanged == 16384 | composer.changed(focusedState) | composer.changed(playerFocused) | composer.changed(autoplayPending);
            // focusOkChanged is the focusRequesterTvOk slot (bits 16 to 18). 131072 means a new
            // requester, which rebuilds every effect that requests focus on it.
            int focusOkChanged = dirtyFull & 0x70000;
            boolean autoFocusInvalid = autoFocusInvalidBase | focusOkChanged == 131072;
            Object autoFocusCached = composer.rememberedValue();
            if (autoFocusInvalid || autoFocusCached == empty) {
                autoFocusCached = new AutoFocusEffect(tv, lgInlineNavigableTv, playerFocused, autoplayPending, focusRequesterTvOk, autoFocusDoneState, focusedState, null);
                composer.updateRememberedValue(autoFocusCached);
            }
            EffectsKt.LaunchedEffect(autoFocusKeys, (Function2) autoFocusCached, composer, 0);
            Object fullscreenFocusDoneCached = composer.rememberedValue();
            if (fullscreenFocusDoneCached == empty) {
                fullscreenFocusDoneCached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, PlayerGlobals.STATE_POLICY);
                composer.updateRememberedValue(fullscreenFocusDoneCached);
            }
            MutableState fullscreenFocusDoneState = (MutableState) fullscreenFocusDoneCached;
            // Restarts on changes to TV mode, fullscreen, the controller or the OK requester. Like
            // autoFocusDoneState, fullscreenFocusDoneState is created once and shared across
            // restarts.
            Object[] fullscreenKeys = {tv, isFullscreenState(fullscreenState), lgInlineNavigableTv, focusRequesterTvOk};
            boolean fullscreenFocusInvalid = composer.changed(tv) | controllerChanged == 16384 | composer.changed(fullscreenState) | focusOkChanged == 131072;
            Object fullscreenFocusCached = composer.rememberedValue();
            if (fullscreenFocusInvalid || fullscreenFocusCached == empty) {
                FullscreenFocusEffect effect = new FullscreenFocusEffect(tv, lgInlineNavigableTv, focusRequesterTvOk, fullscreenState, fullscreenFocusDoneState, null);
                composer.updateRememberedValue(effect);
                fullscreenFocusCached = effect;
            }
            EffectsKt.LaunchedEffect(fullscreenKeys, (Function2) fullscreenFocusCached, composer, 0);
            // The key is null when there is no controller. Attaching one (null to a boolean)
            // therefore restarts the effect, as focus-within changes do.
            Boolean focusWithinKey = lgInlineNavigableTv != null ? Boolean.valueOf(KeyNavigationPlayer.isFocusWithin(lgInlineNavigableTv)) : null;
            int focusWithinInvalid = controllerChanged == 16384 ? 1 : 0;
            Object focusWithinCached = composer.rememberedValue();
            if (focusWithinInvalid != 0 || focusWithinCached == empty) {
                focusWithinCached = new FocusWithinEffect(1, null, lgInlineNavigableTv);
                composer.updateRememberedValue(focusWithinCached);
            }
            EffectsKt.LaunchedEffect(focusWithinKey, (Function2) focusWithinCached, composer, 0);
            Boolean playerFocusedKey2 = playerFocused;
            Boolean fullscreenKey = isFullscreenState(fullscreenState);
            boolean fullscreenRequestInvalid = composer.changed(playerFocused) | focusOkChanged == 131072 | composer.changed(fullscreenState);
            Object fullscreenRequestCached = composer.rememberedValue();
            if (fullscreenRequestInvalid || fullscreenRequestCached == empty) {
                fullscreenRequestCached = new FullscreenRequestEffect(playerFocused, focusRequesterTvOk, fullscreenState, null, 2);
                composer.updateRememberedValue(fullscreenRequestCached);
            }
            EffectsKt.LaunchedEffect(playerFocusedKey2, focusRequesterTvOk, fullscreenKey, (Function2) fullscreenRequestCached, composer, 0);
            Boolean tvKey = tv;
            int sourceEffectInvalid = controllerChanged == 16384 ? 1 : 0;
            Object sourceEffectCached = composer.rememberedValue();
            if (sourceEffectInvalid != 0 || sourceEffectCached == empty) {
                sourceEffectCached = new SourceEffect(lgInlineNavigableTv, null, 9);
                composer.updateRememberedValue(sourceEffectCached);
            }
            EffectsKt.LaunchedEffect(tvKey, embedSource, lgInlineNavigableTv, (Function2) sourceEffectCached, composer, 0);
            // Restarts when any of the five keys changes, including autoplayPending turning false
            // after the first interaction.
            Object[] autoplayKeys = {tv, embedSource, lgInlineNavigableTv, focusRequesterTvOk, autoplayPending};
            boolean autoplayInvalid = composer.changed(tv) | composer.changed(embedSource) | controllerChanged == 16384 | composer.changed(autoplayPending) | focusOkChanged == 131072;
            Object autoplayCached = composer.rememberedValue();
            if (autoplayInvalid || autoplayCached == empty) {
                AutoplayEffect effect = new AutoplayEffect(tv, embedSource, lgInlineNavigableTv, autoplayPending, focusRequesterTvOk, null);
                composer.updateRememberedValue(effect);
                autoplayCached = effect;
            }
            EffectsKt.LaunchedEffect(autoplayKeys, (Function2) autoplayCached, composer, 0);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean contextChanged = composer.changed(context);
            Object activityCached = composer.rememberedValue();
            if (contextChanged || activityCached == empty) {
                // Resolved once per context. The result is null when the context chain holds no
                // ComponentActivity, and the activity effect below then receives null as well.
                activityCached = findHostActivity(context);
                composer.updateRememberedValue(activityCached);
            }
            ComponentActivity activity = (ComponentActivity) activityCached;
            boolean toggleInvalid = controllerChanged == 16384 | composer.changed(activeState) | composer.changed(fullscreenState);
            Object toggleCached = composer.rememberedValue();
            if (toggleInvalid || toggleCached == empty) {
                // FullscreenToggle is built as kind 0 here and as kind 1 below, with the two
                // states in the opposite order. Both are rebuilt when the controller or either
                // state object changes.
                toggleCached = new FullscreenToggle(lgInlineNavigableTv, activeState, fullscreenState, 0);
                composer.updateRememberedValue(toggleCached);
            }
            Function0 toggleFullscreen = (Function0) toggleCached;
            boolean toggleViewInvalid = composer.changed(toggleFullscreen) | composer.changedInstance(view);
            Object toggleViewCached = composer.rememberedValue();
            if (toggleViewInvalid || toggleViewCached == empty) {
                // Adds the current View to the kind-0 action. The result is what
                // ControllerBindingEffect and FocusRequestersEffect receive, and PlayerBody gets
                // it as onPlayPause.
                toggleViewCached = new BinaryLambda(toggleFullscreen, 24, view);
                composer.updateRememberedValue(toggleViewCached);
            }
            Function0 toggleFullscreenWithView = (Function0) toggleViewCached;
            boolean exitFullscreenInvalid = composer.changed(fullscreenState) | composer.changed(activeState) | controllerChanged == 16384;
            Object exitFullscreenCached = composer.rememberedValue();
            if (exitFullscreenInvalid || exitFullscreenCached == empty) {
                exitFullscreenCached = new FullscreenToggle(lgInlineNavigableTv, fullscreenState, activeState, 1);
                composer.updateRememberedValue(exitFullscreenCached);
            }
            Function0 exitFullscreen = (Function0) exitFullscreenCached;
            Boolean tvKey2 = tv;
            boolean bindingInvalid = composer.changed(tv) | controllerChanged == 16384 | composer.changed(toggleFullscreenWithView);
            Object bindingCached = composer.rememberedValue();
            if (bindingInvalid || bindingCached == empty) {
                bindingCached = new ControllerBindingEffect(1, lgInlineNavigableTv, toggleFullscreenWithView, tv);
                composer.updateRememberedValue(bindingCached);
            }
            // The controller binding is disposed and set up again whenever the controller or TV
            // mode changes. The cached block is also rebuilt when the toggle action changes, but
            // without a key change the old registration stays.
            EffectsKt.DisposableEffect(lgInlineNavigableTv, tvKey2, (Function1) bindingCached, composer, 0);
            Object[] requesterKeys = new Object[8];
            requesterKeys[0] = lgInlineNavigableTv;
            Boolean tvBoxed = tv;
            requesterKeys[1] = focusController;
            requesterKeys[2] = focusRequesterTvForward;
            requesterKeys[3] = focusRequesterTvUp;
            requesterKeys[4] = focusRequesterTvBack;
            requesterKeys[5] = tvBoxed;
            requesterKeys[6] = view;
            requesterKeys[7] = scope;
            // Slot masks: 0x380000 is focusRequesterTvForward (changed is 1048576), 0x1c00000 is
            // focusRequesterTvUp (8388608) and 0xe000000 is focusRequesterTvBack (67108864).
            boolean requestersInvalid = controllerChanged == 16384 | (dirtyFull & 0x380000) == 1048576 | (dirtyFull & 0x1c00000) == 8388608
                    | (dirtyFull & 0xe000000) == 67108864 | focusOkChanged == 131072 | composer.changedInstance(scope) | composer.changedInstance(view) | composer.changedInstance(focusController) | composer.changed(tv)
                    | composer.changed(toggleFullscreenWithView);
            Object requestersCached = composer.rememberedValue();
            if (requestersInvalid || requestersCached == empty) {
                FocusRequestersEffect effect = new FocusRequestersEffect(lgInlineNavigableTv, focusRequesterTvForward, focusRequesterTvUp, focusRequesterTvBack, focusRequesterTvOk, scope, view, focusController, tv, toggleFullscreenWithView);
                composer.updateRememberedValue(effect);
                requestersCached = effect;
            }
            // The eight keys re-register the requesters whenever the controller, focus manager,
            // any neighbour requester, TV mode, the View or the scope changes. The OK requester
            // and the toggle action rebuild the block but are not keys.
            EffectsKt.DisposableEffect(requesterKeys, (Function1) requestersCached, composer, 0);
            // A back handler is composed only on a TV in fullscreen. It is enabled while
            // SystemClock.elapsedRealtime() is before PlayerGlobals.navigationGraceUntil, whatever
            // the controller; after that, only when PlayerGlobals.lastController is set and
            // isTvNavigable. Example: with grace until 10 000 ms, at 9 500 ms it is enabled with
            // no controller; at 10 000 ms it needs a navigable last controller. Its block,
            // DefaultLambdas(28), is remembered inside this group.
            if (tv && isFullscreenState(fullscreenState)) {
                composer.startReplaceGroup(-168101374);
                KeyNavigationController lastController = PlayerGlobals.lastController;
                boolean backEnabled;
                if (lastController == null) {
                    if (SystemClock.elapsedRealtime() >= PlayerGlobals.navigationGraceUntil) {
                        backEnabled = false;
                    } else {
                        backEnabled = true;
                    }
                } else if (SystemClock.elapsedRealtime() >= PlayerGlobals.navigationGraceUntil) {
                    backEnabled = isTvNavigable(lastController);
                } else {
                    backEnabled = true;
                }
                Object backHandlerCached = composer.rememberedValue();
                if (backHandlerCached == empty) {
                    backHandlerCached = new DefaultLambdas(28);
                    composer.updateRememberedValue(backHandlerCached);
                }
                BackHandlerKt.BackHandler(backEnabled, (Function0) backHandlerCached, composer, 48, 0);
            } else {
                composer.startReplaceGroup(-226343864);
            }
            composer.endReplaceGroup();
            boolean tvChanged = composer.changed(tv);
            Object tvSideCached = composer.rememberedValue();
            if (tvChanged || tvSideCached == empty) {
                // Runs after every successful composition with the current TV flag. The block is
                // rebuilt only when that flag changes.
                tvSideCached = new TvModeSideEffect(2, tv);
                composer.updateRememberedValue(tvSideCached);
            }
            EffectsKt.SideEffect((Function0) tvSideCached, composer, 0);
            boolean fullscreenSideInvalid = composer.changed(tv) | composer.changed(fullscreenState);
            Object fullscreenSideCached = composer.rememberedValue();
            if (fullscreenSideInvalid || fullscreenSideCached == empty) {
                // Also runs after each composition, with the fullscreen state and the TV flag.
                fullscreenSideCached = new FocusLambda(1, fullscreenState, tv);
                composer.updateRememberedValue(fullscreenSideCached);
            }
            EffectsKt.SideEffect((Function0) fullscreenSideCached, composer, 0);
            Boolean tvKey3 = tv;
            Object tvDisposeCached = composer.rememberedValue();
            if (tvDisposeCached == empty) {
                tvDisposeCached = new StaticLambda(28);
                composer.updateRememberedValue(tvDisposeCached);
            }
            // Keyed on TV mode only: StaticLambda(28) is set up on entering composition, and is
            // disposed and set up again after each TV mode change.
            EffectsKt.DisposableEffect(tvKey3, (Function1) tvDisposeCached, composer, 0);
            Boolean tvKey4 = tv;
            Boolean fullscreenKey2 = isFullscreenState(fullscreenState);
            boolean activityInvalid = composer.changed(tv) | composer.changed(fullscreenState) | composer.changedInstance(activity) | composer.changedInstance(view);
            Object activityEffectCached = composer.rememberedValue();
            if (activityInvalid || activityEffectCached == empty) {
                MultiLambda effect = new MultiLambda(4, activity, view, fullscreenState, tv);
                composer.updateRememberedValue(effect);
                activityEffectCached = effect;
            }
            // Three keys: TV mode, the fullscreen value and the activity. A null activity is a
            // valid key, so this effect still runs outside an activity.
            EffectsKt.DisposableEffect(tvKey4, fullscreenKey2, activity, (Function1) activityEffectCached, composer, 0);
            Boolean tvKey5 = tv;
            boolean modeInvalid = composer.changed(tv) | controllerChanged == 16384;
            Object modeCached = composer.rememberedValue();
            if (modeInvalid || modeCached == empty) {
                modeCached = new ControllerModeEffect(1, lgInlineNavigableTv, tv);
                composer.updateRememberedValue(modeCached);
            }
            EffectsKt.DisposableEffect(tvKey5, lgInlineNavigableTv, (Function1) modeCached, composer, 0);
            // The TV flag appears twice in the keys and twice in the constructor call. The
            // remaining keys are the controller and the View.
            Object[] viewKeys = {tv, tv, lgInlineNavigableTv, view};
            boolean viewKeysInvalid = composer.changed(tv) | composer.changed(tv) | controllerChanged == 16384 | composer.changedInstance(view);
            Object viewKeysCached = composer.rememberedValue();
            if (viewKeysInvalid || viewKeysCached == empty) {
                viewKeysCached = new ViewKeyEffect(tv, tv, lgInlineNavigableTv, view);
                composer.updateRememberedValue(viewKeysCached);
            }
            EffectsKt.DisposableEffect(viewKeys, (Function1) viewKeysCached, composer, 0);
            // playbackRunning means active, not ended playback on the controller. showArrowsHint
            // is 1 when the player is focused, or when the panel is focused during active
            // playback; without a controller it is always 0.
            int playbackRunning = lgInlineNavigableTv != null && KeyNavigationPlayer.isPlaybackActive(lgInlineNavigableTv) && !KeyNavigationPlayer.isPlaybackEnded(lgInlineNavigableTv) ? 1 : 0;
            int showArrowsHint = !playerFocused && (!isFocusedState(focusedState) || lgInlineNavigableTv == null || !KeyNavigationPlayer.isPlaybackActive(lgInlineNavigableTv)) ? 0 : 1;
            // Loading and Starting share every condition: auto-play pending, not a trailer, not
            // fullscreen, playback not active and player not focused. They split on the
            // controller's startRequested state: no controller or not yet requested means Loading,
            // requested means Starting.
            int showLoading = autoplayPending && !isHbovCatalog && !isFullscreenState(fullscreenState) && (lgInlineNavigableTv == null || !KeyNavigationPlayer.isPlaybackActive(lgInlineNavigableTv)) && !playerFocused
                    && (lgInlineNavigableTv == null || !((Boolean) KeyNavigationPlayer.nav(lgInlineNavigableTv).startRequested.getValue()).booleanValue()) ? 1 : 0;
            int showStarting = autoplayPending && !isHbovCatalog && !isFullscreenState(fullscreenState) && (lgInlineNavigableTv == null || !KeyNavigationPlayer.isPlaybackActive(lgInlineNavigableTv)) && !playerFocused && lgInlineNavigableTv != null
                    && ((Boolean) KeyNavigationPlayer.nav(lgInlineNavigableTv).startRequested.getValue()).booleanValue() ? 1 : 0;
            // Hints appear only for a TV panel with a source outside fullscreen, checked in this
            // order. PressOk comes first, when the panel is focused, the player is not and
            // playback is not running; then Loading, Starting and UseArrows. Example: a focused
            // panel with auto-play pending and nothing playing gives PressOk, not Loading.
            TvHintType hint;
            if (tvWithSource != 0 && !isFullscreenState(fullscreenState)) {
                if (isFocusedState(focusedState) && !playerFocused && playbackRunning == 0) {
                    hint = TvHintType.PressOk;
                } else if (showLoading != 0) {
                    hint = TvHintType.Loading;
                } else if (showStarting != 0) {
                    hint = TvHintType.Starting;
                } else if (tv && showArrowsHint != 0) {
                    hint = TvHintType.UseArrows;
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
            // On a TV in fullscreen the panel fills its parent. Otherwise showFullscreenButton
            // gives full width at 16:9 (1.7777778), so a 360 dp wide panel is 202.5 dp tall;
            // without it the panel is full width and 240 dp tall.
            Modifier containerSize = tv && isFullscreenState(fullscreenState) ? SizeKt.fillMaxSize(emptyModifier, 1.0F)
                    : showFullscreenButton
                    ? AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 1.7777778F, false)
                    : LayoutShims.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 240.0F);
            Modifier containerBackground = FoundationShims.background(containerSize, PlayerGlobals.BLACK);
            Modifier keyModifier;
            if (tv) {
                composer.startReplaceGroup(-160818172);
                // The up, forward and back neighbours are passed only outside fullscreen and when
                // showFullscreenButton is set. Otherwise they are null, and only the OK requester
                // is wired.
                Modifier focusModifier = tvKeyModifier(focusRequesterTvOk, !isFullscreenState(fullscreenState) && showFullscreenButton ? focusRequesterTvUp : null,
                        !isFullscreenState(fullscreenState) && showFullscreenButton ? focusRequesterTvForward : null,
                        !isFullscreenState(fullscreenState) && showFullscreenButton ? focusRequesterTvBack : null, interactionSource, lgInlineNavigableTv,
                        playerFocused);
                boolean previewInvalid = composer.changed(tv) | composer.changed(playerFocused) | controllerChanged == 16384;
                Object previewCached = composer.rememberedValue();
                if (previewInvalid || previewCached == empty) {
                    // Kind 1 goes to onPreviewKeyEvent and kind 2 to onKeyEvent. Preview handlers
                    // see a key on its way down, before focused children do; key handlers see it
                    // on the way back up, after the children have declined it. Both are rebuilt
                    // when TV mode, player focus or the controller changes.
                    previewCached = new KeyEventHandler(1, lgInlineNavigableTv, tv, playerFocused);
                    composer.updateRememberedValue(previewCached);
                }
                Modifier previewModifier = KeyInputModifierKt.onPreviewKeyEvent(focusModifier, (Function1) previewCached);
                boolean keyInvalid = composer.changed(tv) | composer.changed(playerFocused) | controllerChanged == 16384;
                Object keyCached = composer.rememberedValue();
                if (keyInvalid || keyCached == empty) {
                    keyCached = new KeyEventHandler(2, lgInlineNavigableTv, tv, playerFocused);
                    composer.updateRememberedValue(keyCached);
                }
                keyModifier = KeyInputModifierKt.onKeyEvent(previewModifier, (Function1) keyCached);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-159054272);
                composer.endReplaceGroup();
                keyModifier = emptyModifier;
            }
            Modifier containerModifier = containerBackground.then(keyModifier);
            Object webViewStateCached = composer.rememberedValue();
            if (webViewStateCached == empty) {
                // The current player WebView, null at first. It is passed to PlayerBody, keyed
                // into the load and auto-play effects, and read by the back-button effect.
                webViewStateCached = SnapshotStateKt.mutableStateOf(null, PlayerGlobals.STATE_POLICY);
                composer.updateRememberedValue(webViewStateCached);
            }
            MutableState webViewState = (MutableState) webViewStateCached;
            Boolean bufferingKey = bufferingEnabled;
            // Restarted whenever bufferingEnabled changes; the block is also rebuilt for a new
            // activeState object.
            boolean bufferingInvalid = (dirty2Full & 0x70) == 32 | composer.changed(activeState);
            Object bufferingCached = composer.rememberedValue();
            if (bufferingInvalid || bufferingCached == empty) {
                bufferingCached = new FullscreenSyncContinuation(bufferingEnabled, activeState, null, 3);
                composer.updateRememberedValue(bufferingCached);
            }
            EffectsKt.LaunchedEffect(bufferingKey, (Function2) bufferingCached, composer, 0);
            boolean playbackActive;
            if (lgInlineNavigableTv != null && KeyNavigationPlayer.isPlaybackActive(lgInlineNavigableTv)) {
                playbackActive = true;
            } else {
                playbackActive = false;
            }
            Boolean playbackActiveKey = playbackActive;
            Boolean autoplayKey = isAutoplayEnabled;
            Boolean tvKey6 = tv;
            boolean autoStartInvalid = composer.changed(tv) | autoplayChanged == 67108864 | composer.changed(playbackActive) | composer.changed(restartPlayer);
            Object autoStartCached = composer.rememberedValue();
            if (autoStartInvalid || autoStartCached == empty) {
                // The keys are playback activity, auto-play and TV mode. A change to restartPlayer
                // alone rebuilds the block without restarting the effect.
                autoStartCached = new AutoStartEffect(tv, isAutoplayEnabled, playbackActive, restartPlayer, null);
                composer.updateRememberedValue(autoStartCached);
            }
            EffectsKt.LaunchedEffect(playbackActiveKey, autoplayKey, tvKey6, (Function2) autoStartCached, composer, 0);
            // Nine keys: TV mode, the two auto-play flags, interaction, the current WebView, both
            // sources, the trailer flag and bufferingEnabled. Reading webViewState's value during
            // composition subscribes to it, so storing a WebView recomposes the panel and restarts
            // the load effect.
            Object[] loadKeys = {tv, isAutoplayEnabled, showQualityButton, interacted, (WebView) webViewState.getValue(), embedSource, videoSource, isHbovCatalog, bufferingEnabled};
            boolean loadInvalidBase = composer.changed(tv) | autoplayChanged == 67108864;
            // hbovChanged is the isHbovCatalog slot (bits 7 to 9), 256 when changed.
            int hbovChanged = dirty2Full & 0x380;
            boolean loadInvalid = loadInvalidBase | hbovChanged == 256 | composer.changed(embedSource) | composer.changed(videoSource) | composer.changed(activeState) | composer.changed(fullscreenState) | controllerChanged == 16384 | composer.changed(restartPlayer);
            Object loadCached = composer.rememberedValue();
            if (loadInvalid || loadCached == empty) {
                WebViewLoadEffect effect = new WebViewLoadEffect(tv, isAutoplayEnabled, isHbovCatalog, embedSource, videoSource, webViewState, lgInlineNavigableTv, restartPlayer, activeState, fullscreenState, null);
                composer.updateRememberedValue(effect);
                loadCached = effect;
            }
            EffectsKt.LaunchedEffect(loadKeys, (Function2) loadCached, composer, 0);
            // The readiness poller uses the same kind of key set as the load effect, without the
            // two sources but with the OK requester and the controller added.
            Object[] autoplayStartKeys = new Object[9];
            autoplayStartKeys[0] = tv;
            autoplayStartKeys[1] = showQualityButton;
            autoplayStartKeys[2] = interacted;
            autoplayStartKeys[3] = isHbovCatalog;
            autoplayStartKeys[4] = bufferingEnabled;
            WebView currentWebView = (WebView) webViewState.getValue();
            Boolean autoplayBoxed = isAutoplayEnabled;
            autoplayStartKeys[5] = currentWebView;
            autoplayStartKeys[6] = focusRequesterTvOk;
            autoplayStartKeys[7] = lgInlineNavigableTv;
            autoplayStartKeys[8] = autoplayBoxed;
            // (dirty2Full & 0x1c00000) == 8388608 means the showQualityButton slot reads changed.
            boolean autoplayStartInvalid = controllerChanged == 16384 | (hbovChanged == 256 | (composer.changed(tv) | (dirty2Full & 0x1c00000) == 8388608 | composer.changed(interacted)))
                    | focusOkChanged == 131072 | autoplayChanged == 67108864 | composer.changed(activeState) | composer.changed(fullscreenState) | composer.changed(restartPlayer);
            Object autoplayStartCached = composer.rememberedValue();
            if (autoplayStartInvalid || autoplayStartCached == empty) {
                autoplayStartCached = new WebViewReadinessPoller(tv, showQualityButton, interacted, isHbovCatalog, lgInlineNavigableTv, isAutoplayEnabled, webViewState, focusRequesterTvOk, restartPlayer, activeState, fullscreenState, null);
                composer.updateRememberedValue(autoplayStartCached);
            }
            EffectsKt.LaunchedEffect(autoplayStartKeys, (Function2) autoplayStartCached, composer, 0);
            Boolean showBackKey2 = showBackButton;
            // The block is rebuilt when showBackButton, seekSeconds (dirty2Full & 0xe) or
            // onBackClick changes, but the effect restarts only when showBackButton changes. A new
            // seek position alone therefore reaches the effect only through the rebuilt block at
            // its next restart.
            int backEffectInvalid = (backButtonChanged == 2048 ? 1 : 0) | ((dirty2Full & 0xe) == 4 ? 1 : 0) | (backClickChanged != 16384 ? 0 : 1);
            Object backEffectCached = composer.rememberedValue();
            if (backEffectInvalid != 0 || backEffectCached == empty) {
                BackButtonEffect effect = new BackButtonEffect(showBackButton, seekSeconds, onBackClick, webViewState, backPressedState, null);
                composer.updateRememberedValue(effect);
                backEffectCached = effect;
            }
            EffectsKt.LaunchedEffect(showBackKey2, (Function2) backEffectCached, composer, 0);
            // TV with a source: a column holding the hint box (outside fullscreen) above the
            // player box. Every other case uses a single box that merges the caller's modifier
            // with the container modifier.
            if (tvWithSource != 0 && tv) {
                composer.startReplaceGroup(-151410478);
                // On TV the caller's modifier goes on the column rather than on the player box, so
                // it sits outside the sized, key-handling container.
                Modifier columnModifier = isFullscreenState(fullscreenState) ? SizeKt.fillMaxSize(modifier, 1.0F) : SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 columnConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnConstructor);
                } else {
                    composer.useNode();
                }
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                Function2 columnSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is written to the node only on insertion or when it
                // differs from the remembered one. Every node below follows the same pattern.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    RuntimeShims.applyCompositeKeyHash(columnKeyHash, composer, columnSetKeyHash);
                }
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                // Outside fullscreen the hint box sits above the player. In fullscreen the empty
                // group keeps the group structure without it.
                if (!isFullscreenState(fullscreenState)) {
                    composer.startReplaceGroup(152953316);
                    Modifier hintBoxModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    MeasurePolicy hintBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int hintBoxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap hintBoxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier hintBoxMaterialized = ComposedModifierKt.materializeModifier(composer, hintBoxModifier);
                    Function0 hintBoxConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(hintBoxConstructor);
                    } else {
                        composer.useNode();
                    }
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), hintBoxPolicy);
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hintBoxLocals);
                    Function2 hintBoxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hintBoxKeyHash)) {
                        RuntimeShims.applyCompositeKeyHash(hintBoxKeyHash, composer, hintBoxSetKeyHash);
                    }
                    RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), hintBoxMaterialized);
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    if (hint == null) {
                        composer.startReplaceGroup(926404636);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(926404637);
                        TvHintBadge(hint, boxScope.align(emptyModifier, topStart), composer, 0);
                        composer.endReplaceGroup();
                    }
                    if (showReload != 0) {
                        composer.startReplaceGroup(926688194);
                        // The hint badge aligns to the top start and the reload button to the
                        // bottom end of the same full-width box. The button calls whatever action
                        // reloadActionState holds at this composition; since the state is read
                        // here, a new action recomposes the panel.
                        ReloadButton(readAction(reloadActionState), boxScope.align(emptyModifier, Alignment.Companion.getBottomEnd()), composer, 0);
                    } else {
                        composer.startReplaceGroup(851179231);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(77811424);
                }
                composer.endReplaceGroup();
                // A rectangular clip keeps the WebView and its overlays inside the sized
                // container.
                Modifier playerModifier = ClipKt.clip(containerModifier, RectangleShapeKt.getRectangleShape());
                MeasurePolicy playerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int playerKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap playerLocals = composer.getCurrentCompositionLocalMap();
                Modifier playerMaterialized = ComposedModifierKt.materializeModifier(composer, playerModifier);
                Function0 playerConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(playerConstructor);
                } else {
                    composer.useNode();
                }
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), playerPolicy);
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), playerLocals);
                Function2 playerSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), playerKeyHash)) {
                    RuntimeShims.applyCompositeKeyHash(playerKeyHash, composer, playerSetKeyHash);
                }
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), playerMaterialized);
                // The arguments are positional, and several land in parameters with other names.
                // bufferingEnabled becomes lastSegmentRelaxedFlag, reloadActionState becomes
                // tvWebViewRef, exitFullscreen becomes onFullscreenToggle and
                // toggleFullscreenWithView becomes onPlayPause. showQualityButton becomes
                // isPlaying, isAutoplayEnabled tvEmbedVideo, restartPlayer onSeekForward,
                // onBackAction onSeekBackward, showBackButton showPoster and webViewState
                // playerErrorMessage.
                PlayerBody(embedSource, videoSource, isHbovCatalog, embedUrl, lgInlineNavigableTv, focusRequesterTvOk, playbackConfig, seekSeconds, bufferingEnabled,
                        reloadActionState, exitFullscreen, toggleFullscreenWithView, isFullscreen, showQualityButton, isAutoplayEnabled, restartPlayer, onBackAction,
                        webViews, showBackButton, webViewState, composer);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-150427034);
                // The caller's modifier comes first, so its constraints apply outside the
                // container's own size and background.
                Modifier boxModifier = modifier.then(containerModifier);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                ComposeUiNode.Companion.getClass();
                Function0 boxConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                Function2 boxSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    RuntimeShims.applyCompositeKeyHash(boxKeyHash, composer, boxSetKeyHash);
                }
                RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                PlayerBody(embedSource, videoSource, isHbovCatalog, embedUrl, lgInlineNavigableTv, focusRequesterTvOk, playbackConfig, seekSeconds, bufferingEnabled,
                        reloadActionState, exitFullscreen, toggleFullscreenWithView, isFullscreen, showQualityButton, isAutoplayEnabled, restartPlayer, onBackAction,
                        webViews, showBackButton, webViewState, composer);
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        // endRestartGroup returns non-null when the composer may later recompose this call on its
        // own. The restart lambda calls PlayerPanel again with the same arguments and the original
        // change flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            PlayerPanelRestart pcLambda = new PlayerPanelRestart(
                    title,
                    poster,
                    embedUrl,
                    modifier,
                    lgInlineNavigableTv,
                    focusRequesterTvOk,
                    focusRequesterTvForward,
                    focusRequesterTvUp,
                    focusRequesterTvBack,
                    playbackConfig,
                    seekSeconds,
                    bufferingEnabled,
                    isHbovCatalog,
                    showBackButton,
                    onBackClick,
                    showFullscreenButton,
                    isFullscreen,
                    showQualityButton,
                    isAutoplayEnabled,
                    wrapperChanged,
                    wrapperChanged2
            );
            endRestartGroup.updateScope(pcLambda);
        }
    }

    /**
     * Draws the player area in a full-size box in three layers. First comes a poster with a
     * gradient when there is no source, or for a trailer with an embed. Then comes the web player,
     * the native player or a no-source message, and last a loading overlay when showPoster is set.
     * It opens no restart group, so it recomposes with its caller and is never skipped on its own.
     * From PlayerPanel, showPoster is showBackButton, tvWebViewRef is the reload-action state and
     * playerErrorMessage is the WebView state.
     */
    public static final void PlayerBody(String embedUrl, String videoUrl, boolean isTrailer, String posterUrl,
                                         KeyNavigationController lgInlineNavigableTv, FocusRequester focusRequesterTvOk,
                                         PlaybackConfig playbackConfig, int seekSeconds, boolean lastSegmentRelaxedFlag, MutableState tvWebViewRef,
                                         Function0 onFullscreenToggle, Function0 onPlayPause, boolean isFullscreen, boolean isPlaying,
                                         boolean tvEmbedVideo, Function0 onSeekForward, Function0 onSeekBackward, WebView[] webViewRef, boolean showPoster,
                                         MutableState playerErrorMessage, Composer composer) {
        PlaybackConfig config = playbackConfig;
        Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fill);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
        RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            RuntimeShims.applyCompositeKeyHash(compositeKeyHash, composer, setKeyHash);
        }
        RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
        PlaybackConfig activeConfig = null;
        // Poster with a dark gradient when there is no source or a trailer is shown
        if (embedUrl == null && videoUrl == null || isTrailer && embedUrl != null && !StringsKt.isBlank(embedUrl)) {
            composer.startReplaceGroup(801778435);
            CoilShims.asyncImage(posterUrl, null, fill, ContentScale.Companion.getCrop(), composer, 0);
            long[] gradientColors = new long[2];
            long black = PlayerGlobals.BLACK;
            long topColor = GraphicsShims.withAlpha(0.2F, black);
            gradientColors[0] = topColor;
            long bottomColor = GraphicsShims.withAlpha(0.9F, black);
            gradientColors[1] = bottomColor;
            float startY = 0.0F;
            float endY = Float.POSITIVE_INFINITY;
            // The gradient runs from 20 % to 90 % black, top to bottom. An end y of positive
            // infinity stretches it over the box's full height.
            BoxKt.Box(BackgroundKt.background(fill, GraphicsShims.linearGradient(gradientColors, 0.0F, startY, 0.0F, endY), RectangleShapeKt.getRectangleShape(), 1.0F), composer, 0);
        } else {
            composer.startReplaceGroup(729460519);
        }
        composer.endReplaceGroup();
        if (embedUrl != null && !StringsKt.isBlank(embedUrl) && !isTrailer) {
            composer.startReplaceGroup(802572066);
            Boolean falseKey = Boolean.FALSE;
            // The movable group is keyed on the embed URL, so a new URL gets fresh remembered
            // state in WebPlayer instead of reusing the previous page's.
            Object groupKey = composer.joinKey(embedUrl, falseKey);
            composer.startMovableGroup(-1498130688, groupKey);
            // A config that is present but disabled is passed on as null, the same as a missing
            // one.
            if (playbackConfig != null && playbackConfig.enabled) {
                activeConfig = config;
            }
            boolean stateChanged = composer.changed(tvWebViewRef);
            Object setterCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged || setterCached == empty) {
                // Both wrappers are rebuilt only when their own input changes: the reload-state
                // wrapper for a new state object, the WebView callback for a new array.
                setterCached = new StateSetterLambda(12, tvWebViewRef);
                composer.updateRememberedValue(setterCached);
            }
            Function1 reloadSetter = (Function1) setterCached;
            boolean viewsChanged = composer.changedInstance(webViewRef);
            Object viewCallbackCached = composer.rememberedValue();
            if (viewsChanged || viewCallbackCached == empty) {
                viewCallbackCached = new PairLambda(webViewRef, 17, playerErrorMessage);
                composer.updateRememberedValue(viewCallbackCached);
            }
            WebPlayer(embedUrl, lgInlineNavigableTv, focusRequesterTvOk, activeConfig, seekSeconds, lastSegmentRelaxedFlag, reloadSetter, onFullscreenToggle, onPlayPause,
                    isFullscreen, isPlaying, tvEmbedVideo, onSeekForward, onSeekBackward, (Function1) viewCallbackCached, composer, 32768);
            composer.endMovableGroup();
            composer.endReplaceGroup();
        } else if (videoUrl != null && !StringsKt.isBlank(videoUrl)) {
            composer.startReplaceGroup(803949768);
            NativeVideoPlayer(videoUrl, lgInlineNavigableTv, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(804066266);
            NoSourceMessage(StringResources_androidKt.stringResource(R.string.player_no_source, composer, 0), composer, 0);
            composer.endReplaceGroup();
        }
        // Drawn last so that it covers the player; LoadingOverlay also raises itself with zIndex
        // 10.
        if (showPoster) {
            composer.startReplaceGroup(804252204);
            LoadingOverlay(0, composer);
        } else {
            composer.startReplaceGroup(729460519);
        }
        composer.endReplaceGroup();
        composer.endNode();
    }

    /**
     * True when an attached controller's page is ready, holds focus, or is in a transition, while
     * the player itself is not focused and the global flag is clear. Null gives false.
     */
    public static final boolean shouldFocusInline(KeyNavigationController controller) {
        return controller != null && KeyNavigationPlayer.isAttached(controller) && (KeyNavigationPlayer.isDomReady(controller) || KeyNavigationPlayer.isFocusWithin(controller) || KeyNavigationPlayer.isTransitioning(controller)) && !KeyNavigationPlayer.isPlayerFocused(controller) && !FlagStore.getFlag();
    }

    /**
     * Returns a composed modifier, so TvFocusModifierFactory builds the real modifier at each
     * place the modifier is used during composition. Null neighbour requesters are how PlayerPanel
     * turns off moves to the neighbours.
     */
    public static final Modifier tvKeyModifier(FocusRequester okRequester, FocusRequester upRequester, FocusRequester forwardRequester,
            FocusRequester backRequester, MutableInteractionSource interactionSource, KeyNavigationController controller, boolean playerFocused) {
        TvFocusModifierFactory factory = new TvFocusModifierFactory(okRequester, upRequester, forwardRequester, backRequester, interactionSource, controller, playerFocused);
        return ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    /**
     * Maps Compose key values to Android key codes for the seven keys that remote navigation
     * handles. Any other key, BACK and the media keys included, gives null, and callers then
     * report the key as not handled.
     */
    public static final Integer toAndroidKeyCode(long key) {
        if (KeyCodes.matches(key, KeyCodes.UP)) {
            return 19;
        }
        if (KeyCodes.matches(key, KeyCodes.DOWN)) {
            return 20;
        }
        if (KeyCodes.matches(key, KeyCodes.LEFT)) {
            return 21;
        }
        if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
            return 22;
        }
        if (KeyCodes.matches(key, KeyCodes.CENTER)) {
            return 23;
        }
        if (KeyCodes.matches(key, KeyCodes.ENTER)) {
            return 66;
        }
        if (KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
            return 160;
        }
        return null;
    }

    /**
     * Binds the player bridge with the config only when it is present and enabled, otherwise with
     * null. On a TV it also turns off focus inside the web content through TvPlayerBridge.
     */
    public static final void applyPlaybackConfig(TvWebView webView, PlaybackConfig config, CoroutineScope scope, boolean tv) {
        PlayerBridgeKt.bindPlayer(webView, scope, config == null || !config.enabled ? null : config);
        if (tv) {
            TvPlayerBridge.disableWebFocus(webView);
        }
    }

    /**
     * Plays a direct video URL with ExoPlayer inside an AndroidView. A new player is built and
     * started when the URL changes or TV mode flips, and the release effect keyed on the same two
     * values is disposed and set up again at that point. The view factory and the release and
     * update callbacks are rebuilt when the player, the controller or TV mode changes.
     */
    public static final void NativeVideoPlayer(String videoUrl, KeyNavigationController controller, Composer composer, int changedFlags) {
        composer.startRestartGroup(-601599714);
        // Both slots are always queried and OR-ed with the caller's flags. The skip test needs bit
        // 0 clear and both slots unchanged, which is 0x12 under mask 0x13.
        int dirty = (composer.changed(videoUrl) ? 4 : 2) | changedFlags | (composer.changed(controller) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean tv = AppUtilsKt.isTelevision(composer);
            boolean falseFlag = false;
            boolean playerInvalid = (dirty & 0xe) == 4 | composer.changed(tv);
            Object playerCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (playerInvalid || playerCached == empty) {
                // Only a TV sends a Referer: the resolved base with trailing slashes stripped, so
                // "base/" becomes "base". On other devices the map stays empty and no default
                // request properties are set.
                Map headers = new HashMap(8);
                if (tv) {
                    headers.put("Referer", StringsKt.trimEnd(BackendHosts.resolve("https://player.example/"), new char[]{'/'}));
                }
                Map requestHeaders = headers;
                DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
                // Every HTTP request from this player carries this fixed browser user agent.
                httpFactory.setUserAgent("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Mobile Safari/537.36");
                if (!requestHeaders.isEmpty()) {
                    httpFactory.setDefaultRequestProperties(requestHeaders);
                }
                // The HTTP factory is the upstream of the default data source (which also serves
                // file, asset and content URIs); setting it on the media source factory drops the
                // factories it had built on its previous upstream.
                DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(context);
                sourceFactory.setDataSourceFactory(new DefaultDataSource.Factory(context, httpFactory));
                ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
                // A builder may be built only once; build throws if this one already has been.
                builder.setMediaSourceFactory(sourceFactory);
                ExoPlayer exoPlayer = builder.build();
                playerCached = exoPlayer;
                // The item is set, prepared and told to play when ready, so playback starts
                // without user action as soon as enough media has buffered.
                exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl));
                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
                composer.updateRememberedValue(playerCached);
            }
            ExoPlayer player = (ExoPlayer) playerCached;
            Boolean tvKey = tv;
            boolean playerChanged = composer.changedInstance(player);
            Object releaseEffectCached = composer.rememberedValue();
            if (playerChanged || releaseEffectCached == empty) {
                releaseEffectCached = new PlayerReleaseEffect(player, 1);
                composer.updateRememberedValue(releaseEffectCached);
            }
            // The keys are videoUrl and tv, the same inputs that rebuild the player, so the effect
            // holding the old player is disposed when a new one is made.
            EffectsKt.DisposableEffect(videoUrl, tvKey, (Function1) releaseEffectCached, composer, 0);
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            boolean playerChanged2 = composer.changedInstance(player);
            int controllerChanged = dirty & 0x70;
            boolean factoryInvalid = playerChanged2 | controllerChanged == 32 | composer.changed(tv);
            Object factoryCached = composer.rememberedValue();
            if (factoryInvalid || factoryCached == empty) {
                factoryCached = new PlayerViewLambda(player, controller, tv);
                composer.updateRememberedValue(factoryCached);
            }
            Function1 factory = (Function1) factoryCached;
            int releaseInvalid = controllerChanged == 32 ? 1 : 0;
            Object releaseCached = composer.rememberedValue();
            if (releaseInvalid != 0 || releaseCached == empty) {
                releaseCached = new ControllerLambda(1, controller);
                composer.updateRememberedValue(releaseCached);
            }
            Function1 onRelease = (Function1) releaseCached;
            boolean updateInvalid = composer.changedInstance(player) | composer.changed(tv) | (controllerChanged == 32 ? true : falseFlag);
            Object updateCached = composer.rememberedValue();
            if (updateInvalid || updateCached == empty) {
                updateCached = new PlayerViewLambda(player, tv, controller);
                composer.updateRememberedValue(updateCached);
            }
            // AndroidView calls the factory when it creates the view, the update callback after
            // that and on recompositions, and ControllerLambda(1) when the view is released.
            AndroidView_androidKt.AndroidView(factory, fill, null, onRelease, (Function1) updateCached, composer, 48, 4);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TripleRestartLambda(changedFlags, 20, videoUrl, controller));
        }
    }

    /**
     * A centred column with 24 dp padding. It shows a 48 dp light-gray play icon and, 12 dp below,
     * the message in bodyMedium in the theme's onSurface colour.
     */
    public static final void NoSourceMessage(String message, Composer composer, int changedFlags) {
        composer.startRestartGroup(1969756782);
        int dirty = changedFlags | (composer.changed(message) ? 4 : 2);
        // Skipped when the message is unchanged and bit 0 of the caller's flags is clear.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = LayoutShims.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 24.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                RuntimeShims.applyCompositeKeyHash(compositeKeyHash, composer, setKeyHash);
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            // Material's Filled.PlayCircleOutline icon (built once by the icons library and shared).
            ImageVector playIcon = PlayCircleOutlineKt.getPlayCircleOutline(Icons.Filled.INSTANCE);
            Modifier emptyModifier = Modifier.Companion;
            Material3Shims.icon(playIcon, null, LayoutShims.size(emptyModifier, 48.0F), PlayerGlobals.LIGHT_GRAY, composer, 0);
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            long textColor = Material3Shims.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Material3Shims.text(message, LayoutShims.padding(emptyModifier, 0.0F, 12.0F, 0.0F, 0.0F), textColor, 3, textStyle, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StringRestartLambda(message, changedFlags, 21));
        }
    }

    /**
     * Hosts the embed page in a TvWebView through AndroidView and ties it to the controller, the
     * chrome client and playback state. The WebView array, custom-view array, WebView state,
     * last-loaded state and configuration state are remembered per embed URL and recreated when it
     * changes. Effects then follow the current WebView, each restarting on its own keys: key
     * bindings, configuration changes, TV focus, URL loading and playback state. Off TV a round
     * reload button is drawn over the bottom-end corner.
     */
    public static final void WebPlayer(String embedUrl, KeyNavigationController lgInlineNavigableTv, FocusRequester focusRequesterTvOk,
            PlaybackConfig playbackConfig, int seekSeconds, boolean lastSegmentRelaxedFlag, Function1 onReloadActionChanged,
            Function0 onFullscreenToggle, Function0 onPlayPause, boolean isFullscreen, boolean isPlaying, boolean tvEmbedVideo,
            Function0 onSeekForward, Function0 onSeekBackward, Function1 onWebViewChanged, Composer composer, int changedFlags) {
        SnapshotMutationPolicy statePolicy = PlayerGlobals.STATE_POLICY;
        composer.startRestartGroup(742442862);
        // Slots in the first int: URL bits 1-3, a constant false 4-6, controller 7-9, OK requester
        // 10-12, config 13-15, seek 16-18, relaxed flag 19-21, reload callback 22-24, fullscreen
        // toggle 25-27, play/pause 28-30. The six later arguments use the second int in the same
        // way.
        int dirty = changedFlags | (composer.changed(embedUrl) ? 4 : 2) | (composer.changed(false) ? 32 : 16);
        int dirtyController = dirty | (composer.changed(lgInlineNavigableTv) ? 256 : 128);
        int dirtyFocus = dirtyController | (composer.changed(focusRequesterTvOk) ? 2048 : 1024);
        int dirtyConfig = dirtyFocus | (composer.changedInstance(playbackConfig) ? 16384 : 8192);
        int dirtyAll = dirtyConfig | (composer.changed(seekSeconds) ? 131072 : 65536) | (composer.changed(lastSegmentRelaxedFlag) ? 1048576 : 524288)
                | (composer.changedInstance(onReloadActionChanged) ? 8388608 : 4194304)
                | (composer.changedInstance(onFullscreenToggle) ? 67108864 : 33554432) | (composer.changedInstance(onPlayPause) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changed(isFullscreen) ? 4 : 2) | (composer.changed(isPlaying) ? 32 : 16) | (composer.changed(tvEmbedVideo) ? 256 : 128)
                | (composer.changedInstance(onSeekForward) ? 2048 : 1024)
                | (composer.changedInstance(onSeekBackward) ? 16384 : 8192) | (composer.changedInstance(onWebViewChanged) ? 131072 : 65536);
        // Skipped only when the composer allows it and every slot reads unchanged: all ten in the
        // first int and all six in the second. 306783378 and 74898 are the two masks with bit 0
        // dropped.
        if ((dirtyAll & 0x12492493) == 306783378 && (0x12493 & dirtyExtra) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean tv = AppUtilsKt.isTelevision(composer);
            Object scopeCached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeCached == empty) {
                CoroutineScope newScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller holder = new CompositionScopedCoroutineScopeCanceller(newScope);
                composer.updateRememberedValue(holder);
                scopeCached = holder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeCached).getCoroutineScope();
            boolean tvKeyHooks;
            if (tv && tv) {
                tvKeyHooks = true;
            } else {
                tvKeyHooks = false;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            Object activityCached = composer.rememberedValue();
            if (contextChanged || activityCached == empty) {
                // Null without a ComponentActivity in the context chain; the chrome client below
                // then falls back to a plain WebChromeClient.
                activityCached = findHostActivity(context);
                composer.updateRememberedValue(activityCached);
            }
            ComponentActivity activity = (ComponentActivity) activityCached;
            // urlChanged is 4 when embedUrl changed, and constChanged is 32 when the constant slot
            // did. Either resets the per-page holders below.
            int urlChanged = dirtyAll & 0xe;
            int constChanged = dirtyAll & 0x70;
            int webViewsInvalid = (urlChanged == 4 ? 1 : 0) | (constChanged == 32 ? 1 : 0);
            Object webViewsCached = composer.rememberedValue();
            if (webViewsInvalid != 0 || webViewsCached == empty) {
                TvWebView[] created = new TvWebView[1];
                composer.updateRememberedValue(created);
                webViewsCached = created;
            }
            TvWebView[] webViews = (TvWebView[]) webViewsCached;
            int customViewsInvalid = (urlChanged == 4 ? 1 : 0) | (constChanged == 32 ? 1 : 0);
            Object customViewsCached = composer.rememberedValue();
            if (customViewsInvalid != 0 || customViewsCached == empty) {
                customViewsCached = new CustomViewHolder[1];
                composer.updateRememberedValue(customViewsCached);
            }
            CustomViewHolder[] customViews = (CustomViewHolder[]) customViewsCached;
            boolean chromeInvalidBase = composer.changed(activity) | composer.changed(false);
            int controllerChanged = dirtyAll & 0x380;
            int playPauseChanged = dirtyAll & 0x70000000;
            // The chrome client is rebuilt when the activity, the controller (0x380 reading 256),
            // the OK requester (0x1c00 reading 2048) or the play/pause action changes. With an
            // activity it is a FullscreenChromeClient over this page's WebView and custom-view
            // arrays, and its onFullscreenChanged is set afterwards to ControllerLambda(3).
            boolean chromeInvalid = playPauseChanged == 536870912 | (controllerChanged == 256 | chromeInvalidBase | (dirtyAll & 0x1c00) == 2048);
            Object chromeCached = composer.rememberedValue();
            if (chromeInvalid || chromeCached == empty) {
                WebChromeClient client;
                if (activity != null) {
                    FullscreenChromeClient fullscreenClient = new FullscreenChromeClient(activity, new ArrayLambda(11, webViews), new FocusLambda(customViews, tv),
                            new ExitFullscreenLambda(tv, onPlayPause, focusRequesterTvOk, webViews, 1), 138);
                    client = fullscreenClient;
                    fullscreenClient.onFullscreenChanged = new ControllerLambda(3, lgInlineNavigableTv);
                } else {
                    client = new WebChromeClient();
                }
                chromeCached = client;
                composer.updateRememberedValue(chromeCached);
            }
            WebChromeClient chromeClient = (WebChromeClient) chromeCached;
            Boolean tvKey = tv;
            boolean tvChanged = composer.changed(tv);
            Object tvEffectCached = composer.rememberedValue();
            if (tvChanged || tvEffectCached == empty) {
                tvEffectCached = new TvModeEffect(tv);
                composer.updateRememberedValue(tvEffectCached);
            }
            EffectsKt.DisposableEffect(tvKey, (Function1) tvEffectCached, composer, 0);
            int webViewStateInvalid = (constChanged == 32 ? 1 : 0) | (urlChanged == 4 ? 1 : 0);
            Object webViewStateCached = composer.rememberedValue();
            if (webViewStateInvalid != 0 || webViewStateCached == empty) {
                webViewStateCached = SnapshotStateKt.mutableStateOf(null, statePolicy);
                composer.updateRememberedValue(webViewStateCached);
            }
            MutableState webViewState = (MutableState) webViewStateCached;
            int lastLoadedInvalid = (urlChanged == 4 ? 1 : 0) | (constChanged == 32 ? 1 : 0);
            Object lastLoadedCached = composer.rememberedValue();
            if (lastLoadedInvalid != 0 || lastLoadedCached == empty) {
                lastLoadedCached = SnapshotStateKt.mutableStateOf(null, statePolicy);
                composer.updateRememberedValue(lastLoadedCached);
            }
            MutableState lastLoadedState = (MutableState) lastLoadedCached;
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // configKey packs orientation, width and height in dp into one int: orientation × 1
            // 000 000 + width × 1000 + height. Example: 960 × 540 dp in landscape (orientation 2)
            // gives 2 000 000 + 960 000 + 540 = 2 960 540. The same screen in portrait (1) as 540
            // × 960 gives 1 540 960.
            int orientationPart = configuration.orientation * 1000000;
            int configKey = configuration.screenWidthDp * 1000 + orientationPart + configuration.screenHeightDp;
            int configStateInvalid = (urlChanged == 4 ? 1 : 0) | (constChanged == 32 ? 1 : 0);
            Object configStateCached = composer.rememberedValue();
            if (configStateInvalid != 0 || configStateCached == empty) {
                // Holds the key seen when this page's holders were created.
                // ConfigurationChangeEffect receives both this state and the current key.
                configStateCached = SnapshotIntStateKt.mutableIntStateOf(configKey);
                composer.updateRememberedValue(configStateCached);
            }
            MutableIntState configState = (MutableIntState) configStateCached;
            Modifier webViewModifier;
            if (tv) {
                composer.startReplaceGroup(-962743857);
                Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Object focusPropertiesCached = composer.rememberedValue();
                if (focusPropertiesCached == empty) {
                    focusPropertiesCached = new StaticLambda(27);
                    composer.updateRememberedValue(focusPropertiesCached);
                }
                // On a TV the WebView's node gets focus properties from StaticLambda(27), which is
                // created once; elsewhere it only fills the box.
                webViewModifier = FocusPropertiesKt.focusProperties(fill, (Function1) focusPropertiesCached);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-962639666);
                composer.endReplaceGroup();
                webViewModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            }
            TvWebView currentWebView = (TvWebView) webViewState.getValue();
            Boolean playingKey = isPlaying;
            boolean webViewStateChanged = composer.changed(webViewState);
            int playingChanged = dirtyExtra & 0x70;
            boolean playingInvalid = webViewStateChanged | playingChanged == 32;
            Object playingEffectCached = composer.rememberedValue();
            if (playingInvalid || playingEffectCached == empty) {
                playingEffectCached = new FullscreenSyncContinuation(isPlaying, webViewState, null, 2);
                composer.updateRememberedValue(playingEffectCached);
            }
            // Restarted for each new WebView or change of isPlaying. From PlayerPanel, isPlaying
            // carries the auto-play-on-open flag.
            EffectsKt.LaunchedEffect(currentWebView, playingKey, (Function2) playingEffectCached, composer, 0);
            TvWebView currentWebView2 = (TvWebView) webViewState.getValue();
            boolean controllerEffectInvalid = controllerChanged == 256 | composer.changed(webViewState);
            Object controllerEffectCached = composer.rememberedValue();
            if (controllerEffectInvalid || controllerEffectCached == empty) {
                controllerEffectCached = new PairLambda(lgInlineNavigableTv, 18, webViewState);
                composer.updateRememberedValue(controllerEffectCached);
            }
            // Keyed on the WebView and the controller, so PairLambda(18) is disposed and set up
            // again whenever either changes.
            EffectsKt.DisposableEffect(currentWebView2, lgInlineNavigableTv, (Function1) controllerEffectCached, composer, 0);
            Object[] bindingKeys = new Object[8];
            bindingKeys[0] = (TvWebView) webViewState.getValue();
            bindingKeys[1] = lgInlineNavigableTv;
            bindingKeys[2] = tv;
            Boolean falseKey = Boolean.FALSE;
            bindingKeys[3] = falseKey;
            bindingKeys[4] = tvKeyHooks;
            bindingKeys[5] = tvEmbedVideo;
            bindingKeys[6] = onSeekForward;
            bindingKeys[7] = onSeekBackward;
            // The block is rebuilt when the WebView state object, TV mode, the constant slot, the
            // controller, the config or the scope changes. It is also rebuilt for the fullscreen
            // or play/pause action, tvEmbedVideo or either seek action. The effect itself restarts
            // only on its eight keys.
            boolean bindingInvalidBase = composer.changed(webViewState) | composer.changed(tv) | constChanged == 32 | composer.changed(tvKeyHooks) | controllerChanged == 256;
            int configChanged = dirtyAll & 0xe000;
            boolean bindingInvalidScope = bindingInvalidBase | (configChanged == 16384 || composer.changedInstance(playbackConfig)) | composer.changedInstance(scope);
            int fullscreenToggleChanged = dirtyAll & 0xe000000;
            int embedChanged = dirtyExtra & 0x380;
            int seekForwardChanged = dirtyExtra & 0x1c00;
            int seekBackwardChanged = dirtyExtra & 0xe000;
            boolean bindingInvalid = embedChanged == 256 | (bindingInvalidScope | fullscreenToggleChanged == 67108864 | playPauseChanged == 536870912) | seekForwardChanged == 2048
                    | seekBackwardChanged == 16384;
            Object bindingCached = composer.rememberedValue();
            if (bindingInvalid || bindingCached == empty) {
                bindingCached = new PlayerKeyBindingEffect(tv, tvKeyHooks, lgInlineNavigableTv, playbackConfig, scope, onFullscreenToggle, onPlayPause, tvEmbedVideo,
                        onSeekForward, onSeekBackward, webViewState);
                composer.updateRememberedValue(bindingCached);
            }
            EffectsKt.DisposableEffect(bindingKeys, (Function1) bindingCached, composer, 0);
            Object[] configKeys = new Object[4];
            configKeys[0] = configKey;
            configKeys[1] = (TvWebView) webViewState.getValue();
            configKeys[2] = tv;
            configKeys[3] = chromeClient;
            // Rebuilt and restarted whenever the packed configuration key, TV mode, the chrome
            // client or the WebView changes, so a rotation or resize runs
            // ConfigurationChangeEffect again for the current WebView.
            boolean configInvalid = composer.changed(configState) | composer.changed(configKey) | composer.changed(tv) | composer.changedInstance(chromeClient)
                    | composer.changed(webViewState);
            Object configEffectCached = composer.rememberedValue();
            if (configInvalid || configEffectCached == empty) {
                configEffectCached = new ConfigurationChangeEffect(configKey, tv, chromeClient, configState, webViewState);
                composer.updateRememberedValue(configEffectCached);
            }
            EffectsKt.DisposableEffect(configKeys, (Function1) configEffectCached, composer, 0);
            // The global flag is read during composition and used as a key, so TvFocusEffect sees
            // the value from this composition and restarts only when a later composition reads a
            // different one.
            boolean flag = FlagStore.getFlag();
            Boolean flagKey = flag;
            TvWebView currentWebView3 = (TvWebView) webViewState.getValue();
            Boolean tvKey2 = tv;
            boolean tvFocusInvalid = composer.changed(tv) | composer.changed(webViewState) | composer.changed(flag);
            Object tvFocusCached = composer.rememberedValue();
            if (tvFocusInvalid || tvFocusCached == empty) {
                tvFocusCached = new TvFocusEffect(tv, flag, webViewState, null, 2);
                composer.updateRememberedValue(tvFocusCached);
            }
            EffectsKt.LaunchedEffect(flagKey, currentWebView3, tvKey2, (Function2) tvFocusCached, composer, 0);
            int webViewCallbackChanged = dirtyExtra & 0x70000;
            int backCallbackInvalid = webViewCallbackChanged == 131072 ? 1 : 0;
            Object backCallbackCached = composer.rememberedValue();
            if (backCallbackInvalid != 0 || backCallbackCached == empty) {
                // Keyed on Unit: BackCallbackEffect is set up once when WebPlayer enters
                // composition and disposed when it leaves. A later onWebViewChanged rebuilds the
                // cached block but does not run it.
                backCallbackCached = new BackCallbackEffect(5, onWebViewChanged);
                composer.updateRememberedValue(backCallbackCached);
            }
            Function1 disposeCallback = (Function1) backCallbackCached;
            EffectsKt.DisposableEffect(kotlin.Unit.INSTANCE, (Function1) disposeCallback, composer, 0);
            Modifier boxFill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxFill);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                RuntimeShims.applyCompositeKeyHash(compositeKeyHash, composer, setKeyHash);
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // The factory is rebuilt when almost any input changes. AndroidView calls a factory
            // only when it creates its view, though, so a rebuilt factory matters only for a view
            // created later.
            boolean factoryInvalidBase = constChanged == 32 | urlChanged == 4 | composer.changedInstance(chromeClient) | composer.changed(tv) | composer.changed(tvKeyHooks)
                    | playingChanged == 32 | composer.changed(webViewState) | composer.changedInstance(webViews);
            int seekChanged = dirtyAll & 0x70000;
            int relaxedChanged = dirtyAll & 0x380000;
            boolean factoryInvalidMore = factoryInvalidBase | relaxedChanged == 1048576 | seekChanged == 131072 | webViewCallbackChanged == 131072 | composer.changed(false)
                    | composer.changedInstance(customViews) | controllerChanged == 256;
            boolean factoryInvalid = (configChanged == 16384 || composer.changedInstance(playbackConfig)) | factoryInvalidMore | composer.changedInstance(scope)
                    | fullscreenToggleChanged == 67108864 | playPauseChanged == 536870912 | embedChanged == 256 | seekForwardChanged == 2048 | seekBackwardChanged == 16384;
            Object factoryCached = composer.rememberedValue();
            if (factoryInvalid || factoryCached == empty) {
                // WebViewFactory receives the page URL, the chrome client, both arrays, the
                // WebView state, the seek position and every callback and flag used for binding.
                factoryCached = new WebViewFactory(embedUrl, chromeClient, tv, tvKeyHooks, isPlaying, webViews, lastSegmentRelaxedFlag, seekSeconds, onWebViewChanged,
                        webViewState, customViews, lgInlineNavigableTv, playbackConfig, scope, onFullscreenToggle, onPlayPause, tvEmbedVideo, onSeekForward, onSeekBackward);
                composer.updateRememberedValue(factoryCached);
            }
            Function1 factory = (Function1) factoryCached;
            boolean releaseInvalidBase = composer.changed(false) | composer.changed(webViewState) | composer.changedInstance(webViews) | webViewCallbackChanged == 131072
                    | composer.changedInstance(customViews);
            int reloadCallbackChanged = dirtyAll & 0x1c00000;
            boolean releaseInvalid = releaseInvalidBase | reloadCallbackChanged == 8388608 | controllerChanged == 256 | (configChanged == 16384 || composer.changedInstance(playbackConfig))
                    | composer.changedInstance(scope);
            Object releaseCached = composer.rememberedValue();
            if (releaseInvalid || releaseCached == empty) {
                // WebViewReleaser runs when AndroidView releases the view. It receives the arrays,
                // the WebView state, both callbacks, the controller, the config and the scope.
                releaseCached = new WebViewReleaser(webViews, onWebViewChanged, customViews, onReloadActionChanged, lgInlineNavigableTv, webViewState, playbackConfig, scope);
                composer.updateRememberedValue(releaseCached);
            }
            Function1 release = (Function1) releaseCached;
            boolean updateInvalid = composer.changed(false) | composer.changed(webViewState) | composer.changedInstance(webViews) | composer.changedInstance(customViews)
                    | controllerChanged == 256 | constChanged == 32
                    | (configChanged == 16384 || composer.changedInstance(playbackConfig)) | composer.changedInstance(scope) | composer.changed(tv)
                    | fullscreenToggleChanged == 67108864 | playPauseChanged == 536870912 | embedChanged == 256
                    | seekForwardChanged == 2048 | seekBackwardChanged == 16384 | composer.changed(tvKeyHooks) | webViewCallbackChanged == 131072
                    | composer.changed(lastLoadedState) | urlChanged == 4;
            Object updateCached = composer.rememberedValue();
            if (updateInvalid || updateCached == empty) {
                // WebViewUpdater runs with the captures current at each rebuild. It is the only
                // callback that receives lastLoadedState, next to embedUrl.
                updateCached = new WebViewUpdater(webViews, customViews, lgInlineNavigableTv, tv, playbackConfig, scope, onFullscreenToggle, onPlayPause, tvEmbedVideo,
                        onSeekForward, onSeekBackward, tvKeyHooks, onWebViewChanged, embedUrl, webViewState, lastLoadedState);
                composer.updateRememberedValue(updateCached);
            }
            AndroidView_androidKt.AndroidView(factory, webViewModifier, null, release, (Function1) updateCached, composer, 0, 4);
            Object[] loadKeys = new Object[5];
            loadKeys[0] = (TvWebView) webViewState.getValue();
            loadKeys[1] = embedUrl;
            Boolean tvBoxed = tv;
            Integer seekBoxed = seekSeconds;
            loadKeys[2] = falseKey;
            loadKeys[3] = tvBoxed;
            loadKeys[4] = seekBoxed;
            // UrlLoadEffect is rebuilt when the reload callback, the constant slot, the WebView
            // state or the URL changes. It restarts on a change of the WebView, the URL, TV mode
            // or the seek position.
            boolean loadInvalid = reloadCallbackChanged == 8388608 | constChanged == 32 | composer.changed(webViewState) | urlChanged == 4;
            Object loadCached = composer.rememberedValue();
            if (loadInvalid || loadCached == empty) {
                loadCached = new UrlLoadEffect(onReloadActionChanged, embedUrl, webViewState);
                composer.updateRememberedValue(loadCached);
            }
            EffectsKt.DisposableEffect(loadKeys, (Function1) loadCached, composer, 0);
            // errorState starts as null for every new embed URL and is read only by the playback
            // effect below.
            int errorStateInvalid = urlChanged == 4 ? 1 : 0;
            Object errorStateCached = composer.rememberedValue();
            if (errorStateInvalid != 0 || errorStateCached == empty) {
                errorStateCached = SnapshotStateKt.mutableStateOf(null, statePolicy);
                composer.updateRememberedValue(errorStateCached);
            }
            MutableState errorState = (MutableState) errorStateCached;
            Object[] playbackKeys = new Object[8];
            playbackKeys[0] = (TvWebView) webViewState.getValue();
            playbackKeys[1] = embedUrl;
            Integer seekBoxed2 = seekSeconds;
            Boolean relaxedBoxed = lastSegmentRelaxedFlag;
            playbackKeys[2] = falseKey;
            playbackKeys[3] = seekBoxed2;
            playbackKeys[4] = relaxedBoxed;
            playbackKeys[5] = isFullscreen;
            playbackKeys[6] = isPlaying;
            playbackKeys[7] = tv;
            // Restarts on any of its eight keys. The block is also rebuilt for a new controller,
            // which is not among the keys.
            boolean playbackInvalid = composer.changed(webViewState) | playingChanged == 32 | composer.changed(tv) | controllerChanged == 256 | urlChanged == 4
                    | relaxedChanged == 1048576 | seekChanged == 131072
                    | composer.changed(errorState) | (dirtyExtra & 0xe) == 4;
            Object playbackCached = composer.rememberedValue();
            if (playbackInvalid || playbackCached == empty) {
                PlaybackStateEffect effect = new PlaybackStateEffect(isPlaying, tv, lgInlineNavigableTv, embedUrl, lastSegmentRelaxedFlag, seekSeconds, errorState, isFullscreen,
                        webViewState, null);
                composer.updateRememberedValue(effect);
                playbackCached = effect;
            }
            EffectsKt.LaunchedEffect(playbackKeys, (Function2) playbackCached, composer, 0);
            // Off TV only: an IconButton at the bottom end with 8 dp padding, on a circle of 55 %
            // black, running ReloadAction(5) for the current URL and WebView state. On TV the
            // reload button is drawn by PlayerPanel instead.
            if (!tv) {
                composer.startReplaceGroup(-1973435901);
                boolean constIsChanged = constChanged == 32;
                boolean reloadInvalid = composer.changed(webViewState) | constIsChanged | urlChanged == 4;
                Object reloadCached = composer.rememberedValue();
                if (reloadInvalid || reloadCached == empty) {
                    reloadCached = new ReloadAction(embedUrl, webViewState, 5);
                    composer.updateRememberedValue(reloadCached);
                }
                Function0 reload = (Function0) reloadCached;
                Alignment bottomEnd = Alignment.Companion.getBottomEnd();
                IconButtonKt.IconButton(reload,
                        FoundationShims.background(LayoutShims.padding(BoxScopeInstance.INSTANCE.align(Modifier.Companion,
                        bottomEnd), 8.0F), GraphicsShims.withAlpha(0.55F, PlayerGlobals.BLACK), RoundedCornerShapeKt.getCircleShape()), false, null, null, PlayerContentKt.getReloadButtonContent(), composer, 196608, 28);
            } else {
                composer.startReplaceGroup(-2077466662);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new WebPlayerRestart(embedUrl, lgInlineNavigableTv, focusRequesterTvOk, playbackConfig, seekSeconds, lastSegmentRelaxedFlag,
                    onReloadActionChanged, onFullscreenToggle, onPlayPause, isFullscreen, isPlaying, tvEmbedVideo, onSeekForward, onSeekBackward, onWebViewChanged, changedFlags));
        }
    }

    /**
     * Unboxes the state's value, so a null value throws NullPointerException. readFlag below does
     * exactly the same.
     */
    public static final boolean isFullscreenState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readFlag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Casts the stored value to Function0. PlayerPanel's reload state holds DefaultLambdas(27)
     * from the start, so it is never null there.
     */
    public static final Function0 readAction(MutableState state) {
        return (Function0) state.getValue();
    }

    public static final boolean isFocusedState(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Leaves the player in a direction, or just moves focus when the player is not focused.
     * Directions follow moveFocusOutside: 5 up, 6 down, 3 left. With the player focused on a TV
     * and the flag set, up or down only calls onExit. Otherwise, unless a transition is running, a
     * target is chosen, the controller is marked as leaving and FocusExitTask moves focus. Down
     * takes downTarget, up upTarget (or fallbackTarget when null), left leftTarget when set,
     * anything else fallbackTarget. A running transition returns false.
     */
    public static final boolean handleFocusExit(KeyNavigationController controller, boolean tv, Function0 onExit, FocusRequester downTarget,
            FocusRequester upTarget, FocusRequester fallbackTarget, FocusRequester leftTarget, CoroutineScope scope, int direction) {
        if (controller != null && KeyNavigationPlayer.isPlayerFocused(controller)) {
            if (tv && FlagStore.getFlag() && (direction == 6 || direction == 5)) {
                onExit.invoke();
                return true;
            }
            if (!KeyNavigationPlayer.isTransitioning(controller)) {
                if (direction == 6) {
                    // upTarget is reused as the chosen target from here on, so the argument's own
                    // value is not kept.
                    upTarget = downTarget;
                } else if (direction == 5) {
                    if (upTarget == null) {
                        upTarget = fallbackTarget;
                    }
                } else if (direction == 3 && leftTarget != null) {
                    upTarget = leftTarget;
                } else {
                    upTarget = fallbackTarget;
                }
                // The focus snapshot is taken before any of the state changes below, and
                // FocusExitTask receives it.
                FocusSnapshot focusState = KeyNavigationPlayer.nav(controller).focusState;
                // The exit is recorded and focus changes are ignored before pending work is
                // cancelled and the two blur callbacks run. Any focus event those callbacks cause
                // therefore arrives while changes are ignored.
                KeyNavigationPlayer.setLeavingPlayer(controller, true);
                KeyNavigationPlayer.nav(controller).pendingExit = new FocusExitRequest(direction);
                KeyNavigationPlayer.setIgnoreFocusChanges(controller, true);
                controller.cancelPending();
                Function0 blurHandler = KeyNavigationPlayer.nav(controller).blurHandler;
                if (blurHandler != null) {
                    blurHandler.invoke();
                }
                Function0 blurWebContent = KeyNavigationPlayer.nav(controller).blurWebContent;
                if (blurWebContent != null) {
                    Boolean blurred = (Boolean) blurWebContent.invoke();
                }
                KeyNavigationPlayer.setUserActivated(controller, false);
                // Without a scope the bridge's shared scope is used. Either way true is returned
                // at once, before the task has moved focus.
                BuildersKt.launch(scope != null ? scope : PlayerBridgeKt.bridgeScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusExitTask(controller, direction, upTarget, focusState, null));
                return true;
            }
        } else if (controller != null && KeyNavigationPlayer.moveFocus(controller, direction)) {
            return true;
        }
        return false;
    }

    /**
     * A 40 dp clickable square with an 8 dp bottom margin and a focus highlight, holding a 22 dp
     * white refresh icon with the reload description. The interaction source is remembered once
     * and shared by the clickable and the focus read.
     */
    public static final void ReloadButton(Function0 onClick, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(231883791);
        if ((((composer.changedInstance(onClick) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object interactionCached = composer.rememberedValue();
            if (interactionCached == Composer.Companion.getEmpty()) {
                interactionCached = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionCached);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionCached;
            // Reading the focus state here recomposes the button when focus moves, which swaps the
            // two background colours.
            long background = ((Boolean) FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6).getValue()).booleanValue() ? HINT_BACKGROUND_FOCUSED : HINT_BACKGROUND;
            Modifier buttonModifier = FoundationShims.background(FoundationShims.clickable(AppUtilsKt.focusHighlight(LayoutShims.size(LayoutShims.padding(modifier, 0.0F, 0.0F, 0.0F, 8.0F), 40.0F)), interactionSource, onClick), background, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                RuntimeShims.applyCompositeKeyHash(compositeKeyHash, composer, setKeyHash);
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            ImageVector refreshIcon = RefreshKt.getRefresh(Icons.Filled.INSTANCE);
            String description = StringResources_androidKt.stringResource(R.string.player_reload, composer, 0);
            long white = PlayerGlobals.WHITE;
            Material3Shims.icon(refreshIcon, description, LayoutShims.size(Modifier.Companion, 22.0F), white, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ReloadButtonRestart(onClick, modifier, changedFlags, 2));
        }
    }

    /**
     * A row with an info icon and the hint content on the hint background, an 8 dp bottom margin,
     * 12 × 8 dp inner padding and 8 dp between items. The hint's ordinal picks the content: 0 is
     * the press-OK text, 1 a remote icon, four arrow icons and the use-arrows text, 2 a spinner
     * with the loading text and 3 a spinner with the starting text. Any other ordinal throws after
     * closing its group.
     */
    public static final void TvHintBadge(TvHintType hint, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(346855930);
        if (((changedFlags | (composer.changed(hint.ordinal()) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier badgeModifier = LayoutShims.padding(FoundationShims.background(LayoutShims.padding(modifier, 0.0F, 0.0F, 0.0F, 8.0F), VideoPlayerUi.HINT_BACKGROUND, RectangleShapeKt.getRectangleShape()), 12.0F, 8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutShims.spacedBy(8.0F), centerVertically, composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                RuntimeShims.applyCompositeKeyHash(compositeKeyHash, composer, setKeyHash);
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            ImageVector infoIcon = InfoKt.getInfo(Icons.Filled.INSTANCE);
            long white = PlayerGlobals.WHITE;
            Modifier emptyModifier = Modifier.Companion;
            Material3Shims.icon(infoIcon, null, LayoutShims.size(emptyModifier, 18.0F), white, composer, 0);
            int ordinal = hint.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(-740199725);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-1470905028);
                        Material3Shims.circularProgress(LayoutShims.size(emptyModifier, 18.0F), white, 2.0F, composer, 0);
                        Material3Shims.text(StringResources_androidKt.stringResource(R.string.player_tv_hint_starting, composer, 0), Modifier.Companion, white, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1471374275);
                        Material3Shims.circularProgress(LayoutShims.size(emptyModifier, 18.0F), white, 2.0F, composer, 0);
                        Material3Shims.text(StringResources_androidKt.stringResource(R.string.player_tv_hint_loading, composer, 0), Modifier.Companion, white, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1470125223);
                    ImageVector settingsRemoteIcon = SettingsRemoteKt.getSettingsRemote(Icons.Filled.INSTANCE);
                    Material3Shims.icon(settingsRemoteIcon, null, LayoutShims.size(emptyModifier, 18.0F), white, composer, 0);
                    Material3Shims.icon(KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE), null, LayoutShims.size(emptyModifier, 18.0F), white, composer, 0);
                    Material3Shims.icon(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), null, LayoutShims.size(emptyModifier, 18.0F), white, composer, 0);
                    Material3Shims.icon(KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE), null, LayoutShims.size(emptyModifier, 18.0F), white, composer, 0);
                    Material3Shims.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, LayoutShims.size(emptyModifier, 18.0F), white, composer, 0);
                    Material3Shims.text(StringResources_androidKt.stringResource(R.string.player_tv_hint_use_arrows, composer, 0), Modifier.Companion, white, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1470441857);
                Material3Shims.text(StringResources_androidKt.stringResource(R.string.player_tv_hint_press_ok, composer, 0), Modifier.Companion, white, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TripleRestartLambda(changedFlags, 19, hint, modifier));
        }
    }

    /**
     * A full-size 92 % black box above its siblings (zIndex 10) with a centred 48 dp accent
     * spinner of stroke width 4. It takes no inputs, so with zero flags it is skipped whenever the
     * composer allows.
     */
    public static final void LoadingOverlay(int changedFlags, Composer composer) {
        composer.startRestartGroup(-572110517);
        if (changedFlags == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier overlayModifier = FoundationShims.background(ZIndexModifierKt.zIndex(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 10.0F),
                    GraphicsShims.withAlpha(0.92F, PlayerGlobals.BLACK), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, overlayModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                RuntimeShims.applyCompositeKeyHash(compositeKeyHash, composer, setKeyHash);
            }
            RuntimeShims.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            Material3Shims.circularProgress(LayoutShims.size(Modifier.Companion, 48.0F), PlayerGlobals.ACCENT, 4.0F, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new IntRestartLambda(changedFlags, 24));
        }
    }

    /**
     * Handles key-down events for the player panel; every other event type returns false. Off TV
     * nothing is taken while inPlayer. Select-like keys (centre, enter, numpad enter, media play,
     * play/pause, pause) go to the controller's clickFocused, and BACK and ESCAPE go to
     * handleBack. On TV, keys pass through toAndroidKeyCode. Select keys note an interaction and
     * go to handleDpadKey with the given inPlayer; arrows go to it with the current player focus
     * unless refused below.
     */
    public static final boolean handleInlineKey(KeyEvent event, boolean tv, boolean inPlayer, KeyNavigationController controller) {
        // 2 is the key-down event type
        if (KeyEventUtils.getType(event) == 2) {
            if (!tv) {
                if (inPlayer) {
                    return false;
                }
                long key = Key_androidKt.Key(event.getKeyCode());
                if (!KeyCodes.matches(key, KeyCodes.CENTER) && !KeyCodes.matches(key, KeyCodes.ENTER) && !KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER) && !KeyCodes.matches(key, KeyCodes.MEDIA_PLAY)
                        && !KeyCodes.matches(key, KeyCodes.MEDIA_PLAY_PAUSE) && !KeyCodes.matches(key, KeyCodes.MEDIA_PAUSE)) {
                    // BACK or ESCAPE counts as handled only when there is a controller and
                    // handleBack accepts it; any other key returns false.
                    if (!KeyCodes.matches(key, KeyCodes.BACK) && !KeyCodes.matches(key, KeyCodes.ESCAPE) || controller == null || !handleBack(controller)) {
                        return false;
                    }
                } else {
                    if (controller == null) {
                        return false;
                    }
                    Function0 clickFocused = KeyNavigationPlayer.nav(controller).clickFocused;
                    // clickFocused is installed by bindTvController or attachController. When it
                    // is unset or returns false, the key is not handled.
                    if (clickFocused == null || !(Boolean) clickFocused.invoke()) {
                        return false;
                    }
                }
            } else {
                Integer keyCode = toAndroidKeyCode(Key_androidKt.Key(event.getKeyCode()));
                if (keyCode == null) {
                    return false;
                }
                int code = keyCode;
                if (!isBackKey(code)) {
                    if (!isDpadKey(code)) {
                        return false;
                    }
                    if (isSelectKey(code)) {
                        if (controller != null) {
                            KeyNavigationPlayer.noteInteraction(controller);
                        }
                        if (controller != null) {
                            return handleDpadKey(code, controller, inPlayer, tv);
                        }
                        return false;
                    }
                    // Arrows are refused when the controller is blocked while the player is
                    // unfocused and the flag is clear, when there is no controller, or when it is
                    // not navigable. Example: blocked, player unfocused and flag clear gives false
                    // even with the DOM ready.
                    if (controller != null && KeyNavigationPlayer.isBlocked(controller) && !KeyNavigationPlayer.isPlayerFocused(controller) && !FlagStore.getFlag() || controller == null || !isTvNavigable(controller)) {
                        return false;
                    }
                    return handleDpadKey(code, controller, KeyNavigationPlayer.isPlayerFocused(controller), true);
                }
                if (controller == null || !handleBack(controller)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * True when view is ancestor itself or sits anywhere under it in the View tree. The walk stops
     * at the first parent that is not a View, and a null view gives false.
     */
    public static final boolean isDescendant(View ancestor, View view) {
        while (view != null) {
            if (view == ancestor) {
                return true;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return false;
    }

    /**
     * Screen bounds from getLocationOnScreen and the view's size. Example: top-left at (100, 50)
     * with size 300 × 200 gives Rect(100, 50, 400, 250). A view that has not been laid out has
     * zero size, giving an empty rect at its location.
     */
    public static final Rect screenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = view.getWidth() + left;
        int y = location[1];
        int bottom = view.getHeight() + y;
        return new Rect(left, top, right, bottom);
    }

    /**
     * Wires a TvWebView to the controller. On TV with a scope it binds the player bridge, and on
     * TV it makes the WebView unfocusable. It then sets three routing flags from tv and installs
     * the nav-record callbacks that handleDpadKey, handleBack, handleFocusExit, dispatchWebKey and
     * handleInlineKey call. If either argument is null it returns without changes. The nav
     * record's webView is set last, and handleTvBack asks the page about BACK only once it is set.
     */
    public static final void bindTvController(KeyNavigationController controller, TvWebView webView, boolean tv, PlaybackConfig config, CoroutineScope scope,
            Function0 onToggle, Function0 onExit, boolean tvEmbedVideo, Function0 onSeekForward, Function0 onSeekBackward) {
        if (controller == null || webView == null) {
            return;
        }
        if (tv && scope != null) {
            PlayerBridgeKt.bindPlayer(webView, scope, config != null && config.enabled ? config : null);
        }
        if (tv) {
            // On TV the WebView cannot take Android focus, and its page focus is cleared and
            // disabled through TvPlayerBridge.
            webView.setFocusable(false);
            webView.setFocusableInTouchMode(false);
            webView.clearFocus();
            TvPlayerBridge.clearWebFocus(webView);
            TvPlayerBridge.disableWebFocus(webView);
        }
        // All three flags are set from tv on every call, so binding again after a TV mode change
        // updates them.
        webView.setEscapeBackToPage(!tv);
        webView.setDelegateDpadToDom(tv);
        webView.setUseStraversTvKeyHooks(tv);
        webView.setOnFocusWithinChanged(new FocusWithinCallback(tv, controller, webView, config, scope, 3));
        KeyNavigationPlayer.nav(controller).blurWebContent = new BlurCallback(tv, webView, config, scope, controller);
        KeyNavigationPlayer.nav(controller).blurHandler = new FocusLambda(3, webView, tv);
        KeyNavigationPlayer.nav(controller).clickFocused = new ClickCallback(tv, controller, webView);
        KeyNavigationPlayer.nav(controller).selectHandler = new BinaryLambda(controller, 25, webView);
        KeyNavigationPlayer.nav(controller).arrowHandler = new ArrowKeyHandler(controller, webView, 0);
        KeyNavigationPlayer.nav(controller).exitPlayer = new ExitAction(controller, webView, onExit, 7);
        webView.setOnTvBackExit(new TvBackExitCallback(controller, onExit, 1));
        // Six callbacks go to the bridge in one call; the last one combines both seek actions with
        // tvEmbedVideo.
        PlayerBridgeKt.bindExitHandlers(webView, new IndexedControllerLambda(3, controller), new IndexedControllerLambda(4, controller), new ActionCallback(onToggle, 4),
                new TvBackExitCallback(controller, onExit, 0), new ControllerLambda(7, controller), new MultiLambda(controller, onSeekBackward, tvEmbedVideo, onSeekForward));
        KeyNavigationPlayer.nav(controller).keyHandler = new ControllerLambda(8, controller);
        KeyNavigationPlayer.nav(controller).webView = webView;
        webView.getDelegateDpadToDom();
        webView.getUseStraversTvKeyHooks();
    }

    /**
     * A lighter binding between a controller and a WebView. When defaultsMask has the bit for 4,
     * the webView argument is replaced by null, and with a null controller or WebView nothing
     * happens. Otherwise the WebView's tag under 1470611512 holds the controller, focus-within
     * changes go to ControllerLambda(5), and clickFocused becomes WebViewAction(2) on the WebView.
     */
    public static void attachController(KeyNavigationController controller, CustomViewHolder customView, TvWebView webView, boolean keepFocusInPage, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            webView = null;
        }
        if (controller != null && webView != null) {
            webView.setTag(1470611512, controller);
            Lazy dpadHook = TvPlayerBridge.dpadHookScript;
            // A TRUE tag under key 1470611496 marks the controller as restored. loadPlayerPage
            // clears that tag on every load it performs.
            if (Intrinsics.areEqual(webView.getTag(1470611496), Boolean.TRUE)) {
                KeyNavigationPlayer.setRestored(controller, true);
            }
            webView.setOnFocusWithinChanged(new ControllerLambda(5, controller));
            // With keepFocusInPage the blur callback is DefaultLambdas(29), which does not receive
            // the WebView; otherwise it is WebViewAction(1) on the WebView.
            if (keepFocusInPage) {
                KeyNavigationPlayer.nav(controller).blurWebContent = new DefaultLambdas(29);
            } else {
                KeyNavigationPlayer.nav(controller).blurWebContent = new WebViewAction(webView, 1);
            }
            KeyNavigationPlayer.nav(controller).clickFocused = new WebViewAction(webView, 2);
        }
    }

    /**
     * Moves focus out of the web content in an arrow's direction and reports whether it moved. Up,
     * down and left use moveFocus with directions 5, 6 and 3 when the player is not focused and
     * the DOM is ready, and return its result. Otherwise they call the nav record's focusUp,
     * focusDown or focusLeft callback, where an unset callback counts as false. Right always asks
     * the FocusManager behind focusManagerRef for direction 4. Any other code gives false.
     */
    public static final boolean moveFocusOutside(int keyCode, KeyNavigationController controller) {
        switch (keyCode) {
            case 19:
                {
                    if (!KeyNavigationPlayer.isPlayerFocused(controller) && KeyNavigationPlayer.isDomReady(controller)) {
                        return KeyNavigationPlayer.moveFocus(controller, 5);
                    }
                    Function0 focusUp = KeyNavigationPlayer.nav(controller).focusUp;
                    if (focusUp != null && (Boolean) focusUp.invoke()) {
                        break;
                    }
                    return false;
                }
            case 20:
                {
                    if (!KeyNavigationPlayer.isPlayerFocused(controller) && KeyNavigationPlayer.isDomReady(controller)) {
                        return KeyNavigationPlayer.moveFocus(controller, 6);
                    }
                    Function0 focusDown = KeyNavigationPlayer.nav(controller).focusDown;
                    if (focusDown != null && (Boolean) focusDown.invoke()) {
                        break;
                    }
                    return false;
                }
            case 21:
                {
                    if (!KeyNavigationPlayer.isPlayerFocused(controller) && KeyNavigationPlayer.isDomReady(controller)) {
                        return KeyNavigationPlayer.moveFocus(controller, 3);
                    }
                    Function0 focusLeft = KeyNavigationPlayer.nav(controller).focusLeft;
                    if (focusLeft != null && (Boolean) focusLeft.invoke()) {
                        break;
                    }
                    return false;
                }
            case 22:
                {
                    FocusManagerRef managerRef = KeyNavigationPlayer.nav(controller).focusManagerRef;
                    if (managerRef != null) {
                        FocusManager manager = managerRef.manager;
                        Object moved;
                        // A throw from moveFocus is wrapped as Result.Failure and counts as not
                        // moved, so a focus error does not escape key handling.
                        try {
                            moved = UiShims.moveFocus(manager, 4);
                        } catch (Throwable e) {
                            moved = new Result.Failure(e);
                        }
                        Boolean fallback = Boolean.FALSE;
                        if ((Boolean) (moved instanceof Result.Failure ? fallback : moved)) {
                            break;
                        }
                    }
                    return false;
                }
            default:
                return false;
        }
        return true;
    }

    /**
     * Handles BACK for a navigable controller; any other controller gives false. With the flag set
     * it calls tvBackHandler when one is installed and returns true either way. With the flag
     * clear and the player unfocused, a ready DOM receives focus and true is returned, while an
     * unready DOM gives false. With the player focused it calls exitPlayer when installed and
     * returns true either way.
     */
    public static final boolean handleBack(KeyNavigationController controller) {
        if (isTvNavigable(controller)) {
            if (FlagStore.getFlag()) {
                Function0 tvBackHandler = KeyNavigationPlayer.nav(controller).tvBackHandler;
                if (tvBackHandler != null) {
                    tvBackHandler.invoke();
                    return true;
                }
            } else {
                if (!KeyNavigationPlayer.isPlayerFocused(controller)) {
                    if (KeyNavigationPlayer.isDomReady(controller)) {
                        KeyNavigationPlayer.focusWebContent(controller);
                        return true;
                    }
                    return false;
                }
                Function0 exitPlayer = KeyNavigationPlayer.nav(controller).exitPlayer;
                if (exitPlayer != null) {
                    exitPlayer.invoke();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Handles key-down events arriving from the web view side. BACK goes to handleBack, and other
     * keys that are not D-pad keys return false. A select key notes an interaction. For a
     * navigable controller the code goes to its keyHandler, which is ControllerLambda(8) after
     * bindTvController, and that answer is returned.
     */
    public static final boolean dispatchWebKey(KeyNavigationController controller, KeyEvent event, String tag) {
        event.getClass();
        if (KeyEventUtils.getType(event) == 2) {
            Integer keyCode = toAndroidKeyCode(Key_androidKt.Key(event.getKeyCode()));
            if (keyCode != null) {
                int code = keyCode;
                if (isBackKey(code)) {
                    if (controller == null || !handleBack(controller)) {
                        return false;
                    }
                } else {
                    if (!isDpadKey(code)) {
                        return false;
                    }
                    if (isSelectKey(code) && controller != null) {
                        KeyNavigationPlayer.noteInteraction(controller);
                    }
                    if (controller == null || !isTvNavigable(controller)) {
                        if (controller != null && isSelectKey(code) && KeyNavigationPlayer.isDomReady(controller) && !FlagStore.getFlag()) {
                            boolean playerFocused = KeyNavigationPlayer.isPlayerFocused(controller);
                            tag.concat("/activateFallback");
                            return handleDpadKey(code, controller, playerFocused, true);
                        }
                        return false;
                    }
                    Function1 keyHandler = KeyNavigationPlayer.nav(controller).keyHandler;
                    if (keyHandler == null || !(Boolean) keyHandler.invoke(keyCode)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Core D-pad handling; when active is false or there is no controller, nothing is handled.
     * BACK goes to handleBack. Arrows go to the nav record's arrowHandler when the player is
     * focused, unblocked and the DOM ready, or when the flag is set. Otherwise, with the DOM ready
     * and unblocked, focus moves by moveFocus (up 5, down 6, left 3) or the FocusManager (right).
     * Selects note an interaction and go to selectHandler in the player or clickFocused outside
     * it. Keys still unhandled may try moveFocusOutside below.
     */
    public static final boolean handleDpadKey(int keyCode, KeyNavigationController controller, boolean inPlayer, boolean active) {
        if (active && controller != null) {
            if (isBackKey(keyCode)) {
                return handleBack(controller);
            }
            boolean handled;
            if (isArrowKey(keyCode)) {
                if (KeyNavigationPlayer.isPlayerFocused(controller) && !KeyNavigationPlayer.isBlocked(controller) && KeyNavigationPlayer.isDomReady(controller)) {
                    Function1 arrowHandler = KeyNavigationPlayer.nav(controller).arrowHandler;
                    if (arrowHandler == null || !(Boolean) arrowHandler.invoke(keyCode)) {
                        handled = false;
                    } else {
                        handled = true;
                    }
                } else if (FlagStore.getFlag()) {
                    Function1 arrowHandler = KeyNavigationPlayer.nav(controller).arrowHandler;
                    if (arrowHandler == null || !(Boolean) arrowHandler.invoke(keyCode)) {
                        handled = false;
                    } else {
                        handled = true;
                    }
                } else if (!KeyNavigationPlayer.isDomReady(controller) || KeyNavigationPlayer.isBlocked(controller)) {
                    handled = false;
                } else {
                    switch (keyCode) {
                        case 19:
                            if (KeyNavigationPlayer.isPlayerFocused(controller)) {
                                if (KeyNavigationPlayer.isArrowNavigationLocked(controller)) {
                                    handled = false;
                                    break;
                                }
                                Function0 focusUp = KeyNavigationPlayer.nav(controller).focusUp;
                                if (focusUp != null && (Boolean) focusUp.invoke()) {
                                    handled = true;
                                    break;
                                }
                                handled = false;
                                break;
                            }
                            // moveFocus reports whether focus moved; false leaves the key to the
                            // fallback below.
                            handled = KeyNavigationPlayer.moveFocus(controller, 5);
                            break;
                        case 20:
                            if (KeyNavigationPlayer.isPlayerFocused(controller)) {
                                if (KeyNavigationPlayer.isArrowNavigationLocked(controller)) {
                                    handled = false;
                                    break;
                                }
                                Function0 focusDown = KeyNavigationPlayer.nav(controller).focusDown;
                                if (focusDown != null && (Boolean) focusDown.invoke()) {
                                    handled = true;
                                    break;
                                }
                                handled = false;
                                break;
                            }
                            handled = KeyNavigationPlayer.moveFocus(controller, 6);
                            break;
                        case 21:
                            if (KeyNavigationPlayer.isPlayerFocused(controller)) {
                                if (KeyNavigationPlayer.isArrowNavigationLocked(controller)) {
                                    handled = false;
                                    break;
                                }
                                Function0 focusLeft = KeyNavigationPlayer.nav(controller).focusLeft;
                                if (focusLeft != null && (Boolean) focusLeft.invoke()) {
                                    handled = true;
                                    break;
                                }
                                handled = false;
                                break;
                            }
                            handled = KeyNavigationPlayer.moveFocus(controller, 3);
                            break;
                        case 22:
                            {
                                FocusManagerRef managerRef = KeyNavigationPlayer.nav(controller).focusManagerRef;
                                if (managerRef != null) {
                                    FocusManager manager = managerRef.manager;
                                    Object moved;
                                    try {
                                        moved = UiShims.moveFocus(manager, 4);
                                    } catch (Throwable e) {
                                        moved = new Result.Failure(e);
                                    }
                                    Boolean fallback = Boolean.FALSE;
                                    if ((Boolean) (moved instanceof Result.Failure ? fallback : moved)) {
                                        handled = true;
                                        break;
                                    }
                                }
                                handled = false;
                                break;
                            }
                        default:
                            handled = false;
                            break;
                    }
                }
            } else if (!isSelectKey(keyCode)) {
                handled = false;
            } else {
                KeyNavigationPlayer.noteInteraction(controller);
                if (inPlayer) {
                    Function0 selectHandler = KeyNavigationPlayer.nav(controller).selectHandler;
                    if (selectHandler == null) {
                        handled = false;
                    } else {
                        selectHandler.invoke();
                        handled = true;
                    }
                } else {
                    Function0 clickFocused = KeyNavigationPlayer.nav(controller).clickFocused;
                    if (clickFocused != null && (Boolean) clickFocused.invoke()) {
                        handled = true;
                    } else {
                        handled = false;
                    }
                    // Outside the player a select is always reported as handled. When clickFocused
                    // declines, a pending activation and user activation are recorded instead.
                    if (!handled) {
                        KeyNavigationPlayer.setPendingActivation(controller, true);
                        KeyNavigationPlayer.setUserActivated(controller, true);
                        handled = true;
                    }
                }
            }
            // Handled keys return here, and an unhandled key that is not a D-pad key returns
            // false.
            if (handled || !isDpadKey(keyCode)) {
                return handled;
            }
            // Fallback for an unhandled arrow or select, skipped when the controller is blocked
            // with the player unfocused and the flag clear. With the flag clear and the page
            // usable, moveFocusOutside is tried first. Otherwise, focus inside the page allows one
            // more try unless blocked or transitioning. Without that focus, the key counts as
            // handled only when the flag is set or the player is focused, unblocked and DOM-ready.
            if (!KeyNavigationPlayer.isBlocked(controller) || KeyNavigationPlayer.isPlayerFocused(controller) || FlagStore.getFlag()) {
                if (!FlagStore.getFlag() && (KeyNavigationPlayer.isPlayerFocused(controller) && !KeyNavigationPlayer.isBlocked(controller) || KeyNavigationPlayer.isDomReady(controller) && !KeyNavigationPlayer.isBlocked(controller) || KeyNavigationPlayer.isAttached(controller) && KeyNavigationPlayer.isDomReady(controller))
                        && moveFocusOutside(keyCode, controller)) {
                    // Focus changes are ignored while leaving the player, which handleFocusExit
                    // sets up; a successful move outside clears that here.
                    KeyNavigationPlayer.setIgnoreFocusChanges(controller, false);
                    return true;
                }
                if (KeyNavigationPlayer.isFocusWithin(controller)) {
                    if (KeyNavigationPlayer.isBlocked(controller) || KeyNavigationPlayer.isTransitioning(controller)) {
                        return false;
                    }
                    KeyNavigationPlayer.setIgnoreFocusChanges(controller, false);
                    if (!moveFocusOutside(keyCode, controller)) {
                        return false;
                    }
                } else if (!FlagStore.getFlag() && (!KeyNavigationPlayer.isPlayerFocused(controller) || KeyNavigationPlayer.isBlocked(controller) || !KeyNavigationPlayer.isDomReady(controller))) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Unwraps ContextWrapper layers until a ComponentActivity is found. A context that is neither gives
     * null, and a wrapper whose base context is null throws NullPointerException.
     */
    public static final ComponentActivity findHostActivity(Context context) {
        if (context instanceof ComponentActivity) {
            return (ComponentActivity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            baseContext.getClass();
            return findHostActivity(baseContext);
        }
        return null;
    }

}

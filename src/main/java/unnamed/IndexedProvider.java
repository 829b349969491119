/*
 * Hands out the D-pad hook script as one fixed string: invoke returns DPAD_HOOK whatever kind
 * holds, for the page to run. The script installs once: with __stromTvHookKind already 'nav' and
 * __stromTvRunDpad defined it returns at once, and without an element of id allplay it defines
 * nothing. Its only state is current, the control marked last, which the window functions read or
 * replace. __stromTvRunDpad routes the ops move, activate, focus and back to them and answers
 * false for any other op. Entering the player marks the play button when visible, else a
 * still-visible current, else the first control.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazily built sources of the web player. Kind 23 is the D-pad navigation hook that
 * TvPlayerBridge.injectDpadNavigation puts into a document holding the #allplay player: it sets
 * window.__stromTvHookKind to 'nav' and defines the __stromTv* functions the app calls (move focus
 * among the visible player controls, activate, play/pause, seek, show the chrome, back, fullscreen,
 * menus). Moving up or down past the last control asks the app to leave the player through
 * __stromTvRequestExitUp / __stromTvRequestExitDown.
 */
public final class IndexedProvider implements Function0<String> {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }

    /**
     * When run, the script moves focus by geometry. nearest takes the centres of the current
     * control and of each other visible one, keeps only those more than 1 px ahead in the pressed
     * direction, and scores each as the distance ahead plus twice the sideways offset. For right,
     * a control 100 px right and 20 px lower scores 100 + 40 = 140 and beats one 60 px right and
     * 50 px lower at 60 + 100 = 160. If current is unset or no longer among the visible controls,
     * the first visible control in document order is taken.
     */
    @Override
    public final String invoke() {
        // __stromTvMoveFocus turns left and right on the seek bar into a 10 s seek back or
        // forward. Up or down with no control ahead calls the app's exit function and answers its
        // result as a boolean, or false when it is missing or throws; left or right with nothing
        // ahead answers false. __stromTvSeekBy clamps the new time between 0 and one second before
        // the end: at 5 s a seek of -10 lands on 0, and at 595 s of a 600 s video +10 lands on
        // 599. With no finite positive duration there is no upper bound, and a non-numeric step
        // seeks by 0.
        return DPAD_HOOK;
    }

    /**
     * mark clears the strom-tv-focused class from every element under the root before setting it
     * on the new control, so at most one control there carries it. It gives that control tabindex
     * 0 when it has none and focuses it without scrolling; mark(null) only clears and answers
     * false. A control counts as visible when it is not display none, not visibility hidden, not
     * disabled, and has a nonzero box. Activation clicks the marked control unless it is the seek
     * bar, and otherwise toggles play; with no video element, toggling clicks the play button
     * instead. Back answers 'overlay' after closing open menus, 'fullscreen' after leaving
     * fullscreen, and 'none' otherwise.
     */
    public static final String DPAD_HOOK =
            "(function(){\n" +
            "  if (window.__stromTvHookKind === 'nav' && typeof window.__stromTvRunDpad === 'function') return;\n" +
            "  var root = document.getElementById('allplay');\n" +
            "  if (!root) return;\n" +
            "  var SELECTOR = '.allplay__control,[data-allplay=\"seek\"],[data-allplay=\"play\"],[data-allplay=\"play-ads\"],' +\n" +
            "    '[data-allplay=\"skip-ads\"],.allplay__skip-ads,.allplay__menu button,.selects select,.selects .ui';\n" +
            "  var current = null;\n" +
            "  function video() {\n" +
            "    return document.querySelector('video#player') || document.querySelector('video.allplay__video') ||\n" +
            "      document.querySelector('video:not(.rmp-ad-vast-video-player)');\n" +
            "  }\n" +
            "  function visible(el) {\n" +
            "    if (!el || !el.getBoundingClientRect) return false;\n" +
            "    var s = getComputedStyle(el);\n" +
            "    if (s.display === 'none' || s.visibility === 'hidden' || el.disabled) return false;\n" +
            "    var r = el.getBoundingClientRect();\n" +
            "    return r.width > 0 && r.height > 0;\n" +
            "  }\n" +
            "  function controls() {\n" +
            "    var list = [];\n" +
            "    var all = root.querySelectorAll(SELECTOR);\n" +
            "    for (var i = 0; i < all.length; i++) if (visible(all[i])) list.push(all[i]);\n" +
            "    return list;\n" +
            "  }\n" +
            "  function mark(el) {\n" +
            "    var old = root.querySelectorAll('.strom-tv-focused');\n" +
            "    for (var i = 0; i < old.length; i++) old[i].classList.remove('strom-tv-focused');\n" +
            "    current = el;\n" +
            "    if (!el) return false;\n" +
            "    el.classList.add('strom-tv-focused');\n" +
            "    try { if (!el.hasAttribute('tabindex')) el.setAttribute('tabindex', '0'); el.focus({preventScroll: true}); } catch (e) {}\n" +
            "    return true;\n" +
            "  }\n" +
            "  function centre(r) { return {x: r.left + r.width / 2, y: r.top + r.height / 2}; }\n" +
            "  function nearest(dir) {\n" +
            "    var list = controls();\n" +
            "    if (!current || list.indexOf(current) < 0) return list.length ? list[0] : null;\n" +
            "    var from = centre(current.getBoundingClientRect());\n" +
            "    var best = null, bestScore = Infinity;\n" +
            "    for (var i = 0; i < list.length; i++) {\n" +
            "      var el = list[i];\n" +
            "      if (el === current) continue;\n" +
            "      var c = centre(el.getBoundingClientRect());\n" +
            "      var dx = c.x - from.x, dy = c.y - from.y;\n" +
            "      var major, minor;\n" +
            "      if (dir === 'left') { major = -dx; minor = Math.abs(dy); }\n" +
            "      else if (dir === 'right') { major = dx; minor = Math.abs(dy); }\n" +
            "      else if (dir === 'up') { major = -dy; minor = Math.abs(dx); }\n" +
            "      else { major = dy; minor = Math.abs(dx); }\n" +
            "      if (major <= 1) continue;\n" +
            "      var score = major + minor * 2;\n" +
            "      if (score < bestScore) { bestScore = score; best = el; }\n" +
            "    }\n" +
            "    return best;\n" +
            "  }\n" +
            "  function isSeek(el) { return !!(el && el.getAttribute && el.getAttribute('data-allplay') === 'seek'); }\n" +
            "  function requestExit(dir) {\n" +
            "    var fn = dir === 'up' ? window.__stromTvRequestExitUp : window.__stromTvRequestExitDown;\n" +
            "    try { return typeof fn === 'function' ? !!fn() : false; } catch (e) { return false; }\n" +
            "  }\n" +
            "  window.__stromTvShowChrome = function() {\n" +
            "    try {\n" +
            "      root.classList.remove('allplay--hide-controls');\n" +
            "      var r = root.getBoundingClientRect();\n" +
            "      root.dispatchEvent(new MouseEvent('mousemove', {bubbles: true, clientX: r.left + r.width / 2, clientY: r.top + r.height / 2}));\n" +
            "    } catch (e) {}\n" +
            "    return true;\n" +
            "  };\n" +
            "  window.__stromTvMarkFocusable = function() {\n" +
            "    root.classList.add('strom-tv-active');\n" +
            "    var list = controls();\n" +
            "    for (var i = 0; i < list.length; i++) if (!list[i].hasAttribute('tabindex')) list[i].setAttribute('tabindex', '0');\n" +
            "    return list.length;\n" +
            "  };\n" +
            "  window.__stromTvFocusPlayer = function() {\n" +
            "    window.__stromTvMarkFocusable();\n" +
            "    window.__stromTvShowChrome();\n" +
            "    var play = root.querySelector('[data-allplay=\"play\"]');\n" +
            "    return mark(visible(play) ? play : (current && visible(current) ? current : controls()[0] || null));\n" +
            "  };\n" +
            "  window.__stromTvMoveFocus = function(dir) {\n" +
            "    window.__stromTvShowChrome();\n" +
            "    if (isSeek(current) && (dir === 'left' || dir === 'right')) return window.__stromTvSeekBy(dir === 'left' ? -10 : 10);\n" +
            "    var next = nearest(dir);\n" +
            "    if (next) return mark(next);\n" +
            "    if (dir === 'up' || dir === 'down') return requestExit(dir);\n" +
            "    return false;\n" +
            "  };\n" +
            "  window.__stromTvActivateFocused = function() {\n" +
            "    window.__stromTvShowChrome();\n" +
            "    if (current && visible(current) && !isSeek(current)) { try { current.click(); return true; } catch (e) {} }\n" +
            "    return window.__stromTvTogglePlay();\n" +
            "  };\n" +
            "  window.__stromTvTogglePlay = function() {\n" +
            "    var v = video();\n" +
            "    if (!v) { var b = root.querySelector('[data-allplay=\"play\"]'); if (b) { b.click(); return true; } return false; }\n" +
            "    try { if (v.paused || v.ended) v.play(); else v.pause(); } catch (e) { return false; }\n" +
            "    window.__stromTvShowChrome();\n" +
            "    return true;\n" +
            "  };\n" +
            "  window.__stromTvPause = function() {\n" +
            "    var v = video();\n" +
            "    if (!v) return false;\n" +
            "    try { v.pause(); } catch (e) { return false; }\n" +
            "    return true;\n" +
            "  };\n" +
            "  window.__stromTvSeekBy = function(sec) {\n" +
            "    var v = video();\n" +
            "    if (!v || !isFinite(v.currentTime)) return false;\n" +
            "    var end = isFinite(v.duration) && v.duration > 0 ? v.duration - 1 : Infinity;\n" +
            "    v.currentTime = Math.max(0, Math.min(end, v.currentTime + (Number(sec) || 0)));\n" +
            "    window.__stromTvShowChrome();\n" +
            "    return true;\n" +
            "  };\n" +
            "  function openMenus() {\n" +
            "    return root.querySelectorAll('.allplay__menu--open,.allplay__menu[aria-hidden=\"false\"],.selects .ui.active,.selects .ui.visible');\n" +
            "  }\n" +
            "  window.__stromTvDismissMenus = function() {\n" +
            "    var open = openMenus();\n" +
            "    for (var i = 0; i < open.length; i++) {\n" +
            "      open[i].classList.remove('allplay__menu--open', 'active', 'visible');\n" +
            "      if (open[i].getAttribute('aria-hidden') === 'false') open[i].setAttribute('aria-hidden', 'true');\n" +
            "    }\n" +
            "    return open.length > 0;\n" +
            "  };\n" +
            "  window.__stromTvToggleFullscreen = function() {\n" +
            "    var b = root.querySelector('[data-allplay=\"fullscreen\"]');\n" +
            "    if (b) { b.click(); return true; }\n" +
            "    try {\n" +
            "      if (document.fullscreenElement) document.exitFullscreen(); else root.requestFullscreen();\n" +
            "      return true;\n" +
            "    } catch (e) { return false; }\n" +
            "  };\n" +
            "  window.__stromTvHandleBack = function() {\n" +
            "    if (window.__stromTvDismissMenus()) return 'overlay';\n" +
            "    if (document.fullscreenElement || root.classList.contains('allplay--fullscreen-active')) {\n" +
            "      window.__stromTvToggleFullscreen();\n" +
            "      return 'fullscreen';\n" +
            "    }\n" +
            "    return 'none';\n" +
            "  };\n" +
            "  window.__stromTvReleaseNavigationFocus = function() {\n" +
            "    mark(null);\n" +
            "    try { if (document.activeElement && document.activeElement.blur) document.activeElement.blur(); } catch (e) {}\n" +
            "    return true;\n" +
            "  };\n" +
            "  window.__stromTvRefreshLayout = function() {\n" +
            "    try { window.dispatchEvent(new Event('resize')); } catch (e) {}\n" +
            "    if (current && !visible(current)) current = null;\n" +
            "    return true;\n" +
            "  };\n" +
            "  window.__stromTvRunDpad = function(op, arg) {\n" +
            "    if (op === 'move') return window.__stromTvMoveFocus(arg);\n" +
            "    if (op === 'activate') return window.__stromTvActivateFocused();\n" +
            "    if (op === 'focus') return window.__stromTvFocusPlayer();\n" +
            "    if (op === 'back') return window.__stromTvHandleBack();\n" +
            "    return false;\n" +
            "  };\n" +
            "  window.__stromTvHookKind = 'nav';\n" +
            "  window.__stromTvMarkFocusable();\n" +
            "})();";
}

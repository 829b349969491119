/*
 * Drives a WebView that hosts a web video player. On each page start and finish it passes the page
 * URL, with the home and current URLs, to AppUtilsKt.isTrustedHost, and only for accepted or empty
 * URLs does it inject JavaScript into the page. The injected scripts hide a native resume prompt,
 * recover from empty or stuck ad slots, tune and guard an Hls constructor, retry autostart and, in
 * TV mode, expose progress and resume functions to the host. State shared between scripts lives on
 * window as __strom-prefixed flags, and most scripts guard their install with such a flag. Link
 * navigation is delegated to AppUtilsKt.shouldOverrideUrl with the same URL pair.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

/**
 * WebViewClient whose fields are all fixed at construction except currentUrl; every injection and
 * bridge step checks the WebView argument for null on its own instead of returning early.
 */
public final class PlayerWebViewClient extends WebViewClient {

	/**
	 * Zero selects false for TvPlayerBridge.applyPlaybackState in onPageFinished and 0 for
	 * RedirectHomeTask; any other value, for example 2, selects true and 1.
	 */
	public final int variant;
	/**
	 * Set only by the constructor, to false, so onReceivedSslError takes its cancel branch.
	 */
	public final boolean trustSsl;
	/**
	 * When true, the ad, Hls, autostart and session scripts run even with a home URL, and
	 * injectPageScripts adds its TV-only block: boot guard style, progress and resume functions,
	 * D-pad helpers and delayed tasks.
	 */
	public final boolean tvMode;
	/**
	 * Trimmed home URL, or null when the argument was null or blank; null also turns on the ad,
	 * Hls, autostart and session scripts, and it makes injectPageScripts skip the redirect-home
	 * step for rejected URLs.
	 */
	public final String homeUrl;
	/**
	 * Starts equal to homeUrl and is passed with it to isTrustedHost and shouldOverrideUrl;
	 * volatile, so a value written on one thread is seen by the next read on another. The instance
	 * itself is handed to PageUrlCallback in both page callbacks.
	 */
	public volatile String currentUrl;

	/**
	 * The home URL is normalised once here so every later comparison uses the same value. Example:
	 * a home URL with spaces around it is stored trimmed, while a null, empty or all-whitespace
	 * argument leaves homeUrl null.
	 */
	public PlayerWebViewClient(final int variant, final String homeUrl, final boolean tvMode) {
		this.variant = variant;
		trustSsl = false;
		this.tvMode = tvMode;
		String normalized = null;
		if (homeUrl != null) {
			// Kotlin's trim removes leading and trailing characters for which Char.isWhitespace is
			// true; the CharSequence cast picks the CharSequence overload, and its result is
			// turned back into a String.
			final String trimmed = StringsKt.trim((CharSequence) homeUrl).toString();
			// After trimming, blank can only mean empty, so this test keeps an empty string out of
			// homeUrl.
			if (!StringsKt.isBlank(trimmed)) {
				normalized = trimmed;
			}
		}
		this.homeUrl = normalized;
		// currentUrl starts at the home URL, or null, so the first host checks see the same value
		// in both slots.
		currentUrl = this.homeUrl;
	}

	/**
	 * Runs when a main-frame load begins. It rejects untrusted URLs first, then queues the
	 * resume-prompt hider, hands the view to the autostart retries and, without a home URL or in
	 * TV mode, queues the ad-slot script.
	 */
	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		// A null URL becomes an empty string, and so does one made only of spaces. An empty string
		// skips the host check below, so such loads are treated like accepted ones and still get
		// the scripts.
		String trimmedUrl = url != null ? StringsKt.trim((CharSequence) url).toString() : null;
		if (trimmedUrl == null) {
			trimmedUrl = "";
		}
		// isTrustedHost gets the trimmed URL plus the home and current URLs. When it returns
		// false, the method returns right after describeUrl, so a page off the accepted hosts
		// receives none of the scripts or bridge calls below.
		if (trimmedUrl.length() > 0 && !AppUtilsKt.isTrustedHost(trimmedUrl, homeUrl, currentUrl)) {
			AppUtilsKt.describeUrl(trimmedUrl);
			return;
		}
		// The untrimmed URL is logged, paired with homeUrl; PageUrlCallback gets this client and 0
		// here, where injectPageScripts passes 1.
		if (url != null) {
			AppUtilsKt.logUrlPair(url, homeUrl, new PageUrlCallback(this, 0));
		}
		// Each step below tests view itself, so a null view still gets the URL logging above and
		// nothing else.
		if (view != null) {
			// Hides every element with class time_save in three ways: a style tag with id
			// strom-hide-time-save, added once; inline important styles on each match; and a
			// data-stromDismissed marker. When at least one element was newly marked, it calls
			// __stromTvShowChrome and __stromTvMarkFocusable 150 ms later, if they are functions.
			// It publishes itself as window.__stromHideNativeTimeSave and installs at most one
			// MutationObserver per window, on #allplay or body, so running it again only repeats
			// the hide pass.
			view.evaluateJavascript(
					"""

					(function() {
					  function dismissNativeTimeSave(el) {
					    if (!el || el.dataset.stromDismissed === '1') return;
					    el.dataset.stromDismissed = '1';
					  }
					  function hideNativeTimeSave() {
					    var dismissed = false;
					    try {
					      document.querySelectorAll('.time_save').forEach(function(el) {
					        if (el.dataset.stromDismissed !== '1') dismissed = true;
					        dismissNativeTimeSave(el);
					        el.style.setProperty('display', 'none', 'important');
					        el.style.setProperty('visibility', 'hidden', 'important');
					        el.style.setProperty('pointer-events', 'none', 'important');
					        el.setAttribute('aria-hidden', 'true');
					      });
					      if (dismissed) {
					        setTimeout(function() {
					          try {
					            if (typeof window.__stromTvShowChrome === 'function') window.__stromTvShowChrome();
					            if (typeof window.__stromTvMarkFocusable === 'function') window.__stromTvMarkFocusable();
					          } catch (e) {}
					        }, 150);
					      }
					    } catch (e) {}
					  }
					  if (!document.getElementById('strom-hide-time-save')) {
					    var style = document.createElement('style');
					    style.id = 'strom-hide-time-save';
					    style.textContent = '.time_save{display:none!important;visibility:hidden!important;pointer-events:none!important;opacity:0!important;}';
					    (document.head || document.documentElement).appendChild(style);
					  }
					  window.__stromHideNativeTimeSave = hideNativeTimeSave;
					  hideNativeTimeSave();
					  if (!window.__stromHideTimeSaveObserver) {
					    window.__stromHideTimeSaveObserver = true;
					    var root = document.getElementById('allplay') || document.body;
					    if (root && typeof MutationObserver !== 'undefined') {
					      new MutationObserver(hideNativeTimeSave).observe(root, {
					        childList: true,
					        subtree: true
					      });
					    }
					  }
					})();
					""",
					null
			);
		}
		// The view also goes to TvPlayerBridge.scheduleAutoStartRetries on every accepted page
		// start, and again in the TV block of injectPageScripts.
		if (view != null) {
			TvPlayerBridge.scheduleAutoStartRetries(view);
		}
		// Queued here and again by injectPageScripts under the same condition;
		// window.__stromAdSkip makes a repeat run in the same window return at once. The script
		// also returns when the page has #strom-player but no #allplay. Player documents are found
		// by walking iframes from this window down to depth 4, skipping frames that throw on
		// access and keeping those that contain #allplay, and every helper acts on all of them.
		if ((homeUrl == null || tvMode) && view != null) {
			// A console.warn message matching adtagstartloading opens an ad phase. finishAdSlot is
			// scheduled 80 ms after a safetyTimeOut warning during a phase, or 100 ms after a
			// no-fill, empty-VAST or nobanner warning, and the original warn always runs. Ok
			// fetches whose URL matches the VAST/preroll pattern have a clone's text checked, so
			// the page still reads the original body; isEmptyVast counts missing, blank, or VAST
			// text without Ad or Wrapper as empty, never text lacking a VAST tag. Anchor clicks
			// and window.open calls matching a fixed pattern go to StromExternalLink.open instead.
			view.evaluateJavascript(
					"""

					(function(){
					  if(window.__stromAdSkip)return;
					  try{
					    if(!document.getElementById('allplay')&&document.getElementById('strom-player'))return;
					  }catch(e){}
					  window.__stromAdSkip=true;
					  window.__stromAdPhaseActive=window.__stromAdPhaseActive||false;
					  window.__stromPendingMasterReload=window.__stromPendingMasterReload||null;
					  function collectAllplayWins(rootWin,depth,out){
					    if(!rootWin||depth>4)return;
					    try{
					      var doc=rootWin.document;
					      if(doc&&doc.getElementById('allplay'))out.push(rootWin);
					      var frames=doc?doc.querySelectorAll('iframe'):[];
					      for(var i=0;i<frames.length;i++){try{collectAllplayWins(frames[i].contentWindow,depth+1,out);}catch(e){}}
					    }catch(e){}
					  }
					  function eachPlayerDoc(fn){
					    var wins=[];collectAllplayWins(window,0,wins);
					    wins.forEach(function(w){try{var d=w.document;if(d)fn(d,w);}catch(e){}});
					  }
					  function vis(el){
					    if(!el)return false;
					    var s=getComputedStyle(el);
					    return s.display!=='none'&&s.visibility!=='hidden'&&el.offsetParent!==null;
					  }
					  function clickEl(el){if(!el)return false;try{el.click();return true;}catch(e){return false;}}
					  function isEmptyVast(text){
					    if(!text||typeof text!=='string')return true;
					    var s=text.trim();
					    if(!s)return true;
					    if(!/<VAST/i.test(s))return false;
					    return !/<Ad[\\s>]/i.test(s)&&!/<Wrapper/i.test(s);
					  }
					  function hideAdUi(doc){
					    ['.allplay__ads--loader','.allplay__ads--timer','.allplay__ads--count',
					      '.allplay__ads--label','.allplay__ads--label-menu'].forEach(function(sel){
					      var el=doc.querySelector(sel);
					      if(el)el.classList.add('hidden');
					    });
					  }
					  function isAdUiVisible(doc){
					    var sels=['.allplay__ads--timer','.allplay__ads--count','.allplay__ads--loader'];
					    for(var i=0;i<sels.length;i++){
					      var el=doc.querySelector(sels[i]);
					      if(el&&vis(el)&&!el.classList.contains('hidden'))return true;
					    }
					    return false;
					  }
					  function isAdPlaybackActive(doc){
					    var adV=doc.querySelector('.rmp-ad-vast-video-player');
					    return !!(adV&&!adV.paused&&!adV.ended&&adV.currentTime>0.05);
					  }
					  function isAdPodActive(doc){
					    if(isAdUiVisible(doc)||isAdPlaybackActive(doc))return true;
					    var playAds=doc.querySelector('[data-allplay="play-ads"]');
					    return !!(playAds&&vis(playAds));
					  }
					  function nudgeContentPlayback(){
					    eachPlayerDoc(function(doc){
					      if(isAdPlaybackActive(doc))return;
					      var playAds=doc.querySelector('[data-allplay="play-ads"]');
					      if(playAds&&vis(playAds)){clickEl(playAds);return;}
					      var play=doc.querySelector('button[data-allplay="play"].allplay__control--overlaid')||
					        doc.querySelector('.allplay__control--overlaid[data-allplay="play"]')||
					        doc.querySelector('button[data-allplay="play"]');
					      if(play&&vis(play))clickEl(play);
					      var mv=doc.querySelector('video#player,video.allplay__video');
					      if(!mv)mv=doc.querySelector('video:not(.rmp-ad-vast-video-player)');
					      if(mv&&mv.paused&&!mv.ended){try{mv.play();}catch(e){}}
					    });
					  }
					  function onAdPhaseEnded(){
					    if(window.__stromAdPhaseEnding||!window.__stromAdPhaseActive)return;
					    window.__stromAdPhaseEnding=true;
					    window.__stromAdPhaseActive=false;
					    eachPlayerDoc(hideAdUi);
					    setTimeout(function(){
					      flushPendingMasterReload();
					      nudgeContentPlayback();
					      try{
					        if(window.__stromTvRefreshLayout)window.__stromTvRefreshLayout();
					        eachPlayerDoc(function(doc,w){
					          try{if(w&&w.__stromTvRefreshLayout)w.__stromTvRefreshLayout();}catch(e){}
					        });
					      }catch(e){}
					      window.__stromAdPhaseEnding=false;
					    },120);
					  }
					  function markAdPhase(){
					    window.__stromAdPhaseActive=true;
					    eachPlayerDoc(function(doc){
					      var t=doc.querySelector('.allplay__ads--timer,.allplay__ads--count,.allplay__ads--loader');
					      if(t&&vis(t))window.__stromAdPhaseActive=true;
					    });
					  }
					  function flushPendingMasterReload(){
					    var p=window.__stromPendingMasterReload;
					    if(!p)return;
					    window.__stromPendingMasterReload=null;
					    try{
					      if(p.file&&window.__stromApplyMasterFile){
					        window.__stromApplyMasterFile(p.file,p.pos||0);
					      }else if(window.__stromReloadMaster){
					        window.__stromReloadMaster(true);
					      }
					    }catch(e){}
					  }
					  function finishAdSlot(){
					    var now=Date.now();
					    if(window.__stromFinishAdAt&&now-window.__stromFinishAdAt<700)return;
					    window.__stromFinishAdAt=now;
					    var blocked=false;
					    eachPlayerDoc(function(doc){
					      if(isAdPlaybackActive(doc))blocked=true;
					    });
					    if(blocked){markAdPhase();return;}
					    eachPlayerDoc(function(doc){
					      hideAdUi(doc);
					      var skip=doc.querySelector(
					        '.rmp-ad-container-skip:not(.rmp-ad-container-skip-waiting),'+
					        '.allplay__skip-ads,.allplay__ads--skip,[data-allplay="skip-ads"]'
					      );
					      if(skip&&vis(skip))clickEl(skip);
					      var playAds=doc.querySelector('[data-allplay="play-ads"]');
					      if(playAds&&vis(playAds))clickEl(playAds);
					    });
					    onAdPhaseEnded();
					  }
					  window.__stromFinishAdSlot=finishAdSlot;
					  window.__stromOnAdPhaseEnded=onAdPhaseEnded;
					  var oc=console.warn;
					  console.warn=function(){
					    var msg=arguments[0];
					    if(typeof msg==='string'){
					      if(/adtagstartloading/i.test(msg))markAdPhase();
					      if(/safetyTimeOut/i.test(msg)&&window.__stromAdPhaseActive)setTimeout(finishAdSlot,80);
					      if(/no\\s*fill|empty\\s*vast|vast.*empty|nobanner/i.test(msg))setTimeout(finishAdSlot,100);
					    }
					    return oc.apply(console,arguments);
					  };
					  if(window.fetch){
					    var f=window.fetch;
					    window.fetch=function(i,n){
					      var u=typeof i==='string'?i:(i&&i.url?i.url:'');
					      return f.apply(this,arguments).then(function(r){
					        if(/vast|adstag|video-steam|adtag|preroll|vpaid/i.test(u)&&r.ok){
					          return r.clone().text().then(function(t){
					            if(isEmptyVast(t)){
					              markAdPhase();
					              setTimeout(finishAdSlot,100);
					            }
					            return r;
					          }).catch(function(){return r;});
					        }
					        return r;
					      });
					    };
					  }
					  function openAdExternally(href){
					    try{
					      var b=window.StromExternalLink;
					      if(!b&&window.parent!==window){try{b=window.parent.StromExternalLink;}catch(e1){}}
					      if(!b&&window.top){try{b=window.top.StromExternalLink;}catch(e2){}}
					      if(b&&typeof b.open==='function'){b.open(String(href||''));finishAdSlot();return true;}
					    }catch(e){}
					    return false;
					  }
					  document.addEventListener('click',function(e){
					    var t=e.target;
					    if(!t||!t.closest)return;
					    var a=t.closest('a[href]');
					    if(!a)return;
					    var href=String(a.href||'');
					    if(/click\\.|raffsieuq|bridge2same|atddmn|rka2\\.lol|landing=/i.test(href)){
					      e.preventDefault();e.stopImmediatePropagation();
					      openAdExternally(href);
					    }
					  },true);
					  try{
					    var oo=window.open;
					    window.open=function(u,t,f){
					      var s=String(u||'');
					      if(/click\\.|raffsieuq|bridge2same|atddmn|rka2\\.lol|landing=/i.test(s)){
					        openAdExternally(s);
					        return null;
					      }
					      return oo.apply(window,arguments);
					    };
					  }catch(e){}
					  var lastTimerVal='',lastTimerChange=0,stuckChecks=0,adPodInactiveSince=0;
					  setInterval(function(){
					    var podActive=false;
					    eachPlayerDoc(function(doc){
					      if(isAdPodActive(doc))podActive=true;
					    });
					    if(podActive){
					      adPodInactiveSince=0;
					      window.__stromAdPhaseActive=true;
					      eachPlayerDoc(function(doc){
					        if(!isAdUiVisible(doc))return;
					        var timer=doc.querySelector('.allplay__ads--timer');
					        if(!timer||!vis(timer))return;
					        var span=timer.querySelector('span');
					        var val=span?String(span.textContent||'').trim():'';
					        var now=Date.now();
					        if(val!==lastTimerVal){lastTimerVal=val;lastTimerChange=now;stuckChecks=0;return;}
					        if(now-lastTimerChange<6000)return;
					        stuckChecks++;
					        if(stuckChecks>=2){
					          var skip=doc.querySelector('.rmp-ad-container-skip:not(.rmp-ad-container-skip-waiting)');
					          if(skip&&vis(skip)&&clickEl(skip))return;
					        }
					        if(stuckChecks>=4){
					          var adV=doc.querySelector('.rmp-ad-vast-video-player');
					          var adVideoDead=!adV||adV.paused||adV.ended||(adV.readyState<2&&adV.currentTime<0.05);
					          if(adVideoDead){
					            console.warn('[strom] stuck ad timer -> finish');
					            finishAdSlot();
					          }
					        }
					      });
					    }else if(window.__stromAdPhaseActive){
					      if(!adPodInactiveSince)adPodInactiveSince=Date.now();
					      if(Date.now()-adPodInactiveSince>=600){
					        adPodInactiveSince=0;
					        lastTimerVal='';lastTimerChange=0;stuckChecks=0;
					        onAdPhaseEnded();
					      }
					    }
					  },1000);
					})();
					""",
					null
			);
		}
	}

	/**
	 * Runs after a main-frame load completes. It injects through injectPageScripts, which may
	 * return early for a rejected URL, and then still hands any non-null view to
	 * applyPlaybackState: true for a nonzero variant, false for zero.
	 */
	@Override
	public final void onPageFinished(final WebView view, final String url) {
		injectPageScripts(view, url);
		if (variant != 0 && view != null) {
			TvPlayerBridge.applyPlaybackState(view, true);
		} else if (view != null) {
			TvPlayerBridge.applyPlaybackState(view, false);
		}
	}

	/**
	 * Callable outside onPageFinished. Each injected script checks its own window flag or element
	 * id, so a second run on one page re-hides the prompt and re-sets the session flag but
	 * installs nothing twice; the Java bridge and task calls do repeat.
	 */
	public final void injectPageScripts(final WebView view, final String url) {
		String trimmedUrl = url != null ? StringsKt.trim((CharSequence) url).toString() : null;
		if (trimmedUrl == null) {
			trimmedUrl = "";
		}
		// Same acceptance test as onPageStarted, but here a rejected URL can also send the view
		// home.
		if (trimmedUrl.length() > 0 && !AppUtilsKt.isTrustedHost(trimmedUrl, homeUrl, currentUrl)) {
			AppUtilsKt.describeUrl(trimmedUrl);
			final String home = homeUrl;
			// The redirect needs a TvWebView and a home URL, so a plain WebView or a null homeUrl
			// gets no redirect; either way the method returns without injecting.
			final TvWebView targetView = view instanceof TvWebView ? (TvWebView) view : null;
			if (home != null && targetView != null) {
				StringsKt.take(trimmedUrl, 96);
				// RedirectHomeTask gets 0 for variant 0 and 1 otherwise, and it is posted through
				// postThrottled rather than run inline.
				TvPlayerBridge.postThrottled(targetView, new RedirectHomeTask(targetView, home, variant == 0 ? 0 : 1));
			}
			// Returning here also skips the bridge registration below, so a rejected page never
			// gets StromExternalLink from this call.
			return;
		}
		if (url != null) {
			AppUtilsKt.logUrlPair(url, homeUrl, new PageUrlCallback(this, 1));
		}
		// Repeats the hide pass on the finished page; if the start injection already ran in this
		// window, the style id and observer flag stop a second style tag or observer.
		if (view != null) {
			view.evaluateJavascript(
					"""

					(function() {
					  function dismissNativeTimeSave(el) {
					    if (!el || el.dataset.stromDismissed === '1') return;
					    el.dataset.stromDismissed = '1';
					  }
					  function hideNativeTimeSave() {
					    var dismissed = false;
					    try {
					      document.querySelectorAll('.time_save').forEach(function(el) {
					        if (el.dataset.stromDismissed !== '1') dismissed = true;
					        dismissNativeTimeSave(el);
					        el.style.setProperty('display', 'none', 'important');
					        el.style.setProperty('visibility', 'hidden', 'important');
					        el.style.setProperty('pointer-events', 'none', 'important');
					        el.setAttribute('aria-hidden', 'true');
					      });
					      if (dismissed) {
					        setTimeout(function() {
					          try {
					            if (typeof window.__stromTvShowChrome === 'function') window.__stromTvShowChrome();
					            if (typeof window.__stromTvMarkFocusable === 'function') window.__stromTvMarkFocusable();
					          } catch (e) {}
					        }, 150);
					      }
					    } catch (e) {}
					  }
					  if (!document.getElementById('strom-hide-time-save')) {
					    var style = document.createElement('style');
					    style.id = 'strom-hide-time-save';
					    style.textContent = '.time_save{display:none!important;visibility:hidden!important;pointer-events:none!important;opacity:0!important;}';
					    (document.head || document.documentElement).appendChild(style);
					  }
					  window.__stromHideNativeTimeSave = hideNativeTimeSave;
					  hideNativeTimeSave();
					  if (!window.__stromHideTimeSaveObserver) {
					    window.__stromHideTimeSaveObserver = true;
					    var root = document.getElementById('allplay') || document.body;
					    if (root && typeof MutationObserver !== 'undefined') {
					      new MutationObserver(hideNativeTimeSave).observe(root, {
					        childList: true,
					        subtree: true
					      });
					    }
					  }
					})();
					""",
					null
			);
		}
		// View tag marking that the external-link bridge is already attached
		if (view != null && view.getTag(1470611481) == null) {
			// The tag lives on the view, not the page, and is set before the interface is added,
			// so StromExternalLink is registered once per WebView however many pages finish.
			view.setTag(1470611481, Boolean.TRUE);
			// Registered as StromExternalLink, which the ad-slot script's openAdExternally looks
			// up on window, parent and top and calls open(href) on; the bridge object is given the
			// view.
			view.addJavascriptInterface(new ExternalLinkBridge(view), "StromExternalLink");
		}
		// Only with no home URL or in TV mode are the Hls hook, the ad-slot script, the autostart
		// script and the session-ready flag queued, in that order. The Hls script's markPlaying
		// sets window.__stromPlaybackStarted once the media is unpaused past 0.3 s, and the
		// autostart timers stop calling once that flag is set.
		if (homeUrl == null || tvMode) {
			// Replaces window.Hls with a Proxy whose construct trap copies the caller's config
			// with Object.assign, so the page's own object is not changed, applies tune, and
			// builds the real instance from that copy. tune always sets enableWorker false,
			// nudgeOffset 0.1 and nudgeMaxRetry 8, and fills the load timeouts (60000 ms) and
			// buffer sizes (60, 180, hole 1.0) only where the config held a falsy value. hook runs
			// now, on DOMContentLoaded and on each DOM mutation; the __stromNW mark stops a second
			// wrap.
			if (view != null) {
				// On bufferStalledError the stall count restarts if the last stall was over 25000
				// ms ago. Playback within 0.25 s of the last buffered end moves back to 0.35 s
				// before it: end 100.0 and time 99.9 become 99.65. The fifth stall, with no
				// recovery in the last 10000 ms, restarts loading at -1 after 250 ms and restores
				// a position above 1 s. Fatal fragLoadError, fragLoadTimeOut or levelLoadError
				// network errors restart likewise after 400 ms. FRAG_LOADED and FRAG_BUFFERED
				// clear the count; MANIFEST_PARSED publishes window.__stromHls.
				view.evaluateJavascript(
						"""

						(function(){
						  if(window.__stromHlsHook)return;
						  window.__stromHlsHook=true;
						  window.__stromPlaybackStarted=window.__stromPlaybackStarted||false;
						  function tune(cfg){
						    if(!cfg)return;
						    cfg.enableWorker=false;
						    cfg.fragLoadingTimeOut=cfg.fragLoadingTimeOut||60000;
						    cfg.manifestLoadingTimeOut=cfg.manifestLoadingTimeOut||60000;
						    cfg.levelLoadingTimeOut=cfg.levelLoadingTimeOut||60000;
						    cfg.maxBufferLength=cfg.maxBufferLength||60;
						    cfg.maxMaxBufferLength=cfg.maxMaxBufferLength||180;
						    cfg.maxBufferHole=cfg.maxBufferHole||1.0;
						    cfg.nudgeOffset=0.1;
						    cfg.nudgeMaxRetry=8;
						  }
						  function markPlaying(v){if(v&&!v.paused&&v.currentTime>0.3)window.__stromPlaybackStarted=true;}
						  function hook(){
						    if(!window.Hls||window.Hls.__stromNW)return;
						    if(window.Hls.DefaultConfig)tune(window.Hls.DefaultConfig);
						    var O=window.Hls,stallN=0,stallT=0,lastRecover=0;
						    var P=new Proxy(O,{construct:function(T,a){
						      var c=a[0];
						      c=c&&typeof c==='object'?Object.assign({},c):{};
						      tune(c);
						      var i=Reflect.construct(T,[c],T);
						      try{
						        var E=T.Events,ET=T.ErrorTypes;
						        if(E&&i.on){
						          i.on(E.ERROR,function(ev,d){
						            if(!d)return;
						            if(d.details==='bufferStalledError'){
						              var now=Date.now();
						              if(now-stallT>25000)stallN=0;
						              stallT=now;stallN++;
						              try{
						                var v=i.media;
						                if(v&&v.buffered&&v.buffered.length){
						                  markPlaying(v);
						                  var e=v.buffered.end(v.buffered.length-1);
						                  if(v.currentTime>e-0.25)v.currentTime=Math.max(0,e-0.35);
						                }
						              }catch(e){}
						              if(stallN>=5&&now-lastRecover>10000){
						                lastRecover=now;stallN=0;
						                var pos=(i.media&&i.media.currentTime)||0;
						                console.warn('TV stall: resume at '+pos.toFixed(1)+'s');
						                setTimeout(function(){
						                  try{
						                    i.startLoad(-1);
						                    if(i.media&&pos>1)i.media.currentTime=pos;
						                  }catch(e){}
						                },250);
						              }
						              return;
						            }
						            if(!d.fatal)return;
						            var net=ET&&ET.NETWORK_ERROR;
						            if(d.type===net&&(d.details==='fragLoadError'||d.details==='fragLoadTimeOut'||d.details==='levelLoadError')){
						              var p=(i.media&&i.media.currentTime)||0;
						              setTimeout(function(){try{i.startLoad(-1);if(i.media&&p>1)i.media.currentTime=p;}catch(e){}},400);
						            }
						          });
						          i.on(E.FRAG_LOADED,function(){stallN=0;});
						          i.on(E.FRAG_BUFFERED,function(){stallN=0;});
						          i.on(E.MANIFEST_PARSED,function(){window.__stromHls=i;});
						          if(i.media){
						            i.media.addEventListener('playing',function(){markPlaying(i.media);});
						            i.media.addEventListener('timeupdate',function(){markPlaying(i.media);});
						          }
						        }
						      }catch(e){}
						      return i;
						    }});
						    P.__stromNW=true;
						    window.Hls=P;
						  }
						  hook();
						  document.addEventListener('DOMContentLoaded',hook);
						  new MutationObserver(hook).observe(document.documentElement,{childList:true,subtree:true});
						})();
						""",
						null
				);
			}
			// finishAdSlot runs at most once per 700 ms, stamping the time before anything else,
			// so calls at 0 and 500 ms run once and one at 800 ms runs again. While any ad video
			// is unpaused, not ended and past 0.05 s, it only marks the phase; otherwise it hides
			// ad UI, clicks visible skip and play-ads controls and calls onAdPhaseEnded. That acts
			// only for an active phase not already ending: it clears the flag, hides ad UI and,
			// 120 ms later, consumes __stromPendingMasterReload (cleared before use), nudges
			// content playback and calls any __stromTvRefreshLayout.
			if (view != null) {
				// The watchdog runs every 1000 ms. While a pod is active it reads the timer span:
				// a changed value resets the clock, and once the value has held for 6000 ms each
				// tick adds a stuck check. With the text frozen since T, the tick at T+7 s reaches
				// 2 and tries the ready skip button; T+9 s reaches 4 and calls finishAdSlot if the
				// ad video is missing, paused, ended or unstarted. With no pod but the phase flag
				// still set, the phase ends on the first tick at least 600 ms after inactivity was
				// seen.
				view.evaluateJavascript(
						"""

						(function(){
						  if(window.__stromAdSkip)return;
						  try{
						    if(!document.getElementById('allplay')&&document.getElementById('strom-player'))return;
						  }catch(e){}
						  window.__stromAdSkip=true;
						  window.__stromAdPhaseActive=window.__stromAdPhaseActive||false;
						  window.__stromPendingMasterReload=window.__stromPendingMasterReload||null;
						  function collectAllplayWins(rootWin,depth,out){
						    if(!rootWin||depth>4)return;
						    try{
						      var doc=rootWin.document;
						      if(doc&&doc.getElementById('allplay'))out.push(rootWin);
						      var frames=doc?doc.querySelectorAll('iframe'):[];
						      for(var i=0;i<frames.length;i++){try{collectAllplayWins(frames[i].contentWindow,depth+1,out);}catch(e){}}
						    }catch(e){}
						  }
						  function eachPlayerDoc(fn){
						    var wins=[];collectAllplayWins(window,0,wins);
						    wins.forEach(function(w){try{var d=w.document;if(d)fn(d,w);}catch(e){}});
						  }
						  function vis(el){
						    if(!el)return false;
						    var s=getComputedStyle(el);
						    return s.display!=='none'&&s.visibility!=='hidden'&&el.offsetParent!==null;
						  }
						  function clickEl(el){if(!el)return false;try{el.click();return true;}catch(e){return false;}}
						  function isEmptyVast(text){
						    if(!text||typeof text!=='string')return true;
						    var s=text.trim();
						    if(!s)return true;
						    if(!/<VAST/i.test(s))return false;
						    return !/<Ad[\\s>]/i.test(s)&&!/<Wrapper/i.test(s);
						  }
						  function hideAdUi(doc){
						    ['.allplay__ads--loader','.allplay__ads--timer','.allplay__ads--count',
						      '.allplay__ads--label','.allplay__ads--label-menu'].forEach(function(sel){
						      var el=doc.querySelector(sel);
						      if(el)el.classList.add('hidden');
						    });
						  }
						  function isAdUiVisible(doc){
						    var sels=['.allplay__ads--timer','.allplay__ads--count','.allplay__ads--loader'];
						    for(var i=0;i<sels.length;i++){
						      var el=doc.querySelector(sels[i]);
						      if(el&&vis(el)&&!el.classList.contains('hidden'))return true;
						    }
						    return false;
						  }
						  function isAdPlaybackActive(doc){
						    var adV=doc.querySelector('.rmp-ad-vast-video-player');
						    return !!(adV&&!adV.paused&&!adV.ended&&adV.currentTime>0.05);
						  }
						  function isAdPodActive(doc){
						    if(isAdUiVisible(doc)||isAdPlaybackActive(doc))return true;
						    var playAds=doc.querySelector('[data-allplay="play-ads"]');
						    return !!(playAds&&vis(playAds));
						  }
						  function nudgeContentPlayback(){
						    eachPlayerDoc(function(doc){
						      if(isAdPlaybackActive(doc))return;
						      var playAds=doc.querySelector('[data-allplay="play-ads"]');
						      if(playAds&&vis(playAds)){clickEl(playAds);return;}
						      var play=doc.querySelector('button[data-allplay="play"].allplay__control--overlaid')||
						        doc.querySelector('.allplay__control--overlaid[data-allplay="play"]')||
						        doc.querySelector('button[data-allplay="play"]');
						      if(play&&vis(play))clickEl(play);
						      var mv=doc.querySelector('video#player,video.allplay__video');
						      if(!mv)mv=doc.querySelector('video:not(.rmp-ad-vast-video-player)');
						      if(mv&&mv.paused&&!mv.ended){try{mv.play();}catch(e){}}
						    });
						  }
						  function onAdPhaseEnded(){
						    if(window.__stromAdPhaseEnding||!window.__stromAdPhaseActive)return;
						    window.__stromAdPhaseEnding=true;
						    window.__stromAdPhaseActive=false;
						    eachPlayerDoc(hideAdUi);
						    setTimeout(function(){
						      flushPendingMasterReload();
						      nudgeContentPlayback();
						      try{
						        if(window.__stromTvRefreshLayout)window.__stromTvRefreshLayout();
						        eachPlayerDoc(function(doc,w){
						          try{if(w&&w.__stromTvRefreshLayout)w.__stromTvRefreshLayout();}catch(e){}
						        });
						      }catch(e){}
						      window.__stromAdPhaseEnding=false;
						    },120);
						  }
						  function markAdPhase(){
						    window.__stromAdPhaseActive=true;
						    eachPlayerDoc(function(doc){
						      var t=doc.querySelector('.allplay__ads--timer,.allplay__ads--count,.allplay__ads--loader');
						      if(t&&vis(t))window.__stromAdPhaseActive=true;
						    });
						  }
						  function flushPendingMasterReload(){
						    var p=window.__stromPendingMasterReload;
						    if(!p)return;
						    window.__stromPendingMasterReload=null;
						    try{
						      if(p.file&&window.__stromApplyMasterFile){
						        window.__stromApplyMasterFile(p.file,p.pos||0);
						      }else if(window.__stromReloadMaster){
						        window.__stromReloadMaster(true);
						      }
						    }catch(e){}
						  }
						  function finishAdSlot(){
						    var now=Date.now();
						    if(window.__stromFinishAdAt&&now-window.__stromFinishAdAt<700)return;
						    window.__stromFinishAdAt=now;
						    var blocked=false;
						    eachPlayerDoc(function(doc){
						      if(isAdPlaybackActive(doc))blocked=true;
						    });
						    if(blocked){markAdPhase();return;}
						    eachPlayerDoc(function(doc){
						      hideAdUi(doc);
						      var skip=doc.querySelector(
						        '.rmp-ad-container-skip:not(.rmp-ad-container-skip-waiting),'+
						        '.allplay__skip-ads,.allplay__ads--skip,[data-allplay="skip-ads"]'
						      );
						      if(skip&&vis(skip))clickEl(skip);
						      var playAds=doc.querySelector('[data-allplay="play-ads"]');
						      if(playAds&&vis(playAds))clickEl(playAds);
						    });
						    onAdPhaseEnded();
						  }
						  window.__stromFinishAdSlot=finishAdSlot;
						  window.__stromOnAdPhaseEnded=onAdPhaseEnded;
						  var oc=console.warn;
						  console.warn=function(){
						    var msg=arguments[0];
						    if(typeof msg==='string'){
						      if(/adtagstartloading/i.test(msg))markAdPhase();
						      if(/safetyTimeOut/i.test(msg)&&window.__stromAdPhaseActive)setTimeout(finishAdSlot,80);
						      if(/no\\s*fill|empty\\s*vast|vast.*empty|nobanner/i.test(msg))setTimeout(finishAdSlot,100);
						    }
						    return oc.apply(console,arguments);
						  };
						  if(window.fetch){
						    var f=window.fetch;
						    window.fetch=function(i,n){
						      var u=typeof i==='string'?i:(i&&i.url?i.url:'');
						      return f.apply(this,arguments).then(function(r){
						        if(/vast|adstag|video-steam|adtag|preroll|vpaid/i.test(u)&&r.ok){
						          return r.clone().text().then(function(t){
						            if(isEmptyVast(t)){
						              markAdPhase();
						              setTimeout(finishAdSlot,100);
						            }
						            return r;
						          }).catch(function(){return r;});
						        }
						        return r;
						      });
						    };
						  }
						  function openAdExternally(href){
						    try{
						      var b=window.StromExternalLink;
						      if(!b&&window.parent!==window){try{b=window.parent.StromExternalLink;}catch(e1){}}
						      if(!b&&window.top){try{b=window.top.StromExternalLink;}catch(e2){}}
						      if(b&&typeof b.open==='function'){b.open(String(href||''));finishAdSlot();return true;}
						    }catch(e){}
						    return false;
						  }
						  document.addEventListener('click',function(e){
						    var t=e.target;
						    if(!t||!t.closest)return;
						    var a=t.closest('a[href]');
						    if(!a)return;
						    var href=String(a.href||'');
						    if(/click\\.|raffsieuq|bridge2same|atddmn|rka2\\.lol|landing=/i.test(href)){
						      e.preventDefault();e.stopImmediatePropagation();
						      openAdExternally(href);
						    }
						  },true);
						  try{
						    var oo=window.open;
						    window.open=function(u,t,f){
						      var s=String(u||'');
						      if(/click\\.|raffsieuq|bridge2same|atddmn|rka2\\.lol|landing=/i.test(s)){
						        openAdExternally(s);
						        return null;
						      }
						      return oo.apply(window,arguments);
						    };
						  }catch(e){}
						  var lastTimerVal='',lastTimerChange=0,stuckChecks=0,adPodInactiveSince=0;
						  setInterval(function(){
						    var podActive=false;
						    eachPlayerDoc(function(doc){
						      if(isAdPodActive(doc))podActive=true;
						    });
						    if(podActive){
						      adPodInactiveSince=0;
						      window.__stromAdPhaseActive=true;
						      eachPlayerDoc(function(doc){
						        if(!isAdUiVisible(doc))return;
						        var timer=doc.querySelector('.allplay__ads--timer');
						        if(!timer||!vis(timer))return;
						        var span=timer.querySelector('span');
						        var val=span?String(span.textContent||'').trim():'';
						        var now=Date.now();
						        if(val!==lastTimerVal){lastTimerVal=val;lastTimerChange=now;stuckChecks=0;return;}
						        if(now-lastTimerChange<6000)return;
						        stuckChecks++;
						        if(stuckChecks>=2){
						          var skip=doc.querySelector('.rmp-ad-container-skip:not(.rmp-ad-container-skip-waiting)');
						          if(skip&&vis(skip)&&clickEl(skip))return;
						        }
						        if(stuckChecks>=4){
						          var adV=doc.querySelector('.rmp-ad-vast-video-player');
						          var adVideoDead=!adV||adV.paused||adV.ended||(adV.readyState<2&&adV.currentTime<0.05);
						          if(adVideoDead){
						            console.warn('[strom] stuck ad timer -> finish');
						            finishAdSlot();
						          }
						        }
						      });
						    }else if(window.__stromAdPhaseActive){
						      if(!adPodInactiveSince)adPodInactiveSince=Date.now();
						      if(Date.now()-adPodInactiveSince>=600){
						        adPodInactiveSince=0;
						        lastTimerVal='';lastTimerChange=0;stuckChecks=0;
						        onAdPhaseEnded();
						      }
						    }
						  },1000);
						})();
						""",
						null
				);
			}
			// Installs once per window, resets window.__stromPlaybackStarted to false and defines
			// window.__stromTvAutoStartPlayback, which works on the first #allplay window found,
			// or this one, and returns true or false. It gives up while any such window has
			// __stromTvStreamSwitchPending and returns true once playback has started. Otherwise
			// it takes the first applicable step: click a visible, not hidden play-ads control;
			// return false while the ad video plays; record playback for a video unpaused past 0.5
			// s; click a visible skip, overlaid play or play button; or call play() on a paused or
			// ended video.
			if (view != null) {
				// Eight timers at 0, 300, 800, 1500, 3000, 6000, 9000 and 15000 ms call the
				// autostart function, each only if window.__stromAutoPlayOnOpenEnabled is exactly
				// true at that moment and playback has not started, so a flag set later still lets
				// the remaining timers act.
				view.evaluateJavascript(
						"""

						(function(){
						  if(window.__stromAutoStartInstalled)return;
						  window.__stromAutoStartInstalled=true;
						  function vis(el){if(!el)return false;var s=getComputedStyle(el);return s.display!=='none'&&s.visibility!=='hidden'&&el.offsetParent!==null;}
						  function click(el){if(!el)return false;try{el.click();return true;}catch(e){return false;}}
						  function collectAllplayWins(rootWin,depth,out){
						    if(!rootWin||depth>4)return;
						    try{
						      var doc=rootWin.document;
						      if(doc&&doc.getElementById('allplay'))out.push(rootWin);
						      var frames=doc?doc.querySelectorAll('iframe'):[];
						      for(var i=0;i<frames.length;i++){try{collectAllplayWins(frames[i].contentWindow,depth+1,out);}catch(e){}}
						    }catch(e){}
						  }
						  function playerWin(){
						    var wins=[];
						    collectAllplayWins(window,0,wins);
						    return wins[0]||window;
						  }
						  function q(sel){var w=playerWin();try{return w.document.querySelector(sel);}catch(e){return null;}}
						  function qv(sel){var w=playerWin();try{return w.document.querySelector('video');}catch(e){return null;}}
						  function streamSwitchPending(){
						    try{
						      var wins=[];
						      collectAllplayWins(window,0,wins);
						      for(var i=0;i<wins.length;i++){
						        if(wins[i].__stromTvStreamSwitchPending)return true;
						      }
						    }catch(e){}
						    return !!window.__stromTvStreamSwitchPending;
						  }
						  window.__stromPlaybackStarted=false;
						  window.__stromTvAutoStartPlayback=function(){
						    if(streamSwitchPending())return false;
						    if(window.__stromPlaybackStarted)return true;
						    var w=playerWin();
						    var doc=null;
						    try{doc=w.document;}catch(e){}
						    if(!doc)return false;
						    function vis(el){if(!el)return false;var s=getComputedStyle(el);return s.display!=='none'&&s.visibility!=='hidden'&&el.offsetParent!==null;}
						    var playAds=doc.querySelector('[data-allplay="play-ads"]');
						    if(playAds&&vis(playAds)&&!playAds.classList.contains('hidden'))return click(playAds);
						    var adV=doc.querySelector('.rmp-ad-vast-video-player');
						    if(adV&&!adV.paused&&!adV.ended&&adV.currentTime>0.05)return false;
						    var v=qv('video#player')||qv('video');
						    if(v&&!v.paused&&v.currentTime>0.5){window.__stromPlaybackStarted=true;return true;}
						    var skip=q('.allplay__skip');
						    if(skip&&vis(skip))return click(skip);
						    var overlaid=doc.querySelector('button[data-allplay="play"].allplay__control--overlaid')||
						      doc.querySelector('.allplay__control--overlaid[data-allplay="play"]');
						    if(overlaid&&vis(overlaid))return click(overlaid);
						    var btn=q('button[data-allplay="play"]');
						    if(btn&&vis(btn))return click(btn);
						    if(v&&(v.paused||v.ended)){try{v.play();return true;}catch(e){}}
						    return false;
						  };
						  [0,300,800,1500,3000,6000,9000,15000].forEach(function(ms){
						    setTimeout(function(){
						      if(window.__stromAutoPlayOnOpenEnabled!==true)return;
						      if(!window.__stromPlaybackStarted)window.__stromTvAutoStartPlayback&&window.__stromTvAutoStartPlayback();
						    },ms);
						  });
						})();
						""",
						null
				);
			}
			if (view != null) {
				// Sets window.__stromMasterSessionReady here and, when reachable, on the
				// #strom-player frame's window; the resume and start-from-beginning functions
				// accept that flag in place of their media readiness checks. A frame whose window
				// throws on write leaves only the outer flag set.
				view.evaluateJavascript(
						"(function(){\n" +
						"  window.__stromMasterSessionReady=true;\n" +
						"  try{\n" +
						"    var f=document.getElementById('strom-player');\n" +
						"    if(f&&f.contentWindow)f.contentWindow.__stromMasterSessionReady=true;\n" +
						"  }catch(e){}\n" +
						"})();",
						null
				);
			}
		}
		// TV mode adds, in order: the resume-prompt hider again, autostart retries, the D-pad
		// bridge, the boot guard style, a style helper, the progress script, D-pad navigation, six
		// delayed WebViewTask posts, optional autoplay retries and one delayed
		// ReloadWithPositionTask.
		if (tvMode) {
			if (view != null) {
				// Queued before the progress script, which calls window.__stromHideNativeTimeSave
				// when that is a function.
				view.evaluateJavascript(
						"""

						(function() {
						  function dismissNativeTimeSave(el) {
						    if (!el || el.dataset.stromDismissed === '1') return;
						    el.dataset.stromDismissed = '1';
						  }
						  function hideNativeTimeSave() {
						    var dismissed = false;
						    try {
						      document.querySelectorAll('.time_save').forEach(function(el) {
						        if (el.dataset.stromDismissed !== '1') dismissed = true;
						        dismissNativeTimeSave(el);
						        el.style.setProperty('display', 'none', 'important');
						        el.style.setProperty('visibility', 'hidden', 'important');
						        el.style.setProperty('pointer-events', 'none', 'important');
						        el.setAttribute('aria-hidden', 'true');
						      });
						      if (dismissed) {
						        setTimeout(function() {
						          try {
						            if (typeof window.__stromTvShowChrome === 'function') window.__stromTvShowChrome();
						            if (typeof window.__stromTvMarkFocusable === 'function') window.__stromTvMarkFocusable();
						          } catch (e) {}
						        }, 150);
						      }
						    } catch (e) {}
						  }
						  if (!document.getElementById('strom-hide-time-save')) {
						    var style = document.createElement('style');
						    style.id = 'strom-hide-time-save';
						    style.textContent = '.time_save{display:none!important;visibility:hidden!important;pointer-events:none!important;opacity:0!important;}';
						    (document.head || document.documentElement).appendChild(style);
						  }
						  window.__stromHideNativeTimeSave = hideNativeTimeSave;
						  hideNativeTimeSave();
						  if (!window.__stromHideTimeSaveObserver) {
						    window.__stromHideTimeSaveObserver = true;
						    var root = document.getElementById('allplay') || document.body;
						    if (root && typeof MutationObserver !== 'undefined') {
						      new MutationObserver(hideNativeTimeSave).observe(root, {
						        childList: true,
						        subtree: true
						      });
						    }
						  }
						})();
						""",
						null
				);
			}
			if (view != null) {
				// Second hand-off to scheduleAutoStartRetries on this page in TV mode, after the
				// one in onPageStarted.
				TvPlayerBridge.scheduleAutoStartRetries(view);
			}
			if (view != null) {
				// attachDpadBridge gets the view before the boot guard style and before
				// injectDpadNavigation later in this block.
				UiHelpers.attachDpadBridge(view);
			}
			if (view != null) {
				// Adds once, by id strom-tv-boot-guard, a rule that hides the controls and
				// .selects blocks inside #allplay and blocks their pointer events for as long as
				// #allplay lacks class strom-tv-active.
				view.evaluateJavascript(
						"(function() {\n" +
						"  if (document.getElementById('strom-tv-boot-guard')) return;\n" +
						"  var style = document.createElement('style');\n" +
						"  style.id = 'strom-tv-boot-guard';\n" +
						"  style.textContent = [\n" +
						"    '#allplay:not(.strom-tv-active) .allplay__controls,',\n" +
						"    '#allplay:not(.strom-tv-active) .selects,',\n" +
						"    '#allplay:not(.strom-tv-active) .selects.ui{',\n" +
						"    'display:none!important;visibility:hidden!important;pointer-events:none!important}'\n" +
						"  ].join('');\n" +
						"  (document.head || document.documentElement).appendChild(style);\n" +
						"})();",
						null
				);
			}
			if (view != null) {
				TvPlayerBridge.injectRutubeStyle(view);
			}
			// Installs once per window (window.__stromProgressWatcher). __stromTvCollectProgress
			// returns buildSnapshot as JSON, or null when position and duration are both zero.
			// Position comes from video.currentTime, then the slider's aria-valuenow, then the
			// clock text; parseClock reads 12:34 as 754, 1:02:03 as 3723 and any other shape as 0.
			// Season and episode come from the active select item's data-id, the first number in
			// the label, fileList.active, then the URL query. completed is true with under 30 s
			// left: 1480 of 1500 leaves 20.
			if (view != null) {
				// Saves go to StromTvPlayer.onProgressSave, looked up on this window, its parents,
				// then top, else to window.__stromTvOnProgressSave. Pause, ended, a hidden page
				// and, 600 ms after them, clicks on select items or prev/next force one;
				// timeupdate while playing saves every 30000 ms. Hooks attach to the first video
				// found, retried by an observer and a 2000 ms interval for up to 30 ticks.
				// __stromTvResumeAt rejects targets below 1 s and sets the slider as a percentage,
				// 600 of 2400 s giving 25, once ready; otherwise it polls every 500 ms for up to
				// 60000 ms.
				view.evaluateJavascript(
						"""

						(function() {
						  if (typeof window.__stromHideNativeTimeSave === 'function') {
						    window.__stromHideNativeTimeSave();
						  }
						  if (window.__stromProgressWatcher) return;
						  window.__stromProgressWatcher = true;
						  var lastProgressSaveMs = 0;
						  var progressHooksInstalled = false;
						  function getStromTvPlayer() {
						    try {
						      if (window.StromTvPlayer) return window.StromTvPlayer;
						      var w = window;
						      while (w) {
						        if (w.StromTvPlayer) return w.StromTvPlayer;
						        if (!w.parent || w === w.parent) break;
						        w = w.parent;
						      }
						      if (window.top && window.top !== window && window.top.StromTvPlayer) {
						        return window.top.StromTvPlayer;
						      }
						    } catch (e) {}
						    return null;
						  }
						  function getVideo() {
						    return document.querySelector('video.allplay__video') ||
						      document.querySelector('video#player') ||
						      document.querySelector('video');
						  }
						  function pickInt(v) {
						    var n = parseInt(v, 10);
						    return isFinite(n) && n > 0 ? n : null;
						  }
						  function readSelectInt(selectName) {
						    var item = document.querySelector('.select[data-select="' + selectName + '"] .select__drop-item.active');
						    if (item) {
						      var id = pickInt(item.getAttribute('data-id'));
						      if (id) return id;
						    }
						    var label = document.querySelector('.select[data-select="' + selectName + '"] .select__item-text');
						    if (label) {
						      var m = (label.textContent || '').match(/\\d+/);
						      if (m) return pickInt(m[0]);
						    }
						    return null;
						  }
						  function readTranslationId() {
						    var item = document.querySelector('.select[data-select="translationType1"] .select__drop-item.active');
						    if (item) {
						      var raw = item.getAttribute('data-id') || '';
						      var tm = raw.match(/t(\\d+)/i);
						      if (tm) return pickInt(tm[1]);
						    }
						    try {
						      if (typeof fileList !== 'undefined' && fileList && fileList.active && fileList.active.id_translation > 0) {
						        return fileList.active.id_translation;
						      }
						    } catch (e) {}
						    return null;
						  }
						  function parseClock(text) {
						    var parts = (text || '').trim().split(':').map(function(x) { return parseInt(x, 10); });
						    if (!parts.length || parts.some(function(x) { return !isFinite(x); })) return 0;
						    if (parts.length === 2) return parts[0] * 60 + parts[1];
						    if (parts.length === 3) return parts[0] * 3600 + parts[1] * 60 + parts[2];
						    return 0;
						  }
						  function buildSnapshot() {
						    var video = getVideo();
						    var positionSec = 0;
						    var durationSec = 0;
						    if (video) {
						      if (isFinite(video.currentTime) && video.currentTime > 0) positionSec = Math.floor(video.currentTime);
						      if (isFinite(video.duration) && video.duration > 0) durationSec = Math.floor(video.duration);
						    }
						    var seek = document.querySelector('input[data-allplay="seek"]');
						    if (seek) {
						      var max = parseFloat(seek.getAttribute('aria-valuemax'));
						      if ((!durationSec || durationSec <= 0) && isFinite(max) && max > 0) durationSec = Math.floor(max);
						      if (!positionSec) {
						        var now = parseFloat(seek.getAttribute('aria-valuenow'));
						        if (isFinite(now) && now > 0) positionSec = Math.floor(now);
						      }
						    }
						    if (!positionSec) {
						      var timeEl = document.querySelector('.allplay__time--current');
						      if (timeEl) positionSec = parseClock(timeEl.textContent);
						    }
						    var season = readSelectInt('seasonType1');
						    var episode = readSelectInt('episodeType1');
						    var translationId = readTranslationId();
						    try {
						      if (typeof fileList !== 'undefined' && fileList && fileList.active) {
						        if (!season && fileList.active.seasons > 0) season = fileList.active.seasons;
						        if (!episode && fileList.active.episode > 0) episode = fileList.active.episode;
						        if (!translationId && fileList.active.id_translation > 0) translationId = fileList.active.id_translation;
						      }
						    } catch (e) {}
						    try {
						      var params = new URLSearchParams(location.search);
						      if (!season) season = pickInt(params.get('season'));
						      if (!episode) episode = pickInt(params.get('episode'));
						    } catch (e) {}
						    if (!positionSec && !durationSec) return null;
						    return {
						      position_sec: positionSec,
						      duration_sec: durationSec > 0 ? durationSec : null,
						      season: season,
						      episode: episode,
						      translation_id: translationId,
						      completed: durationSec > 0 && positionSec > 0 && (durationSec - positionSec) < 30
						    };
						  }
						  window.__stromTvCollectProgress = function() {
						    var snap = buildSnapshot();
						    return snap ? JSON.stringify(snap) : null;
						  };
						  function notifyProgressSave() {
						    lastProgressSaveMs = Date.now();
						    var host = getStromTvPlayer();
						    if (window.__stromProgressLog) {
						      window.__stromProgressLog('notifyProgressSave', {
						        hasHost: !!host,
						        hasOnProgressSave: !!(host && host.onProgressSave),
						        hasFallback: !!window.__stromTvOnProgressSave
						      });
						    }
						    if (host && host.onProgressSave) {
						      try { host.onProgressSave(); } catch (e) {
						        if (window.__stromProgressLog) window.__stromProgressLog('onProgressSave error', String(e));
						      }
						      return;
						    }
						    if (window.__stromTvOnProgressSave) {
						      try { window.__stromTvOnProgressSave(); } catch (e) {
						        if (window.__stromProgressLog) window.__stromProgressLog('fallback save error', String(e));
						      }
						    } else if (window.__stromProgressLog) {
						      window.__stromProgressLog('notifyProgressSave: no bridge');
						    }
						  }
						  function syncPlaybackToHost(active) {
						    try { window.__stromTvShellPlaybackActive = !!active; } catch (e) {}
						    try {
						      if (window.parent && window.parent !== window) {
						        window.parent.postMessage({
						          source: 'strom-player',
						          op: 'playbackActive',
						          active: !!active
						        }, '*');
						      }
						    } catch (e) {}
						    var host = getStromTvPlayer();
						    if (host && host.onPlaybackActive) {
						      try {
						        setTimeout(function() {
						          try { host.onPlaybackActive(!!active); } catch (e) {}
						        }, 0);
						      } catch (e) {}
						    }
						  }
						  function maybeNotifyProgressSave(force) {
						    if (!force && Date.now() - lastProgressSaveMs < 25000) return;
						    notifyProgressSave();
						  }
						  function installProgressHooks() {
						    if (progressHooksInstalled) return;
						    var video = getVideo();
						    if (!video) {
						      if (window.__stromProgressLog) window.__stromProgressLog('hooksSkipped', { reason: 'noVideo' });
						      return;
						    }
						    progressHooksInstalled = true;
						    if (window.__stromProgressLog) window.__stromProgressLog('hooksInstalled', { src: 'mobile-progress' });
						    video.addEventListener('play', function() { syncPlaybackToHost(true); });
						    video.addEventListener('pause', function() {
						      syncPlaybackToHost(false);
						      maybeNotifyProgressSave(true);
						    });
						    video.addEventListener('ended', function() {
						      syncPlaybackToHost(false);
						      maybeNotifyProgressSave(true);
						    });
						    video.addEventListener('timeupdate', function() {
						      if (video.paused) return;
						      if (Date.now() - lastProgressSaveMs >= 30000) notifyProgressSave();
						    });
						    document.addEventListener('visibilitychange', function() {
						      if (document.visibilityState === 'hidden') maybeNotifyProgressSave(true);
						    });
						    if (!video.paused && !video.ended) {
						      syncPlaybackToHost(true);
						    }
						  }
						  installProgressHooks();
						  document.addEventListener('click', function(e) {
						    var t = e.target;
						    if (!t || !t.closest) return;
						    if (t.closest('.select__drop-item') || t.closest('[data-allplay="prev"]') || t.closest('[data-allplay="next"]')) {
						      setTimeout(function() { maybeNotifyProgressSave(true); }, 600);
						    }
						  }, true);
						  var root = document.getElementById('allplay') || document.body;
						  if (root && typeof MutationObserver !== 'undefined') {
						    new MutationObserver(function() {
						      installProgressHooks();
						    }).observe(root, { childList: true, subtree: true, attributes: true, attributeFilter: ['class', 'aria-valuenow', 'aria-valuemax'] });
						  }
						  var boot = 0;
						  var bootTimer = setInterval(function() {
						    installProgressHooks();
						    if (++boot >= 30 || progressHooksInstalled) clearInterval(bootTimer);
						  }, 2000);
						  window.__stromTvResumeAt = function(sec) {
						    var target = Number(sec);
						    if (!isFinite(target) || target < 1) return false;
						    var video = getVideo();
						    if (!video) return false;
						    function isMasterSessionReadyForResume() {
						      if (window.__stromMasterSessionReady) return true;
						      return !!(video.readyState >= 2 && isFinite(video.duration) && video.duration > target + 5);
						    }
						    function seekToPositionViaSlider(pos) {
						      var seek = document.querySelector('input[data-allplay="seek"]');
						      if (!seek || !isFinite(video.duration) || video.duration <= pos + 5) return false;
						      var pct = (pos / video.duration) * 100;
						      if (!isFinite(pct)) return false;
						      seek.value = String(pct);
						      seek.setAttribute('seek-value', String(pct));
						      seek.setAttribute('aria-valuenow', String(Math.floor(pos)));
						      seek.setAttribute('aria-valuemax', String(Math.floor(video.duration)));
						      seek.style.setProperty('--value', pct + '%');
						      seek.dispatchEvent(new Event('input', { bubbles: true }));
						      seek.dispatchEvent(new Event('change', { bubbles: true }));
						      return true;
						    }
						    function cleanupResumeWait() {
						      video.__stromResumeTarget = 0;
						      video.removeEventListener('loadedmetadata', onReady);
						      video.removeEventListener('durationchange', onReady);
						      video.removeEventListener('canplay', onReady);
						      if (video.__stromResumePollTimer) {
						        clearInterval(video.__stromResumePollTimer);
						        video.__stromResumePollTimer = null;
						      }
						    }
						    function applySeek() {
						      if (!isMasterSessionReadyForResume()) return false;
						      if (!seekToPositionViaSlider(target)) return false;
						      if (video.paused) {
						        try { video.play(); } catch (e) {}
						        try {
						          var btn = document.querySelector('button[data-allplay="play"]');
						          if (btn && btn.offsetWidth > 0) btn.click();
						        } catch (e) {}
						      }
						      syncPlaybackToHost(!video.paused && !video.ended);
						      return true;
						    }
						    if (applySeek()) return true;
						    if (video.__stromResumeTarget === target) return false;
						    video.__stromResumeTarget = target;
						    function onReady() {
						      if (applySeek()) cleanupResumeWait();
						    }
						    video.addEventListener('loadedmetadata', onReady);
						    video.addEventListener('durationchange', onReady);
						    video.addEventListener('canplay', onReady);
						    if (!video.__stromResumePollTimer) {
						      video.__stromResumePollTimer = setInterval(function() {
						        if (applySeek()) cleanupResumeWait();
						      }, 500);
						      setTimeout(function() {
						        if (video.__stromResumePollTimer) {
						          clearInterval(video.__stromResumePollTimer);
						          video.__stromResumePollTimer = null;
						        }
						      }, 60000);
						    }
						    return false;
						  };
						  window.__stromTvStartFromBeginning = function() {
						    var video = getVideo();
						    if (!video) return false;
						    function isMasterSessionReadyForResume() {
						      if (window.__stromMasterSessionReady) return true;
						      return !!(video.readyState >= 1 && isFinite(video.duration) && video.duration > 0);
						    }
						    function applySeek() {
						      if (!isMasterSessionReadyForResume()) return false;
						      var seek = document.querySelector('input[data-allplay="seek"]');
						      if (seek) {
						        seek.value = '0';
						        seek.setAttribute('seek-value', '0');
						        seek.setAttribute('aria-valuenow', '0');
						        seek.style.setProperty('--value', '0%');
						        seek.dispatchEvent(new Event('input', { bubbles: true }));
						        seek.dispatchEvent(new Event('change', { bubbles: true }));
						      }
						      if (video.paused) {
						        try { video.play(); } catch (e) {}
						        try {
						          var btn = document.querySelector('button[data-allplay="play"]');
						          if (btn && btn.offsetWidth > 0) btn.click();
						        } catch (e) {}
						      }
						      syncPlaybackToHost(!video.paused && !video.ended);
						      return true;
						    }
						    if (applySeek()) return true;
						    if (video.__stromStartFromBeginningPending) return false;
						    video.__stromStartFromBeginningPending = true;
						    function onReady() {
						      if (applySeek()) {
						        video.__stromStartFromBeginningPending = false;
						        video.removeEventListener('loadedmetadata', onReady);
						        video.removeEventListener('durationchange', onReady);
						        video.removeEventListener('canplay', onReady);
						      }
						    }
						    video.addEventListener('loadedmetadata', onReady);
						    video.addEventListener('durationchange', onReady);
						    video.addEventListener('canplay', onReady);
						    return false;
						  };
						})();
						""",
						null
				);
			}
			if (view != null) {
				TvPlayerBridge.injectDpadNavigation(view);
			}
			if (view != null) {
				// WebViewTask with argument 7 is posted six times, at 400, 1000, 2000, 4000, 7000
				// and 12000 ms from now, as six separate instances; View.postDelayed runs each on
				// the UI thread after its delay.
				long[] delays = {400L, 1000L, 2000L, 4000L, 7000L, 12000L};
				for (long delay : delays) {
					view.postDelayed(new WebViewTask(view, 7), delay);
				}
			}
			// Autoplay retries are scheduled only when isAutoPlayOnOpenEnabled returns true for
			// this view, with false as the second argument.
			if (view != null && TvPlayerBridge.isAutoPlayOnOpenEnabled(view)) {
				TvPlayerBridge.scheduleAutoPlayRetries(view, false);
			}
			if (view != null) {
				TvPlayerBridge.cancelPendingTasks(view, 1470611506);
				// The key passed to cancelPendingTasks is the one postDelayedTask then uses for a
				// single ReloadWithPositionTask at 2500 ms, so each page finish pairs a cancel and
				// a post under that key.
				TvPlayerBridge.postDelayedTask(view, 1470611506, 2500L, new ReloadWithPositionTask(view, 5));
			}
		}
	}

	/**
	 * With trustSsl false, as the constructor sets it, every SSL error ends in handler.cancel,
	 * which stops the load; a null handler is left alone in both branches.
	 */
	@Override
	public final void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
		if (trustSsl) {
			if (handler != null) {
				handler.proceed();
				return;
			}
		} else {
			if (handler != null) {
				handler.cancel();
			}
		}
	}

	/**
	 * WebView calls this overload from API 24 on. A request whose URI is null is checked as an
	 * empty string, and isForMainFrame lets shouldOverrideUrl treat main-frame and subframe
	 * navigations differently. Returning true keeps the WebView from loading the URL itself.
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
		final Uri uri = request.getUrl();
		final String url = uri != null ? uri.toString() : null;
		final String safeUrl = url != null ? url : "";
		return AppUtilsKt.shouldOverrideUrl(view, safeUrl, request.isForMainFrame(), homeUrl, currentUrl);
	}

	/**
	 * Older WebView versions call this String overload, which carries no frame information, so
	 * every URL is passed as a main-frame navigation; unlike the other overload, a null url
	 * reaches shouldOverrideUrl as null.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		return AppUtilsKt.shouldOverrideUrl(view, url, true, homeUrl, currentUrl);
	}
}

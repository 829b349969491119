/*
 * WebView for TV remotes that decides on each key-down whether to forward the key to scripts in
 * the page, move or drop focus itself, or let WebView handle it. dispatchKeyEvent checks the two
 * hook flags first, then back handling, then handleDpadKey. The global focus listener is
 * registered on attach and removed on detach, and onFocusWithinChanged is told false whenever this
 * class clears focus out of the view.
 */
package unnamed;

import android.content.Context;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TvWebView extends WebView {
   public Function0 onTvBackExit;
   public boolean delegateDpadToDom;
   public boolean useStraversTvKeyHooks;
   /**
    * Starts true, so by default back clears focus held within this view.
    */
   public boolean escapeBackToPage = true;
   public Function1 onFocusWithinChanged;
   public final FocusChangeListener focusChangeListener = new FocusChangeListener(this, 1);

   public TvWebView(Context context) {
      super(context, null);

      ViewSetup.attach(this, new WebViewSetupLambda(0, this));
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Added on each attach and removed in onDetachedFromWindow, so a detached view leaves no
      // listener on the old view tree observer.
      this.getViewTreeObserver().addOnGlobalFocusChangeListener(this.focusChangeListener);
   }

   @Override
   public final void onDetachedFromWindow() {
      this.getViewTreeObserver().removeOnGlobalFocusChangeListener(this.focusChangeListener);
      super.onDetachedFromWindow();
   }

   public final void setOnTvBackExit(Function0 onTvBackExit) {
      this.onTvBackExit = onTvBackExit;
   }

   public final Function0 getOnTvBackExit() {
      return this.onTvBackExit;
   }

   public final void setDelegateDpadToDom(boolean delegateDpadToDom) {
      this.delegateDpadToDom = delegateDpadToDom;
   }

   public final boolean getDelegateDpadToDom() {
      return this.delegateDpadToDom;
   }

   public final void setUseStraversTvKeyHooks(boolean useStraversTvKeyHooks) {
      this.useStraversTvKeyHooks = useStraversTvKeyHooks;
   }

   public final boolean getUseStraversTvKeyHooks() {
      return this.useStraversTvKeyHooks;
   }

   public final void setEscapeBackToPage(boolean escapeBackToPage) {
      this.escapeBackToPage = escapeBackToPage;
   }

   public final boolean getEscapeBackToPage() {
      return this.escapeBackToPage;
   }

   public final void setOnFocusWithinChanged(Function1 onFocusWithinChanged) {
      this.onFocusWithinChanged = onFocusWithinChanged;
   }

   public final Function1 getOnFocusWithinChanged() {
      return this.onFocusWithinChanged;
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      // Only key-down events are intercepted; key-up and other actions go straight to WebView.
      if (event.getAction() == 0) {
         // Both flags must be set for any key to reach the page scripts.
         if (this.delegateDpadToDom && this.useStraversTvKeyHooks) {
            int keyCode = event.getKeyCode();
            Lazy dpadHookScript = TvPlayerBridge.dpadHookScript;
            if (this.getDelegateDpadToDom()) {
               // TvPlayerBridge.handleDpadKey gets first chance at every key; the fixed mappings
               // below apply only to keys it does not consume.
               if (TvPlayerBridge.handleDpadKey(this, keyCode)) {
                  return true;
               }

               // Each key matched below runs one page script and returns true regardless of the
               // script's result; the evaluateJavascript calls pass no callback, so results are
               // discarded.
               if (keyCode == 23) {
                  UiHelpers.runDpadScript(this, "activate", null);
                  return true;
               }

               if (keyCode == 62) {
                  this.evaluateJavascript("(function(){try{return !!(window.__stromTvTogglePlay&&window.__stromTvTogglePlay());}catch(e){return false;}})();", null);
                  return true;
               }

               if (keyCode == 66 || keyCode == 160) {
                  UiHelpers.runDpadScript(this, "activate", null);
                  return true;
               }

               if (keyCode == 85) {
                  this.evaluateJavascript("(function(){try{return !!(window.__stromTvTogglePlay&&window.__stromTvTogglePlay());}catch(e){return false;}})();", null);
                  return true;
               }

               if (keyCode == 86) {
                  this.evaluateJavascript("(function(){try{return !!(window.__stromTvPause&&window.__stromTvPause());}catch(e){return false;}})();", null);
                  return true;
               }

               if (keyCode == 89) {
                  // Two key codes seek back 10 and two seek forward 10 through __stromTvSeekBy;
                  // the page functions are optional, and the toggle and pause scripts also catch
                  // errors and return false.
                  this.evaluateJavascript("(function(){ return !!(window.__stromTvSeekBy && window.__stromTvSeekBy(-10)); })();", null);
                  return true;
               }

               if (keyCode == 90) {
                  this.evaluateJavascript("(function(){ return !!(window.__stromTvSeekBy && window.__stromTvSeekBy(10)); })();", null);
                  return true;
               }

               if (keyCode == 126 || keyCode == 127) {
                  this.evaluateJavascript("(function(){try{return !!(window.__stromTvTogglePlay&&window.__stromTvTogglePlay());}catch(e){return false;}})();", null);
                  return true;
               }

               if (keyCode == 274) {
                  this.evaluateJavascript("(function(){ return !!(window.__stromTvSeekBy && window.__stromTvSeekBy(10)); })();", null);
                  return true;
               }

               if (keyCode == 275) {
                  this.evaluateJavascript("(function(){ return !!(window.__stromTvSeekBy && window.__stromTvSeekBy(-10)); })();", null);
                  return true;
               }
            }
         }

         // With both flags set, back is always consumed here; the bridge is asked for a back
         // action only when InitialValue.tvBackHook is enabled.
         if (this.delegateDpadToDom && this.useStraversTvKeyHooks && event.getKeyCode() == 4) {
            if (InitialValue.tvBackHook.isEnabled()) {
               TvPlayerBridge.queryBackAction(new WebViewBackLambda(this, 0), new ViewActionLambda(6, this), this);
               return true;
            } else {
               return true;
            }
         }

         // Reached when either flag is off or the key had no page mapping.
         if (this.handleDpadKey(event)) {
            return true;
         }
      }

      return super.dispatchKeyEvent(event);
   }

   public final boolean handleDpadKey(KeyEvent event) {
      switch(event.getKeyCode()) {
      case 4:
         // Back leaves the page's focus only when escapeBackToPage is set and focus is on or
         // inside this view; otherwise it falls through to WebView.
         if (this.escapeBackToPage && (this.hasFocus() || this.findFocus() != null)) {
            return this.handleBackKey();
         }
         break;
      case 19:
      case 20:
      case 21:
      case 22:
         // When the page handles arrows, they are left to WebView untouched.
         if (this.delegateDpadToDom) {
            return false;
         }

         // Maps the four arrow key codes to the View focus directions FocusFinder expects.
         Integer direction;
         switch(event.getKeyCode()) {
         case 19:
            direction = 33;
            break;
         case 20:
            direction = 130;
            break;
         case 21:
            direction = 17;
            break;
         case 22:
            direction = 66;
            break;
         default:
            direction = null;
         }

         if (direction != null) {
            int focusDirection = direction;
            View focused = this.findFocus();
            // With nothing focused inside, the search starts from the WebView itself.
            if (focused == null) {
               focused = this;
            }

            View next = FocusFinder.getInstance().findNextFocus(this, focused, focusDirection);
            // Leaving the view in that direction clears focus and reports false; the key still
            // returns false, so WebView's own dispatch runs either way.
            if (next == null || !VideoPlayerUi.isDescendant(this, next)) {
               this.clearFocus();
               Function1 listener = this.onFocusWithinChanged;
               if (listener != null) {
                  listener.invoke(Boolean.FALSE);
               }

               return false;
            }
         }
      }

      return false;
   }

   public final boolean handleBackKey() {
      // Without focus on or inside this view, back is not consumed and the caller falls through to
      // WebView.
      if (!this.hasFocus() && this.findFocus() == null) {
         return false;
      } else {
         // Otherwise focus is dropped, the listener hears false, and returning true consumes the
         // key.
         this.clearFocus();
         Function1 listener = this.onFocusWithinChanged;
         if (listener != null) {
            listener.invoke(Boolean.FALSE);
         }

         return true;
      }
   }
}

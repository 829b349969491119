/*
 * One Function0 class serves three callbacks chosen by kind, and target holds a different object
 * for each: a MutableState for kind 1, a WebView for kind 3, an array of holders for kind 2, the
 * path that any other kind also takes.
 */
package unnamed;

import android.os.SystemClock;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1 (after each composition of the panel): the global flag follows "TV player in
 * fullscreen". Kind 3 (the controller's blur handler): the page closes its menus. Kind 2 (the
 * holder constructor, FullscreenChromeClient's onShow): notes that the page shows its own
 * fullscreen view.
 */
public final class FocusLambda implements Function0<Unit> {
    public final int kind;
    public final Object target;
    public final boolean tv;

    public FocusLambda(int kind, Object target, boolean tv) {
        this.kind = kind;
        this.target = target;
        this.tv = tv;
    }

    public FocusLambda(CustomViewHolder[] holders, boolean tv) {
        this.kind = 2;
        this.target = holders;
        this.tv = tv;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 1:
                // Only a state holding exactly TRUE, on TV, sets the flag; a null or false value
                // clears it.
                FlagStore.setFlag(this.tv && Boolean.TRUE.equals(((MutableState) this.target).getValue()));
                break;
            // The script checks for the page's function and swallows its errors, so a page without
            // that function does nothing; the null callback drops the result.
            case 3:
                ((WebView) this.target).evaluateJavascript("(function(){try{if(window.__stromTvDismissMenus)window.__stromTvDismissMenus();}catch(e){}})();", null);
                break;
            // Slot 0 of the shared one-element array is replaced, so whoever holds the array sees
            // the latest holder; elapsedRealtime counts from boot and ignores wall-clock changes.
            default:
                ((CustomViewHolder[]) this.target)[0] = new CustomViewHolder(SystemClock.elapsedRealtime());
                break;
        }
        return Unit.INSTANCE;
    }
}

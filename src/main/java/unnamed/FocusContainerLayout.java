/*
 * Wraps a fullscreen view supplied by a page in a full-size focusable frame. Through a global
 * focus listener that is active only while the frame is attached, it reports when focus enters or
 * leaves the frame and its content.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

/**
 * Holds a page's fullscreen view so D-pad focus can be tracked while it shows: the container is
 * focusable itself, and focus entering or leaving it is reported to the focus-within listener.
 * The WebView it came from is kept for handing focus back.
 */
public final class FocusContainerLayout extends FrameLayout {
    public final View content;
    public final WebView webView;
    public Function1 onFocusWithinChanged;
    /**
     * Reads onFocusWithinChanged at each event, so a listener set or replaced later takes effect
     * at once; while none is set, changes are dropped.
     */
    public final ViewTreeObserver.OnGlobalFocusChangeListener focusTracker = new ViewTreeObserver.OnGlobalFocusChangeListener() {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            boolean wasInside = oldFocus != null && VideoPlayerUi.isDescendant(FocusContainerLayout.this, oldFocus);
            boolean inside = newFocus != null && VideoPlayerUi.isDescendant(FocusContainerLayout.this, newFocus);
            Function1 listener = onFocusWithinChanged;
            if (wasInside != inside && listener != null) {
                listener.invoke(Boolean.valueOf(inside));
            }
        }
    };

    public FocusContainerLayout(Activity activity, View content, WebView webView) {
        super(activity);
        this.content = content;
        this.webView = webView;
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Descendants get the first chance at focus; the frame takes focus itself only when none
        // of them can.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        // The -1 width and height are MATCH_PARENT, so content fills the frame.
        addView(content, new FrameLayout.LayoutParams(-1, -1));
    }

    public final void setOnFocusWithinChanged(Function1 listener) {
        this.onFocusWithinChanged = listener;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(this.focusTracker);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removed before super's detach, while getViewTreeObserver still returns the window's
        // observer it was added to; every attach adds it again.
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this.focusTracker);
        super.onDetachedFromWindow();
    }
}

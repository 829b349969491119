/*
 * Turns the window's global focus changes into enter and leave events for one view. Each change
 * tests whether the old focus and the new focus lie under owner, and only a change in that answer
 * reaches the listener, which is read from the owner's field at that moment.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

/**
 * Reports focus entering or leaving a view's subtree to that view's focus-within listener: kind 0
 * for a {@link PlayerHolder}, kind 1 for a {@link TvWebView}. Moves inside the subtree report
 * nothing.
 */
public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final View owner;
    public final int kind;

    public FocusChangeListener(View owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        boolean wasInside = oldFocus != null && VideoPlayerUi.isDescendant(this.owner, oldFocus);
        boolean inside = newFocus != null && VideoPlayerUi.isDescendant(this.owner, newFocus);
        if (wasInside == inside) {
            return;
        }
        // Any kind but 0 casts owner to TvWebView, so owner must match kind.
        Function1 listener = this.kind == 0 ? ((PlayerHolder) this.owner).focusWithinListener : ((TvWebView) this.owner).onFocusWithinChanged;
        if (listener != null) {
            listener.invoke(Boolean.valueOf(inside));
        }
    }
}

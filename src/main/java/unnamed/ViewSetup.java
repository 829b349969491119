/*
 * A static helper with a private constructor. The attached check and the self-removing listener
 * together make onAttached run at most once: now, or at the next attach.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Runs a setup step for a view once it is attached to a window (at once when it already is). */
public final class ViewSetup {
    private ViewSetup() {
    }

    public static void attach(final View view, final Function1 onAttached) {
        if (view.isAttachedToWindow()) {
            onAttached.invoke(view);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing the listener before the call keeps later detach and reattach cycles
                // from running onAttached again.
                v.removeOnAttachStateChangeListener(this);
                onAttached.invoke(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}

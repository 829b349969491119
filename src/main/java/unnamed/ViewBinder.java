/*
 * Shared single instance whose bind ignores the view-state spec and only refreshes the given view.
 */
package unnamed;

import android.view.View;

public final class ViewBinder {
    public static final ViewBinder INSTANCE = new ViewBinder();

    public final void bind(View view, ViewStateSpec viewState) {
        ViewSupport.refresh(view);
    }
}

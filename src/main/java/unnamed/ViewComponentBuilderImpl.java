/*
 * A Hilt view-component builder that stores a View, which build requires before it creates a
 * ViewComponentImpl. The stored view also drives two keyboard helpers: one hides the soft keyboard
 * for its window, and the other picks a view to focus and posts a ViewTask to it.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public class ViewComponentBuilderImpl implements ViewComponentBuilder, ViewWithFragmentComponentBuilder {
    public View view;

    public ViewComponentBuilderImpl(View view) {
        this.view = view;
    }

    public void hideKeyboard() {
        View view = this.view;
        // Does nothing if no view is stored; "input_method" is the InputMethodManager service
        // name.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusAndShowKeyboard() {
        View view = this.view;
        if (view != null) {
            View activeView;
            // A text editor, or a view in edit mode, is focused itself. Otherwise the root's
            // current focus is used, then the content view.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                activeView = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                activeView = view;
            }
            if (activeView == null) {
                activeView = view.getRootView().findViewById(android.R.id.content);
            }
            // The task is posted only when that view's window has focus.
            if (activeView != null && activeView.hasWindowFocus()) {
                activeView.post(new ViewTask(activeView, 1));
            }
        }
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
        // Throws NullPointerException on a null view before storing it.
        view.getClass();
        this.view = view;
        return this;
    }

    @Override
    public ViewComponentImpl build() {
        // Throws if no view was ever set.
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewComponentImpl();
    }

    public ViewComponentBuilderImpl() {}
}

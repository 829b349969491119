package unnamed;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

/**
 * The Hilt component of one view, built by ViewComponentBuilderImpl; the app injects nothing into
 * views, so it provides nothing.
 */
public final class ViewComponentImpl implements ViewComponent, ViewWithFragmentComponent {
}

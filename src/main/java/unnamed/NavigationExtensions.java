/*
 * Two wrappers over NavController.navigate: one pushes a route as given, the other passes the tab
 * options. Neither checks the route string.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/** NavController.navigate calls of the app's graph. */
public final class NavigationExtensions {
    /** navigate(route) with the library's defaults (no options, no navigator extras). */
    public static final void navigate(NavController navController, String route) {
        navController.navigate(route, (NavOptions) null, (Navigator.Extras) null);
    }

    /**
     * Opens a bottom-bar tab: the back stack is popped to home (home kept, no state saved) and the
     * tab is not stacked twice (the options of KeyMapper 25).
     */
    public static final void openTab(NavController navController, String route) {
        // The options lambda runs inside navigate while it builds the NavOptions, and a new one is
        // created at each call.
        navController.navigate(route, new KeyMapper(25));
    }
}

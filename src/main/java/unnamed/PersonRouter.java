/*
 * A single static helper passes a route string and its NavOptions unchanged to
 * NavController.navigate, with null navigator extras, and returns nothing.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/**
 * The person-chip navigation of the movie page (ComposeLambdaWrapper case 15): the router there is
 * the NavHostController, and navigateTo is NavController.navigate(route, options) with no navigator
 * extras (mask is the release build's default-argument mask: bit 2 = extras left out).
 */
public final class PersonRouter {
    public static final void navigateTo(NavController navController, String route, NavOptions options, int mask) {
        navController.navigate(route, options, (Navigator.Extras) null);
    }
}

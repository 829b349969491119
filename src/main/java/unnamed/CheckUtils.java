/*
 * Turns a movie id into a route string and hands it to NavigationExtensions.navigate, so callers
 * need only the controller and the id.
 */
package unnamed;

import androidx.navigation.NavHostController;

/**
 * Navigation helpers of the app's graph. navigateToMovie is what the function references
 * (SettingsStateUpdater 14..22) name: CheckUtils.navigateToMovie(NavHostController, int).
 */
public final class CheckUtils {
    /** Opens the page of the movie with this id (route "movie/{id}"). */
    public static final void navigateToMovie(NavHostController navController, int id) {
        // getClass() only forces a null check: a null controller throws NullPointerException here,
        // before the route is built.
        navController.getClass();
        // For id 42 the route is "movie/42".
        NavigationExtensions.navigate(navController, "movie/" + id);
    }
}

/*
 * Binds a NavHostController and an id. invoke uses id 0 for a downloaded title and every other id
 * for movie feedback, so any unknown id builds a feedback route from its arguments.
 */
package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** The graph's two-argument navigation callbacks. */
public final class NavFunctionLambda implements Function2 {
    public final NavHostController navController;
    public final int id;

    public NavFunctionLambda(NavHostController navController, int id) {
        this.navController = navController;
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        NavHostController navController = this.navController;
        switch (this.id) {
            // profile/downloads: a downloaded title opens its movie page (movie id first; the
            // second argument, the file, is not part of any route)
            case 0:
                // first must be a Number here; any other type throws ClassCastException before
                // navigating.
                CheckUtils.navigateToMovie(navController, ((Number) first).intValue());
                return Unit.INSTANCE;
            // movie page: feedback about this movie (movie id, title); an id given as text is
            // read as a number, anything else leaves the movie out
            default:
                // Traced: 42 or 42L gives 42, the text "42" gives 42, and "abc" or null gives
                // null; a null second argument gives a null title.
                Integer movieId = first instanceof Number ? Integer.valueOf(((Number) first).intValue()) : first != null ? StringsKt.toIntOrNull(first.toString()) : null;
                NavigationExtensions.navigate(navController, NavRoutes.buildFeedbackUrl(movieId, second != null ? second.toString() : null));
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
                CheckUtils.navigateToMovie(navController, ((Number) first).intValue());
                return Unit.INSTANCE;
            // movie page: feedback about this movie (movie id, title)
            default:
                NavigationExtensions.navigate(navController, NavRoutes.buildFeedbackUrl((Integer) first, (String) second));
                return Unit.INSTANCE;
        }
    }
}

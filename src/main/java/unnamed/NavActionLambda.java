/*
 * Each instance binds one NavHostController and a fixed id. invoke switches on that id and either
 * navigates to a route through NavigationExtensions.navigate or, for every id without a case, pops
 * the back stack. The id is the only state, so one class serves many screens, and an id that no
 * case lists becomes a back action instead of an error.
 */
package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The graph's no-argument navigation callbacks (first group; NavActionLambdaAlt is the second, with
 * its own ids). id picks the action; the comment of each case names the destination that gets it.
 * Routes "login" and "register" are the sign-in / sign-up screens.
 */
public final class NavActionLambda implements Function0 {
    public final NavHostController navController;
    public final int id;

    public NavActionLambda(NavHostController navController, int id) {
        this.navController = navController;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        NavHostController navController = this.navController;
        switch (this.id) {
            // favorites tab and profile/favorites: a guest's sign-in button
            case 1:
            case 2:
                // navigate passes no options, so each tap adds a new sign-in entry even if one is
                // already on top.
                NavigationExtensions.navigate(navController, "login");
                return Unit.INSTANCE;
            // movie page: sign in (comments, ratings, lists need an account; unsure)
            case 5:
                NavigationExtensions.navigate(navController, "login");
                return Unit.INSTANCE;
            // settings (app/settings): open the update screen
            case 7:
                NavigationExtensions.navigate(navController, "app/update");
                return Unit.INSTANCE;
            // settings (app/settings), catalog/watch-history, profile/watch-history: sign in
            case 8:
            case 10:
            case 14:
                NavigationExtensions.navigate(navController, "login");
                return Unit.INSTANCE;
            // sign-in screen: go to sign-up (unsure)
            case 17:
                NavigationExtensions.navigate(navController, "register");
                return Unit.INSTANCE;
            // Back: 0 catalog/collections, 3 profile/favorites, 4 movie page, 6 app/settings,
            // 9 catalog/watch-history, 11 catalog (when something is below it), 12 sign-up,
            // 13 profile/watch-history, 15 catalog/studios, 16 sign-in, 18 home/collections,
            // 19 home/studios.
            default:
                // The result of popBackStack is ignored; with nothing to pop it returns false and
                // the callback still returns Unit.
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}

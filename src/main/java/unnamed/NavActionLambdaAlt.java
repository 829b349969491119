/*
 * Works like NavActionLambda but with its own id table. invoke maps the id to a route and calls
 * either navigate, which pushes on top of the current entry, or openTab, which trims the stack
 * before showing a tab. The ids overlap in number with the first group's but mean other actions,
 * so an id has meaning only together with the class that receives it. Any id without a case,
 * including a mistyped one, pops the back stack.
 */
package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The graph's no-argument navigation callbacks (second group, ids apart from NavActionLambda's).
 * Ids 13..22 are the ten callbacks of the profile screen, in its parameter order; 23..27 are the
 * home screen's header and list actions.
 */
public final class NavActionLambdaAlt implements Function0 {
    public final NavHostController navController;
    public final int id;

    public NavActionLambdaAlt(NavHostController navController, int id) {
        this.navController = navController;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        NavHostController navController = this.navController;
        switch (this.id) {
            // sign in: 1 profile/activity, 6 profile/lists, 10 profile/settings, 13 guest profile,
            // 29 catalog/lists
            case 1:
            case 6:
            case 10:
            case 13:
            case 29:
                NavigationExtensions.navigate(navController, "login");
                return Unit.INSTANCE;
            // list page with no movies: browse the catalogue
            case 4:
                // openTab is used here, not navigate: the stack is popped to home first, so the
                // empty list page does not stay below the catalogue.
                NavigationExtensions.openTab(navController, "catalog");
                return Unit.INSTANCE;
            // profile/settings: open the update screen
            case 9:
                // This is the same route as id 23; both push the update screen, and the back
                // action of id 12 leaves it.
                NavigationExtensions.navigate(navController, "app/update");
                return Unit.INSTANCE;
            // guest profile: sign up
            case 14:
                NavigationExtensions.navigate(navController, "register");
                return Unit.INSTANCE;
            // profile menu
            case 15:
                // Each menu entry pushes its screen with default options, so a second tap before
                // leaving stacks the same screen again.
                NavigationExtensions.navigate(navController, "profile/edit");
                return Unit.INSTANCE;
            case 16:
                NavigationExtensions.navigate(navController, "profile/watch-history");
                return Unit.INSTANCE;
            case 17:
                NavigationExtensions.navigate(navController, "profile/downloads");
                return Unit.INSTANCE;
            case 18:
                NavigationExtensions.navigate(navController, "profile/favorites");
                return Unit.INSTANCE;
            case 19:
                NavigationExtensions.navigate(navController, "profile/lists");
                return Unit.INSTANCE;
            case 20:
                NavigationExtensions.navigate(navController, "profile/settings");
                return Unit.INSTANCE;
            // feedback without a movie
            case 21:
                // Both nulls build the feedback route with no movie id and no title; the default
                // case of NavFunctionLambda builds it with them.
                NavigationExtensions.navigate(navController, NavRoutes.buildFeedbackUrl(null, null));
                return Unit.INSTANCE;
            case 22:
                NavigationExtensions.navigate(navController, "profile/activity");
                return Unit.INSTANCE;
            // home top bar (GridContent): 23 the update button, 24 settings, 25 profile
            case 23:
                NavigationExtensions.navigate(navController, "app/update");
                return Unit.INSTANCE;
            case 24:
                NavigationExtensions.navigate(navController, "app/settings");
                return Unit.INSTANCE;
            case 25:
                // The profile is opened as a tab, unlike the settings and update buttons beside
                // it, which push onto the current stack.
                NavigationExtensions.openTab(navController, "profile");
                return Unit.INSTANCE;
            // home lists: "all" of the studios and of the collections (unsure which is which)
            case 26:
                NavigationExtensions.navigate(navController, "home/studios");
                return Unit.INSTANCE;
            case 27:
                NavigationExtensions.navigate(navController, "home/collections");
                return Unit.INSTANCE;
            // Back: 0 profile/activity, 2 feedback, 3 profile/lists/{listId}, 5 profile/lists,
            // 7 profile/edit, 8 profile/settings, 11 profile/downloads, 12 app/update,
            // 28 catalog/lists.
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}

/*
 * The only branch is a default one, so every id, whatever its number, opens the list page for the
 * argument it receives.
 */
package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The graph's one-argument navigation callbacks. */
public final class NavFunctionLambdaAlt implements Function1 {
    public final NavHostController navController;
    public final int id;

    public NavFunctionLambdaAlt(NavHostController navController, int id) {
        this.navController = navController;
        this.id = id;
    }

    @Override
    public final Object invoke(Object argument) {
        NavHostController navController = this.navController;
        switch (this.id) {
            // profile/lists and catalog/lists: open a list by its id
            default:
                // The argument goes through string concatenation: 12 gives profile/lists/12, and
                // null gives profile/lists/null.
                NavigationExtensions.navigate(navController, "profile/lists/" + argument);
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigator;

import kotlin.Unit;

/** NavController.navigate calls of the app's graph. */
public final class NavigationExtensions {
    /** navigate(route) with the library's defaults (no options, no navigator extras). */
    public static final void navigate(NavController navController, String route) {
        navController.navigate(route, (NavOptions) null, (Navigator.Extras) null);
    }

    /**
     * Opens a bottom-bar tab: the back stack is popped to home (home kept, no state saved) and the
     * tab is not stacked twice. These are the options of KeyMapper 25 (KeyMapper.java waits for
     * CollectionUtils.itemContent/compactItemContent and TorrentJob; once in, new KeyMapper(25)
     * takes their place).
     */
    public static final void openTab(NavController navController, String route) {
        navController.navigate(route, (NavOptionsBuilder options) -> {
            options.popUpTo("home", popUpTo -> {
                popUpTo.setInclusive(false);
                popUpTo.setSaveState(false);
                return Unit.INSTANCE;
            });
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
    }
}

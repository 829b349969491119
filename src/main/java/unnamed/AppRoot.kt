/*
 * Builds the app's Compose root: a dark colour scheme, a Scaffold whose bottom bar switches
 * between five top-level tabs, and a NavHost whose graph maps every route to its screen.
 * RootScreen observes the current back stack entry to pick the selected tab and to show the update
 * reminder on home only. It also publishes its controller in shownNavController for code outside
 * composition. Most destinations are ScreenContentLambda3 or NavGraphComposable instances chosen
 * by a kind number, which body() wraps in a restartable composable lambda keyed by the route's
 * hash.
 */
@file:JvmName("AppRoot")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jalbemex.R
import com.jalbemex.core.data.dto.PersonBrief

/**
 * The app's colours: a dark scheme. Text colours (on*) are light on the dark backgrounds and dark
 * on the bright primary, so text stays readable on every surface.
 */
val AppColors = darkColorScheme(
    primary = Color(0xFFFFB74D),
    onPrimary = Color(0xFF2B1700),
    primaryContainer = Color(0xFF5C3A00),
    onPrimaryContainer = Color(0xFFFFDDB3),
    secondary = Color(0xFF90CAF9),
    onSecondary = Color(0xFF002F4D),
    secondaryContainer = Color(0xFF4A3300),
    onSecondaryContainer = Color(0xFFFFDDB3),
    tertiary = Color(0xFFA5D6A7),
    onTertiary = Color(0xFF00390A),
    background = Color(0xFF0F1115),
    onBackground = Color(0xFFE8EAED),
    surface = Color(0xFF15181D),
    onSurface = Color(0xFFE8EAED),
    surfaceVariant = Color(0xFF252A31),
    onSurfaceVariant = Color(0xFFC2C7CF),
    surfaceContainer = Color(0xFF1B1F25),
    surfaceContainerHigh = Color(0xFF22262C),
    surfaceContainerHighest = Color(0xFF2B3037),
    surfaceContainerLow = Color(0xFF171A1F),
    surfaceContainerLowest = Color(0xFF0B0D10),
    inverseSurface = Color(0xFFE8EAED),
    inverseOnSurface = Color(0xFF1B1F25),
    error = Color(0xFFFF8A80),
    onError = Color(0xFF490002),
    outline = Color(0xFF8B9198),
    outlineVariant = Color(0xFF3F454D),
)

/** The app theme (ScreenContent kind 1 is its restart lambda). */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only the colour scheme is set; typography and shapes stay at the MaterialTheme defaults.
    MaterialTheme(colorScheme = AppColors, content = content)
}

/**
 * Wraps the icon in a tracked composable lambda under the given key, so BottomTab can keep it as
 * data; the icon has no content description, and the item's label is shown with it.
 */
private fun tabIcon(key: Int, image: ImageVector): ComposableLambda {
    val block: @Composable () -> Unit = { Icon(image, contentDescription = null) }
    return composableLambdaInstance(key, true, block)
}

/** The bottom bar's tabs, in bar order (routes as in NavRoutes.topLevelRoutes). */
@JvmField
val bottomTabs: List<BottomTab> = listOf(
    BottomTab(R.string.tab_home, tabIcon(-1650342105, Icons.Filled.Home), "home"),
    BottomTab(R.string.tab_catalog, tabIcon(-1650342104, Icons.Filled.Movie), "catalog"),
    BottomTab(R.string.tab_tv, tabIcon(-1650342103, Icons.Filled.Tv), "tv"),
    BottomTab(R.string.tab_favorites, tabIcon(-1650342102, Icons.Filled.Favorite), "favorites"),
    BottomTab(R.string.tab_profile, tabIcon(-1650342101, Icons.Filled.Person), "profile"),
)

/** Bottom bar: one item per tab, its text label always shown; selectedRoute is a tab route or null. */
@Composable
fun AppBottomBar(tabs: List<BottomTab>, selectedRoute: String?, onTabClick: (String) -> Unit) {
    // Items appear in list order, so the order of bottomTabs is the order of the bar.
    NavigationBar {
        for (tab in tabs) {
            // An item is selected only when its route equals selectedRoute exactly; null selects
            // none.
            NavigationBarItem(
                selected = tab.route == selectedRoute,
                onClick = { onTabClick(tab.route) },
                icon = { tab.icon.invoke(currentComposer, 0) },
                label = { Text(stringResource(tab.labelRes)) },
                alwaysShowLabel = true,
            )
        }
    }
}

/**
 * A tab click: navigate to the tab's route with KeyMapper 25's options (pop back to home, keep
 * home; single top). A route that the graph doesn't hold yet (its screen is not built) is ignored.
 */
fun openTab(navController: NavHostController, route: String) {
    // findNode gives null for a route absent from the graph, so NavigationExtensions.openTab only
    // gets registered routes; all five bottom tab routes are registered in appGraph.
    if (navController.graph.findNode(route) == null) return
    NavigationExtensions.openTab(navController, route)
}

/** The nav controller of the root screen on display (the start command opens routes through it). */
@JvmField
var shownNavController: NavHostController? = null

/** The root screen: scaffold with the bottom bar, the nav host in its body. */
@Composable
fun RootScreen() {
    val navController = rememberNavController()
    // Reassigned on every recomposition; rememberNavController returns the same controller across
    // recompositions, so the value changes only when RootScreen enters composition anew.
    shownNavController = navController
    // Read as state, the entry makes RootScreen recompose after each navigation, which updates the
    // selected tab and the reminder.
    val entry by navController.currentBackStackEntryAsState()
    // entry is null before the first destination is shown, so the lookup then gets a null route.
    val selectedTab = NavRoutes.resolveTopLevelRoute(entry?.destination?.route)
    // The Scaffold's padding is passed to the NavHost and to the reminder, so neither draws under
    // the bottom bar.
    Scaffold(
        bottomBar = { AppBottomBar(bottomTabs, selectedTab) { route -> openTab(navController, route) } },
    ) { padding ->
        NavHost(navController, startDestination = "home", modifier = Modifier.padding(padding)) {
            // The graph is built inside NavHost from appGraph, with "home" as the start
            // destination.
            appGraph(navController)
        }
        // Exact match only: on home/studios, for instance, no reminder is shown.
        if (entry?.destination?.route == "home") UpdateReminder(navController, Modifier.padding(padding))
        // Called on every composition after NavHost, so it is placed over the screen content.
        PerformanceOverlay()
    }
}

/** What MainActivity sets as content (EmptySerializers.APP_CONTENT wraps it in the theme). */
@JvmField
val rootContent: ComposableLambda = run {
    // Built once when the file's class initialises; unlike the tab icons and destination bodies,
    // this lambda is created with tracked set to false.
    val block: @Composable () -> Unit = { RootScreen() }
    composableLambdaInstance(-985533309, false, block)
}

/**
 * composable()'s content for a destination body of the first commit: NavGraphComposable /
 * ScreenContentLambda3 are Function4s of (scope, entry, composer, changed), wrapped restartable as
 * the compiler wraps a composable lambda (the key is the route's).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> body(route: String, block: Function4<*, *, *, *, *>): T =
    composableLambdaInstance(route.hashCode(), true, block) as T

/**
 * The routes, each through the first commit's destination body: NavGraphComposable case n
 * (`composable(route, content = NavGraphComposable(navController, n))`) or ScreenContentLambda3 (home,
 * the "see all" screens of studios and collections, the movie page). The TV tab is neither's: its
 * channels screen is called here.
 */
fun NavGraphBuilder.appGraph(navController: NavHostController) {
    // The catalogue's pending request (rr2 in ScreenContentLambda3 0-4).
    val holder = SearchRequest.shared
    // holder is the single SearchRequest.shared instance passed to every ScreenContentLambda3 list
    // of studios and collections and to onPersonClick, so they all work on one pending request.
    composable("home", content = body("home", ScreenContentLambda3(navController, holder, 0)))
    composable("home/studios", content = body("home/studios", ScreenContentLambda3(navController, holder, 1)))
    // Each body is keyed by its route string's hash, so destinations get distinct lambda keys as
    // long as their route strings hash differently.
    composable("home/collections", content = body("home/collections", ScreenContentLambda3(navController, holder, 2)))
    // NavGraphComposable case 15: the pending filter applied once (TorrentCacheJob 7), then the first page.
    composable("catalog", content = body("catalog", NavGraphComposable(navController, 15)))
    composable("catalog/studios", content = body("catalog/studios", ScreenContentLambda3(navController, holder, 3)))
    composable("catalog/collections", content = body("catalog/collections", ScreenContentLambda3(navController, holder, 4)))
    // hiltViewModel uses the destination's back stack entry as owner here, so the view model lives
    // as long as the tv entry stays on the back stack.
    composable("tv") {
        // The view model comes from the entry's Hilt factory (ViewModelSwitchingProvider id 8).
        TvChannelsScreenKt.ChannelsScreen(hiltViewModel<TvChannelsViewModel>(), currentComposer, 0)
    }
    // ScreenContentLambda3 default: back (NavActionLambda 4), sign in (5), navigateToMovie, feedback
    // (NavFunctionLambda 1); its argument is the person chip's action (the catalogue filtered by the
    // person: ComposeLambdaWrapper 15).
    val onPersonClick = { person: PersonBrief, role: PersonRole -> openPersonCatalog(holder, navController, person, role) }
    // The id segment is read as an Int: navigating to movie/42 gives the argument 42.
    composable("movie/{id}", listOf(navArgument("id") { type = NavType.IntType }),
        content = body("movie/{id}", ScreenContentLambda3(navController, onPersonClick, 5)))
    // NavGraphComposable 0 and 6: the favourites list, without and with back.
    composable("favorites", content = body("favorites", NavGraphComposable(navController, 0)))
    composable("profile/favorites", content = body("profile/favorites", NavGraphComposable(navController, 6)))
    composable("profile", content = body("profile", NavGraphComposable(navController, 1)))
    composable("profile/edit", content = body("profile/edit", NavGraphComposable(navController, 10)))
    composable("login", content = body("login", NavGraphComposable(navController, 9)))
    composable("register", content = body("register", NavGraphComposable(navController, 11)))
    composable("profile/watch-history", content = body("profile/watch-history", NavGraphComposable(navController, 4)))
    // Separate routes under profile and catalog give each tab its own destination for watch
    // history, with kinds 4 and 16.
    composable("catalog/watch-history", content = body("catalog/watch-history", NavGraphComposable(navController, 16)))
    composable("profile/downloads", content = body("profile/downloads", NavGraphComposable(navController, 5)))
    composable("profile/activity", content = body("profile/activity", NavGraphComposable(navController, 2)))
    // NavGraphComposable 7 and default (17): "My lists".
    composable("profile/lists", content = body("profile/lists", NavGraphComposable(navController, 7)))
    composable("catalog/lists", content = body("catalog/lists", NavGraphComposable(navController, 17)))
    composable("app/settings", content = body("app/settings", NavGraphComposable(navController, 12)))
    composable("profile/settings", content = body("profile/settings", NavGraphComposable(navController, 13)))
    composable("app/update", content = body("app/update", NavGraphComposable(navController, 3)))
    // NavGraphComposable 14: feedback, its query arguments as NavRoutes.buildFeedbackUrl writes them.
    composable(
        "feedback?movieId={movieId}&movieTitle={movieTitle}",
        listOf(navArgument("movieId") { defaultValue = "-1" }, navArgument("movieTitle") { defaultValue = "" }),
        content = body("feedback", NavGraphComposable(navController, 14)),
    )
    // The plain profile/lists route has no segment after it and matches the earlier destination,
    // while profile/lists/7 matches here with listId 7.
    composable("profile/lists/{listId}", listOf(navArgument("listId") { type = NavType.IntType }),
        content = body("profile/lists/{listId}", NavGraphComposable(navController, 8)))
}

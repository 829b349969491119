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
import androidx.compose.runtime.LaunchedEffect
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
    MaterialTheme(colorScheme = AppColors, content = content)
}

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
    NavigationBar {
        for (tab in tabs) {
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
    shownNavController = navController
    val entry by navController.currentBackStackEntryAsState()
    val selectedTab = NavRoutes.resolveTopLevelRoute(entry?.destination?.route)
    Scaffold(
        bottomBar = { AppBottomBar(bottomTabs, selectedTab) { route -> openTab(navController, route) } },
    ) { padding ->
        NavHost(navController, startDestination = "home", modifier = Modifier.padding(padding)) {
            appGraph(navController)
        }
        if (entry?.destination?.route == "home") UpdateReminder(navController, Modifier.padding(padding))
        PerformanceOverlay()
    }
}

/** What MainActivity sets as content (EmptySerializers.APP_CONTENT wraps it in the theme). */
@JvmField
val rootContent: ComposableLambda = run {
    val block: @Composable () -> Unit = { RootScreen() }
    composableLambdaInstance(-985533309, false, block)
}

/**
 * The routes. A route's composable{} is registered only when the screen its body calls compiles;
 * the others are listed here with the body that NavGraphComposable / ScreenContentLambda3 hold for
 * them, to be registered as `composable(route, content = NavGraphComposable(navController, n))`
 * once those files join the build.
 */
fun NavGraphBuilder.appGraph(navController: NavHostController) {
    val holder = SearchRequest.shared
    // ScreenContentLambda3 case 0 (it waits for the movie page): the same callbacks, through the
    // same navigation lambdas; holder is the catalogue's pending request (rr2 there).
    composable("home") {
        HomeScreen(
            viewModel = hiltViewModel(),
            onMovieClick = { id -> CheckUtils.navigateToMovie(navController, id) },
            onOpenCatalog = su3(holder, navController, 0),
            onOpenCatalogWith = ku3(holder, navController, 2),
            onSearch = su3(holder, navController, 1),
            onAppUpdate = { NavActionLambdaAlt(navController, 24).invoke() },
            onSettings = { NavActionLambdaAlt(navController, 23).invoke() },
            onProfile = { openTab(navController, "profile") },
            onAllStudios = { NavActionLambdaAlt(navController, 26).invoke() },
            onAllCollections = { NavActionLambdaAlt(navController, 27).invoke() },
        )
    }
    composable("home/studios") {
        HomeStudiosScreen(hiltViewModel(), { navController.popBackStack() }, ku3(holder, navController, 0))
    }
    composable("home/collections") {
        HomeCollectionsScreen(hiltViewModel(), { navController.popBackStack() }, ku3(holder, navController, 5))
    }
    composable("catalog") {
        // NavGraphComposable case 15: the pending filter applied once, then the first page.
        val viewModel = hiltViewModel<CatalogViewModel>()
        LaunchedEffect(Unit) {
            viewModel.pending.filter?.let { filter ->
                viewModel.pending.filter = null
                viewModel.applyFilter(filter)
            }
            viewModel.loadContent()
            if (viewModel.pending.refreshRequested) {
                viewModel.pending.refreshRequested = false
                viewModel.refresh()
            }
        }
        val onBack = if (navController.previousBackStackEntry != null) NavActionLambda(navController, 11) else null
        CatalogScreen(
            onMovieClick = { movie -> CheckUtils.navigateToMovie(navController, movie.id) },
            onBack = { onBack?.invoke() },
            viewModel = viewModel,
        )
    }
    composable("catalog/studios") {
        HomeStudiosScreen(hiltViewModel(), { NavActionLambda(navController, 15).invoke() }, ku3(holder, navController, 4))
    }
    composable("catalog/collections") {
        HomeCollectionsScreen(hiltViewModel(), { NavActionLambda(navController, 0).invoke() }, ku3(holder, navController, 3))
    }
    composable("tv") {
        // The view model comes from the entry's Hilt factory (ViewModelSwitchingProvider id 8).
        TvChannelsScreenKt.ChannelsScreen(hiltViewModel<TvChannelsViewModel>(), currentComposer, 0)
    }
    // ScreenContentLambda3 default: back (NavActionLambda 4), sign in (5), the person chip (the
    // catalogue filtered by the person: ComposeLambdaWrapper 15), navigateToMovie, feedback
    // (NavFunctionLambda 1).
    composable("movie/{id}", arguments = listOf(navArgument("id") { type = NavType.IntType })) {
        MovieDetailScreen(
            onBack = { NavActionLambda(navController, 4).invoke() },
            onLoginClick = { NavActionLambda(navController, 5).invoke() },
            onPersonClick = { person: PersonBrief, role: PersonRole -> openPersonCatalog(holder, navController, person, role) },
            onMovieClick = { id: Int -> CheckUtils.navigateToMovie(navController, id) },
            onPlayExternal = { id: String, title: String -> NavFunctionLambda(navController, 1).invoke(id, title) },
        )
    }
    // NavGraphComposable 0 and 6: the favourites list, without and with back (NavActionLambda 3);
    // NavActionLambda 1/2 sign in.
    composable("favorites") {
        FavoritesScreen(
            onMovieClick = { id -> CheckUtils.navigateToMovie(navController, id) },
            onLoginClick = { NavActionLambda(navController, 1).invoke() },
        )
    }
    composable("profile/favorites") {
        FavoritesScreen(
            onMovieClick = { id -> CheckUtils.navigateToMovie(navController, id) },
            onLoginClick = { NavActionLambda(navController, 2).invoke() },
            onBack = { NavActionLambda(navController, 3).invoke() },
        )
    }
    // NavGraphComposable case 1: the Profile tab (NavActionLambdaAlt 13..22).
    composable("profile") {
        val a = { id: Int -> { NavActionLambdaAlt(navController, id).invoke(); Unit } }
        ProfileContent.profileScreen(a(13), a(14), a(15), a(16), a(17), a(18), a(19), a(20), a(21), a(22), null, null, currentComposer, 0)
    }
    // NavGraphComposable case 10: the profile editor (back NavActionLambdaAlt 7).
    composable("profile/edit") {
        profileEditScreen({ NavActionLambdaAlt(navController, 7).invoke() })
    }
    // NavGraphComposable case 9: sign-in (back NavActionLambda 16, sign-up 17).
    composable("login") {
        loginScreen({ NavActionLambda(navController, 16).invoke() }, { NavActionLambda(navController, 17).invoke() })
    }
    // NavGraphComposable case 11: sign-up (back NavActionLambda 12).
    composable("register") {
        registerScreen({ NavActionLambda(navController, 12).invoke() })
    }
    // NavGraphComposable 4 and 16: the watch history, back / sign-in by NavActionLambda 13, 14 and 9, 10.
    composable("profile/watch-history") {
        watchHistoryScreen({ NavActionLambda(navController, 13).invoke() }, { id -> CheckUtils.navigateToMovie(navController, id as Int) },
            { NavActionLambda(navController, 14).invoke() })
    }
    composable("catalog/watch-history") {
        watchHistoryScreen({ NavActionLambda(navController, 9).invoke() }, { id -> CheckUtils.navigateToMovie(navController, id as Int) },
            { NavActionLambda(navController, 10).invoke() })
    }
    // NavGraphComposable case 5: My downloads (back NavActionLambdaAlt 11; a title opens its page, a file plays there:
    // navigateToMovie, NavFunctionLambda 0).
    composable("profile/downloads") {
        downloadsList({ NavActionLambdaAlt(navController, 11).invoke() }, { id -> CheckUtils.navigateToMovie(navController, id) },
            { id, path -> NavFunctionLambda(navController, 0).invoke(id, path) })
    }
    composable("profile/activity") {
        // NavGraphComposable case 2: back, and sign-in through NavActionLambdaAlt 0 and 1.
        ClickHandlerKt.ActivityScreen(NavActionLambdaAlt(navController, 0), NavActionLambdaAlt(navController, 1), navController, null, currentComposer, 0)
    }
    // NG 7 and NG default (17): "My lists" (MovieListsViewModel, id 6): back, open a list, sign in.
    composable("profile/lists") {
        MovieListComposables.ListDialogsHost(NavActionLambdaAlt(navController, 5), NavFunctionLambdaAlt(navController, 2), NavActionLambdaAlt(navController, 6), null, currentComposer, 0)
    }
    composable("catalog/lists") {
        MovieListComposables.ListDialogsHost(NavActionLambdaAlt(navController, 28), NavFunctionLambdaAlt(navController, 3), NavActionLambdaAlt(navController, 29), null, currentComposer, 0)
    }
    // NavGraphComposable cases 12 and 13: the settings with back, update, sign-in (NavActionLambda 6-8
    // on app/settings, NavActionLambdaAlt 8-10 on profile/settings); case 3: the update screen (back
    // NavActionLambdaAlt 12); case 14: feedback (back NavActionLambdaAlt 2), its query arguments
    // as NavRoutes.buildFeedbackUrl writes them.
    composable("app/settings") {
        AppSettingsScreen({ NavActionLambda(navController, 6).invoke() }, { NavActionLambda(navController, 7).invoke() }, { NavActionLambda(navController, 8).invoke() }, null)
    }
    composable("profile/settings") {
        AppSettingsScreen({ NavActionLambdaAlt(navController, 8).invoke() }, { NavActionLambdaAlt(navController, 9).invoke() }, { NavActionLambdaAlt(navController, 10).invoke() }, null)
    }
    composable("app/update") { AppUpdateScreen({ NavActionLambdaAlt(navController, 12).invoke() }, null) }
    composable(
        "feedback?movieId={movieId}&movieTitle={movieTitle}",
        listOf(navArgument("movieId") { defaultValue = "-1" }, navArgument("movieTitle") { defaultValue = "" }),
    ) { FeedbackScreen({ NavActionLambdaAlt(navController, 2).invoke() }, null) }
    // NG 8: one list (ListViewModel, id 1): back, open a title, the prompt's button (NavActionLambdaAlt 4).
    composable("profile/lists/{listId}", arguments = listOf(navArgument("listId") { type = NavType.IntType })) {
        CommonUtils.movieListScreen(NavActionLambdaAlt(navController, 3), { id: Any? -> CheckUtils.navigateToMovie(navController, id as Int) },
            NavActionLambdaAlt(navController, 4), null, currentComposer, 0)
    }
}

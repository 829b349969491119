package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The home tab ("home"): HomeSections.showHomeSection with named callbacks.
 *
 * onMovieClick gets a movie id; onOpenCatalog opens the catalogue tab (the gallery's "see all");
 * onOpenCatalogWith opens the catalogue with the filters of a row's "see all" or of a studio or
 * collection card; onSearch, onAppUpdate ("app/update", shown while an update waits), onSettings
 * ("app/settings") and onProfile are the top bar's buttons; onAllStudios ("home/studios") and
 * onAllCollections ("home/collections") are the "see all" of those rows.
 */
@Composable
fun HomeScreen(
    viewModel: MoviesViewModel,
    onMovieClick: (Int) -> Unit,
    onOpenCatalog: () -> Unit,
    onOpenCatalogWith: (FilterState) -> Unit,
    onSearch: () -> Unit,
    onAppUpdate: () -> Unit,
    onSettings: () -> Unit,
    onProfile: () -> Unit,
    onAllStudios: () -> Unit,
    onAllCollections: () -> Unit,
) {
    HomeSections.showHomeSection(
        onMovieClick,
        onOpenCatalog,
        onSearch,
        onOpenCatalogWith,
        onAppUpdate,
        onSettings,
        onProfile,
        onAllStudios,
        onAllCollections,
        // showHomeSection always lays out at full size with the default modifier.
        null,
        viewModel,
        currentComposer,
        0,
    )
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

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
    modifier: Modifier = Modifier,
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
        modifier,
        viewModel,
        currentComposer,
        0,
    )
}

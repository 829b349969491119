/*
 * Builds the two "see all" screens of the home feed, studios and collections, on one generic
 * screen. Each caller passes a suspending loader from the view model, the repository's error-text
 * function and a card composable. catalogListScreen runs the loader inside produceState, maps the
 * outcome onto CatalogListState, and shows a spinner, an error with retry, or an adaptive grid of
 * cards. A retry increments a counter that is a key of produceState, and that change restarts the
 * load.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalbemex.R
import com.jalbemex.core.data.dto.CollectionCatalogItem
import com.jalbemex.core.data.dto.StudioCatalogItem
import kotlin.coroutines.cancellation.CancellationException

/** What a "see all" screen has: loading, the entries, or the message of a failure. */
private sealed interface CatalogListState<out T> {
    /**
     * Nothing as the type argument, together with out T, lets this single object stand for the
     * loading state of any element type.
     */
    data object Loading : CatalogListState<Nothing>
    data class Loaded<T>(val items: List<T>) : CatalogListState<T>
    data class Failed(val message: String) : CatalogListState<Nothing>
}

/**
 * "See all" of the home feed's studios row (route home/studios): every studio as a card; a card
 * opens the catalogue filtered by that studio.
 */
@Composable
fun HomeStudiosScreen(onBack: () -> Unit, onOpenCatalogWith: (FilterState) -> Unit, viewModel: MoviesViewModel = hiltViewModel()) {
    catalogListScreen(
        title = stringResource(R.string.home_section_studios),
        onBack = onBack,
        load = { viewModel.loadAllStudios() },
        errorMessage = viewModel.repository::errorMessage,
    ) { studio: StudioCatalogItem ->
        catalogItemCard(studio.label(), studio.moviesCount) {
            onOpenCatalogWith(FilterState(studio = studio.filterValue()))
        }
    }
}

/**
 * "See all" of the home feed's collections row (route home/collections): every collection as a
 * card; a card opens the catalogue filtered by that collection.
 */
@Composable
fun HomeCollectionsScreen(onBack: () -> Unit, onOpenCatalogWith: (FilterState) -> Unit, viewModel: MoviesViewModel = hiltViewModel()) {
    catalogListScreen(
        title = stringResource(R.string.home_section_collections),
        onBack = onBack,
        load = { viewModel.loadAllCollections() },
        errorMessage = viewModel.repository::errorMessage,
    ) { item: CollectionCatalogItem ->
        val click = remember(item) { { onOpenCatalogWith(FilterState(collection = item.filterValue())) } }
        // Reuses the home row's CollectionItemAction with the current composer. The last argument
        // is 1 for a hidden collection and 0 otherwise. The click lambda is remembered per item,
        // so the card gets the same instance across recompositions.
        CollectionItemAction(item, click, Modifier, 0, if (item.isHidden) 1 else 0).invoke(currentComposer, 0)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun <T> catalogListScreen(
    title: String,
    onBack: () -> Unit,
    load: suspend () -> List<T>,
    errorMessage: (Throwable) -> String,
    card: @Composable (T) -> Unit,
) {
    var attempt by remember { mutableIntStateOf(0) }
    // produceState restarts its producer whenever attempt changes. The first run starts on entry
    // with attempt 0, and each press of retry in the error view runs load again.
    val state by produceState<CatalogListState<T>>(CatalogListState.Loading, attempt) {
        // Setting Loading first makes a retry show the spinner instead of the previous failure
        // while load runs.
        value = CatalogListState.Loading
        value = try {
            CatalogListState.Loaded(load())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that leaving the screen or starting a new attempt stops
            // the producer, rather than showing as a failure.
            throw e
        } catch (e: Throwable) {
            CatalogListState.Failed(errorMessage(e))
        }
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.home_back))
                }
            },
        )
        when (val current = state) {
            is CatalogListState.Loading -> loadingContent()
            is CatalogListState.Failed -> errorContent(current.message, { attempt++ })
            is CatalogListState.Loaded -> LazyVerticalGrid(
                columns = GridCells.Adaptive(160.dp),
                contentPadding = PaddingValues(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // GridCells.Adaptive(160.dp) fits as many columns of at least 160dp as the width
                // allows. Each cell is drawn by the caller's card lambda.
                items(current.items) { item -> card(item) }
            }
        }
    }
}

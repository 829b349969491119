/*
 * Draws the catalogue screen's pieces: the header above the grid, the full-screen filter panel,
 * messages, skeleton cells and cards, plus small focus and lifecycle effects. CatalogState is only
 * read here. Every change goes out through a callback, and the screen redraws from the new state.
 * The catalogue lists in CatalogState feed both the header chips and the panel. options turns each
 * list into (label, value, count) rows, and labelOf maps a stored filter value back to its label.
 * The panel shows the hub when filterPanel is Hub, a section's choices for the other panels, and
 * nothing when it is Closed.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.jalbemex.R
import kotlinx.coroutines.delay
import com.jalbemex.core.data.dto.AdjectiveCatalogItem
import com.jalbemex.core.data.dto.CountryCatalogItem
import com.jalbemex.core.data.dto.GenreItem
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.dto.StudioCatalogItem
import com.jalbemex.core.data.dto.TagCatalogItem
import com.jalbemex.core.data.dto.VoiceoverCatalogItem
import com.jalbemex.core.data.repository.CatalogFilters
import com.jalbemex.core.data.repository.CatalogSort

/** The catalogue's screen background and accent: the app theme's. */
val AppBackground: Color get() = AppColors.background
/**
 * Both colours are getters, so each read follows AppColors at that moment rather than a copy taken
 * at load.
 */
val AppAccent: Color get() = AppColors.primary

/** isLargeLayout for composables (TV and tablets: 768 dp and wider). */
@Composable
fun isLargeLayout(): Boolean = isLargeLayout(currentComposer)

/** Content that D-pad focus may not enter (behind an open filter panel on TV). */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.focusBlocked(): Modifier = focusProperties { enter = { FocusRequester.Cancel } }.focusGroup()

/** Content centred and at most maxWidth wide, with the side padding given. */
@Composable
fun ContentContainer(maxWidth: Dp, horizontalPadding: Dp, content: @Composable BoxScope.() -> Unit) {
    // The outer box fills the width and centres; the inner one caps the width and pads inside the
    // cap. For example, on a 1200 dp screen with maxWidth 900 and padding 16, content is 868 dp
    // wide and centred.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        // widthIn comes before fillMaxWidth, so the box fills narrow screens but never grows past
        // maxWidth.
        Box(Modifier.widthIn(max = maxWidth).fillMaxWidth().padding(horizontal = horizontalPadding), content = content)
    }
}

/**
 * Requests focus each time keys change while enabled. As in restoreGridFocus, the target may not
 * be attached yet, so a few attempts are made (120 ms, then 80 ms apart); then it is dropped.
 */
@Composable
fun FocusRequestEffect(focusRequester: FocusRequester, keys: Array<Any?>, enabled: Boolean) {
    // The effect restarts when any key or enabled changes, which cancels any attempts still
    // pending from the previous run.
    LaunchedEffect(*keys, enabled) {
        // When disabled, nothing is requested, and focus stays where it is.
        if (!enabled) return@LaunchedEffect
        // The delays add up to at most 360 ms: 120 ms, then 80 ms three times.
        repeat(4) { attempt ->
            delay(if (attempt > 0) 80L else 120L)
            // requestFocus throws when the requester is not attached to a node yet. runCatching
            // turns that into a failed attempt instead of a crash, and after the fourth failure
            // the effect ends quietly.
            if (runCatching { focusRequester.requestFocus() }.isSuccess) return@LaunchedEffect
        }
    }
}

/** Calls onResume each time the screen's lifecycle resumes (keys restart the observer). */
@Composable
fun OnScreenResumeEffect(key1: Any?, key2: Any?, onResume: () -> Unit) {
    // The observer goes on the lifecycle of the owner in composition, so a screen inside a
    // navigation entry sees that entry's resumes.
    val owner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the observer call the newest onResume without being removed and
    // added again on each recomposition.
    val current by rememberUpdatedState(onResume)
    DisposableEffect(owner, key1, key2) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) current() }
        // A lifecycle that is already RESUMED replays ON_RESUME to a new observer. So onResume
        // also runs on first composition and after each key change, not only when the screen comes
        // back.
        owner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it from calling into a composition that has left.
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/**
 * This is a plain Material button whose defaults let callers pass only onClick.
 */
@Composable
fun CatalogButton(onClick: () -> Unit, enabled: Boolean = true, modifier: Modifier = Modifier, content: @Composable () -> Unit = {}) {
    Button(onClick = onClick, enabled = enabled, modifier = modifier) { content() }
}

/** The search field's label and placeholder (WeightedRowContent). */
@JvmField
val searchLabel: ComposableLambda = composableLambdaInstance(-1183460128, false, @Composable { Text(stringResource(R.string.catalog_search)) })

/**
 * Both lambdas are built once as fields, so every search row passes the same instances and the
 * text field can skip redrawing them.
 */
@JvmField
val searchPlaceholder: ComposableLambda = composableLambdaInstance(-1183460127, false, @Composable { Text(stringResource(R.string.catalog_search_hint)) })

/** The search field's keyboard: its action key searches. */
fun searchKeyboardOptions(): KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)

/** The search row's text field (WeightedRowContent). */
@Composable
fun searchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: ComposableLambda,
    placeholder: ComposableLambda,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
) {
    // The label and placeholder are invoked with the current composer and changed flags of 0, so
    // they redraw whenever the field does.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { label.invoke(currentComposer, 0) },
        placeholder = { placeholder.invoke(currentComposer, 0) },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
    )
}

/** A spinner while loading, else the "more" label. */
@Composable
fun LoadingButtonLabel(isLoading: Boolean) {
    // The spinner is 18 dp to match a button label's height, so the button keeps its size while
    // loading.
    if (isLoading) {
        CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
    } else {
        Text(stringResource(R.string.catalog_load_more))
    }
}

/** A message in place of the grid; with onRetry, a retry button under it. */
@Composable
fun CatalogMessage(message: String?, onRetry: (() -> Unit)?) {
    // The column fills the space the grid would take and centres the text both ways.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null message shows as empty text rather than failing.
        Text(message.orEmpty(), style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
        // Without onRetry, no button is drawn, which suits messages such as an empty result.
        if (onRetry != null) {
            Button(onClick = onRetry, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.catalog_retry)) }
        }
    }
}

/** Grey poster cells while the first page loads. */
@Composable
fun SelectionCellsSkeleton() {
    // Adaptive columns fit as many 152 dp cells as the width allows. For example, 360 dp minus 32
    // dp of padding leaves 328; (328 + 12) / (152 + 12) gives 2 columns of 158 dp each.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(152.dp),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false,
    ) {
        // Twelve cells are always drawn, whatever the page size, and scrolling is off, so the
        // skeleton stays still.
        items(12) {
            Box(Modifier.aspectRatio(2f / 3f).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)))
        }
    }
}

@Composable
fun CatalogMovieCard(movie: MovieListItem, onClick: () -> Unit, isTv: Boolean, modifier: Modifier = Modifier) {
    // MovieCard doesn't apply a modifier of its own: the box carries it (the grid's focus requester
    // reaches the card inside).
    Box(modifier) {
        // MovieCard gets a bare Modifier and no focus requester; only the outer box takes the
        // caller's modifier.
        UiHelpers.MovieCard(movie, onClick, Modifier, CardStyle.Regular, null, currentComposer, 0)
    }
}

/**
 * Any other type, null included, gives null, so no type chip is shown and the hub falls back to
 * "all types".
 */
private fun typeLabel(type: String?): Int? = when (type) {
    "film" -> R.string.type_film
    "series" -> R.string.type_series
    "cartoon" -> R.string.type_cartoon
    else -> null
}

/**
 * A null sort and any order not listed, VIEWS among them, get the default label. DATE and
 * CREATED_AT share one label.
 */
private fun sortLabel(sort: CatalogSort?): Int = when (sort) {
    SortOrder.RATING -> R.string.sort_rating
    SortOrder.YEAR -> R.string.sort_year
    SortOrder.DATE, SortOrder.CREATED_AT -> R.string.sort_created_at
    else -> R.string.filter_sort_default
}

/**
 * For example, 2010 to 2019 gives "2010–2019", 2020 with no end gives "2020–", 2015 to 2015 gives
 * "2015", and no bounds give null.
 */
private fun yearsLabel(f: FilterState): String? = when {
    // This case must come before the equality check: with both bounds null they are equal, and the
    // next line would give the text "null".
    f.yearFrom == null && f.yearTo == null -> null
    f.yearFrom == f.yearTo -> f.yearFrom.toString()
    else -> "${f.yearFrom ?: ""}–${f.yearTo ?: ""}"
}

/** Each catalogue list as (label, filter value, count) rows. */
@Suppress("UNCHECKED_CAST")
private fun CatalogState.options(panel: FilterPanel): List<Triple<String, String, Int>> = when (panel) {
    // Each list must hold the item type named here. A list of another type throws a
    // ClassCastException when the panel or a chip reads it.
    FilterPanel.Genre -> (genres as List<GenreItem>).map { Triple(it.label(), it.filterValue(), it.moviesCount) }
    FilterPanel.Country -> (countries as List<CountryCatalogItem>).map { Triple(it.label(), it.filterValue(), it.moviesCount) }
    FilterPanel.Voiceover -> (voiceovers as List<VoiceoverCatalogItem>).map { Triple(it.label(), it.filterValue(), it.moviesCount) }
    FilterPanel.Studio -> (studios as List<StudioCatalogItem>).map { Triple(it.label(), it.filterValue(), it.moviesCount) }
    // Tags and adjectives carry a count of 0, so their rows in the panel show no number.
    FilterPanel.Tag -> (tags as List<TagCatalogItem>).map { Triple(it.label(), it.filterValue(), 0) }
    FilterPanel.Adjective -> (adjectives as List<AdjectiveCatalogItem>).map { Triple(it.label(), it.filterValue(), 0) }
    else -> emptyList()
}

/** The label of a filter value in its catalogue list, or the value itself. */
private fun CatalogState.labelOf(panel: FilterPanel, value: String?): String? =
    value?.let { v -> options(panel).firstOrNull { it.second == v }?.first ?: v }

/** The filters that are set, as chips that remove them. */
@Composable
private fun activeFilters(state: CatalogState): List<RemovableFilter> {
    // Every chip label is derived on each composition from filters and the loaded lists. A value
    // whose list has not loaded yet shows its raw value until it does.
    val f = state.filters
    val context = LocalContext.current
    return listOfNotNull(
        typeLabel(f.type)?.let { RemovableFilter(FilterKind.Type, context.getString(it)) },
        f.sort?.let { RemovableFilter(FilterKind.Sort, context.getString(sortLabel(it))) },
        state.labelOf(FilterPanel.Genre, f.genres.firstOrNull())?.let { RemovableFilter(FilterKind.Genre, it) },
        state.labelOf(FilterPanel.Country, f.country)?.let { RemovableFilter(FilterKind.Country, it) },
        yearsLabel(f)?.let { RemovableFilter(FilterKind.Years, it) },
        state.labelOf(FilterPanel.Voiceover, f.voiceover)?.let { RemovableFilter(FilterKind.Voiceover, it) },
        state.labelOf(FilterPanel.Studio, f.studio)?.let { RemovableFilter(FilterKind.Studio, it) },
        state.labelOf(FilterPanel.Tag, f.tag)?.let { RemovableFilter(FilterKind.Tag, it) },
        state.labelOf(FilterPanel.Adjective, f.adjective)?.let { RemovableFilter(FilterKind.Adjective, it) },
        f.collection?.let { RemovableFilter(FilterKind.Collection, it) },
    )
}

/**
 * The order of this list is the order of the preset chips after the filters chip.
 */
private val presetLabels = listOf(
    CatalogFilterPreset.NewReleases to R.string.preset_new,
    CatalogFilterPreset.TopRated to R.string.preset_top_rated,
    CatalogFilterPreset.Series to R.string.preset_series,
    CatalogFilterPreset.Films to R.string.preset_films,
)

/**
 * Above the grid: the search field (always on phones, on TV while search is expanded) with its
 * submit and clear buttons, the person filter, the filters button, the presets and the active
 * filters as removable chips.
 */
@Composable
fun CatalogHeader(
    state: CatalogState,
    onApplyPreset: (CatalogFilterPreset) -> Unit,
    isTv: Boolean,
    onOpenFilters: () -> Unit,
    onRemoveFilter: (RemovableFilter) -> Unit,
    focusRequester: FocusRequester,
    focusManager: FocusManager,
    onSubmitSearch: () -> Unit,
    onQueryChange: (String) -> Unit,
    onClearSearch: () -> Unit,
    showLoadingOverlay: Boolean,
    onClearPersonFilter: () -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Phones always show the search row. TV shows it only while searchExpanded is set, which
        // frees the row for D-pad focus otherwise.
        if (!isTv || state.searchExpanded) {
            // The last argument is false while the loading overlay shows.
            WeightedRowContent(state, focusRequester, { false }, onSubmitSearch, onQueryChange, onClearSearch, !showLoadingOverlay)
                .invoke(currentComposer, 0)
        }
        // The person chip appears only while personName is set, whether or not an actor or
        // director id goes with it. Tapping it calls onClearPersonFilter.
        state.filters.personName?.let { name ->
            InputChip(
                selected = true,
                onClick = onClearPersonFilter,
                label = { Text(stringResource(R.string.filter_person, name)) },
                trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null, Modifier.size(16.dp)) },
            )
        }
        // The filters chip always comes first, then one chip per preset. None is ever drawn as
        // selected, since presets apply once and do not stay on.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                FilterChip(selected = false, onClick = onOpenFilters, label = { Text(stringResource(R.string.filters)) })
            }
            // Each chip captures its own preset, so a tap applies that preset and not the last one
            // in the list.
            items(presetLabels) { (preset, label) ->
                FilterChip(selected = false, onClick = { onApplyPreset(preset) }, label = { Text(stringResource(label)) })
            }
        }
        // The chips follow a fixed order: type, sort, first genre, country, years, voiceover,
        // studio, tag, adjective, collection. Only the first of several genres gets a chip.
        val active = activeFilters(state)
        // The second row is drawn only when some filter is set, so no empty row takes space under
        // the presets.
        if (active.isNotEmpty()) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(active) { filter ->
                    InputChip(
                        selected = true,
                        onClick = { onRemoveFilter(filter) },
                        label = { Text(filter.label) },
                        trailingIcon = { Icon(Icons.Filled.Close, contentDescription = null, Modifier.size(16.dp)) },
                    )
                }
            }
        }
    }
}

/**
 * The filter panel over the catalogue: the hub lists each section (FilterHubEntry) with its
 * current value, a section lists its choices (CatalogPickerItem); a choice applies at once and
 * returns to the hub.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CatalogFilterOverlay(
    state: CatalogState,
    onCloseFilters: () -> Unit,
    onBackFromFilterPanel: () -> Unit,
    onOpenFilterPanel: (FilterPanel) -> Unit,
    onResetAllFilters: () -> Unit,
    onApplyFilters: (CatalogFilters) -> Unit,
    onSetType: (String) -> Unit,
    onSetSort: (CatalogSort) -> Unit,
    onSetGenre: (String) -> Unit,
    onSetCountry: (String) -> Unit,
    onSetVoiceover: (String) -> Unit,
    onSetStudio: (String) -> Unit,
    onSetTag: (String) -> Unit,
    onSetAdjective: (String) -> Unit,
    onClearYears: () -> Unit,
    onSetYearDecade: (Int) -> Unit,
    onSetRecentYears: () -> Unit,
    onSetYearRange: (Int, Int) -> Unit,
) {
    // Every panel, the hub included, shares this one overlay; filterPanel alone decides what it
    // shows.
    val panel = state.filterPanel
    // This returns before BackHandler is registered, so while the panel is closed Back goes to the
    // screen's own handler.
    if (panel == FilterPanel.Closed) return
    // Back steps out of a section to the hub, and out of the hub closes the panel.
    BackHandler(onBack = onBackFromFilterPanel)
    // The hub's texts are read through the context because they are built inside listOfNotNull and
    // takeIf rather than directly in composable calls.
    val context = LocalContext.current
    val f = state.filters
    // The text for "any" fills every hub entry whose filter is unset or whose label cannot be
    // found.
    val any = stringResource(R.string.filter_any)
    // Entries set to null by takeIf are dropped by listOfNotNull. Tags and adjectives vanish from
    // the hub when their endpoints are unavailable, and their panels then get the generic title.
    val hub = listOfNotNull(
        FilterHubEntry(context.getString(R.string.filter_section_type), typeLabel(f.type)?.let(context::getString) ?: context.getString(R.string.all_types), FilterPanel.Type),
        FilterHubEntry(context.getString(R.string.filter_section_sort), context.getString(sortLabel(f.sort)), FilterPanel.Sort),
        FilterHubEntry(context.getString(R.string.filter_section_genre), state.labelOf(FilterPanel.Genre, f.genres.firstOrNull()) ?: any, FilterPanel.Genre),
        FilterHubEntry(context.getString(R.string.country), state.labelOf(FilterPanel.Country, f.country) ?: any, FilterPanel.Country),
        FilterHubEntry(context.getString(R.string.filter_section_years), yearsLabel(f) ?: any, FilterPanel.Years),
        FilterHubEntry(context.getString(R.string.filter_section_voiceover), state.labelOf(FilterPanel.Voiceover, f.voiceover) ?: any, FilterPanel.Voiceover),
        FilterHubEntry(context.getString(R.string.filter_section_studio), state.labelOf(FilterPanel.Studio, f.studio) ?: any, FilterPanel.Studio),
        FilterHubEntry(context.getString(R.string.filter_section_tags), state.labelOf(FilterPanel.Tag, f.tag) ?: any, FilterPanel.Tag)
            .takeIf { state.tagsEndpointAvailable },
        FilterHubEntry(context.getString(R.string.filter_section_adjectives), state.labelOf(FilterPanel.Adjective, f.adjective) ?: any, FilterPanel.Adjective)
            .takeIf { state.adjectivesEndpointAvailable },
    )
    // A section's choices: (picker item, what choosing it does).
    val years = state.catalogYears.filterIsInstance<Int>()
    // Each choice pairs its row with the action a tap runs. The action fires the matching setter
    // at once; nothing waits for an apply step.
    val choices: List<Pair<CatalogPickerItem, () -> Unit>> = when (panel) {
        // A null type counts as the first ("all types") entry, so that entry is ticked when no
        // type is set.
        FilterPanel.Type -> listOf("" to R.string.all_types, "film" to R.string.type_film, "series" to R.string.type_series, "cartoon" to R.string.type_cartoon)
            .map { (value, label) -> CatalogPickerItem(value, context.getString(label), value, 0, (f.type ?: "") == value) to { onSetType(value) } }
        // A null sort counts as VIEWS, so VIEWS is ticked by default, although its chip label is
        // the default one.
        FilterPanel.Sort -> listOf(SortOrder.VIEWS, SortOrder.RATING, SortOrder.YEAR, SortOrder.CREATED_AT)
            .map { sort -> CatalogPickerItem(sort, context.getString(sortLabel(sort)), sort.apiValue, 0, (f.sort ?: SortOrder.VIEWS) == sort) to { onSetSort(sort) } }
        // Years come from catalogYears with anything not an Int dropped. The list runs "all",
        // "recent" when years exist, the decades, then each single year.
        FilterPanel.Years -> buildList {
            // "all" is ticked exactly when no year bound is set.
            add(CatalogPickerItem("all", any, "", 0, yearsLabel(f) == null) to onClearYears)
            // "recent" is never ticked, even right after it is chosen, since no range check is
            // made for it.
            if (years.isNotEmpty()) add(CatalogPickerItem("recent", context.getString(R.string.filter_year_recent), "", 0, false) to onSetRecentYears)
            // A decade is the year with its last digit zeroed, so 1987 gives 1980. distinct keeps
            // first-seen order, and the 1980s row is ticked only for the exact range 1980–1989.
            years.map { it / 10 * 10 }.distinct().forEach { decade ->
                add(CatalogPickerItem(decade, context.getString(R.string.filter_decade_label, decade), decade.toString(), 0, f.yearFrom == decade && f.yearTo == decade + 9) to { onSetYearDecade(decade) })
            }
            // A single year is ticked only when both bounds equal it, so a decade range never
            // ticks its years.
            years.forEach { year ->
                add(CatalogPickerItem(year, year.toString(), year.toString(), 0, f.yearFrom == year && f.yearTo == year) to { onSetYearRange(year, year) })
            }
        }
        // The hub's rows come from the hub list, not from choices.
        FilterPanel.Hub -> emptyList()
        else -> {
            // Any panel not named here falls through to the adjective, so this branch must only be
            // reached for the six list panels.
            val selected = when (panel) {
                FilterPanel.Genre -> f.genres.firstOrNull()
                FilterPanel.Country -> f.country
                FilterPanel.Voiceover -> f.voiceover
                FilterPanel.Studio -> f.studio
                FilterPanel.Tag -> f.tag
                else -> f.adjective
            }
            // The setter is chosen by the same panel mapping as selected, so a row's tick and its
            // tap always refer to one filter.
            val set: (String) -> Unit = when (panel) {
                FilterPanel.Genre -> onSetGenre
                FilterPanel.Country -> onSetCountry
                FilterPanel.Voiceover -> onSetVoiceover
                FilterPanel.Studio -> onSetStudio
                FilterPanel.Tag -> onSetTag
                else -> onSetAdjective
            }
            // The row's id and value are both the filter value. Only the first stored genre is
            // compared, so with several genres just that one is ticked.
            state.options(panel).map { (label, value, count) -> CatalogPickerItem(value, label, value, count, value == selected) to { set(value) } }
        }
    }
    // The surface fills the screen with the catalogue background, hiding the grid below while the
    // panel is open.
    Surface(Modifier.fillMaxSize(), color = AppBackground) {
        Column(Modifier.fillMaxSize()) {
            // The title is the current section's hub title. The hub itself matches no entry and
            // falls back to the "filters" label.
            TopAppBar(
                title = { Text(hub.firstOrNull { it.panel == panel }?.title ?: stringResource(R.string.filters)) },
                navigationIcon = {
                    IconButton(onClick = onBackFromFilterPanel) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.filter_back))
                    }
                },
            )
            // weight(1f) gives the list whatever height is left, keeping the hub's buttons on
            // screen below it.
            LazyColumn(Modifier.weight(1f)) {
                // The hub lists sections; every other panel lists its choices, with a placeholder
                // while they load.
                if (panel == FilterPanel.Hub) {
                    items(hub) { entry ->
                        Column(Modifier.fillMaxWidth().clickable { onOpenFilterPanel(entry.panel) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                            Text(entry.title, style = MaterialTheme.typography.titleMedium)
                            Text(entry.value, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        }
                    }
                } else {
                    // a section's placeholder while its choices load (the first commit's yearsPlaceholder ... adjectivesPlaceholder)
                    if (choices.isEmpty() && state.filterCatalogsLoading) item { StringLabelContent(21).invoke(this, currentComposer, 0) }
                    // Each row is one clickable line: the label takes the free width, then the
                    // count and the check when they apply.
                    items(choices) { (item, choose) ->
                        Row(
                            Modifier.fillMaxWidth().clickable(onClick = choose).padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A ticked row's label is in the accent colour; others keep the
                            // theme's colour.
                            Text(item.label, Modifier.weight(1f), color = if (item.isSelected) AppAccent else Color.Unspecified)
                            // The count appears only when above 0, which hides it for types,
                            // sorts, years, tags and adjectives.
                            if (item.moviesCount > 0) Text(item.moviesCount.toString(), color = MaterialTheme.colorScheme.onSurfaceVariant)
                            if (item.isSelected) Icon(Icons.Filled.Check, contentDescription = null, tint = AppAccent)
                        }
                    }
                }
            }
            // Reset and apply appear only on the hub, so inside a section a tap is the only way to
            // choose.
            if (panel == FilterPanel.Hub) {
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Reset and apply share the width equally. Since choices already apply at
                    // once, apply passes the filters as they now stand in state.
                    OutlinedButton(onClick = onResetAllFilters, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.filter_reset_all)) }
                    // the apply button's label (the first commit's ResourceUtils.applyButtonContent: "show results")
                    Button(onClick = { onApplyFilters(f) }, modifier = Modifier.weight(1f)) { StringLabelContent(17).invoke(this, currentComposer, 0) }
                }
            }
        }
    }
}

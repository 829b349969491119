/*
 * Backs the TV channels screen with one MutableStateFlow of TvChannelsState. A load starts in init
 * and again on retry, each time cancelling the one before; its result fills allChannels and the
 * chips. Every change of category or search passes through normalize, so the shown list always
 * matches them. Selecting a channel only sets selectedChannel.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbemex.R
import com.jalbemex.core.data.dto.TvChannelItem
import com.jalbemex.core.data.tv.TvCategoryFilter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The TV channels screen: loads every channel once (MovieRepository.getTvChannels drops hidden ones
 * and those without a stream), well-known channels first (TvChannelSorter), then filters them by
 * category chip and search text and keeps the selected channel for the preview.
 */
class TvChannelsViewModel(
    private val repository: MovieRepository,
    private val context: Context,
) : ViewModel() {
    /**
     * Changes go through update, which reruns its lambda if the value changed in between, so those
     * lambdas must stay free of side effects.
     */
    @JvmField
    val state = MutableStateFlow(TvChannelsState())

    /**
     * Kept so that a new load can cancel one still running, which stops an older response from
     * overwriting a newer one.
     */
    private var loadJob: Job? = null

    init {
        // load runs after state is set, because property initialisers and init blocks run in
        // declaration order.
        load()
    }

    /** Loads the channels again (the error view's retry). */
    fun retry() = load()

    fun selectCategory(category: TvCategoryFilter) {
        state.update { normalize(it.copy(selectedCategory = category)) }
    }

    fun updateSearchQuery(query: String) {
        state.update { normalize(it.copy(searchQuery = query)) }
    }

    fun selectChannel(channel: TvChannelItem) {
        // No normalize here, so the channel is taken as given; a later normalize drops it if
        // allChannels lacks its id.
        state.update { it.copy(selectedChannel = channel) }
    }

    private fun load() {
        loadJob?.cancel()
        // isLoading goes up and the old error is cleared before the request, so the state shows
        // loading at once instead of the previous failure.
        state.update { it.copy(isLoading = true, error = null) }
        loadJob = viewModelScope.launch {
            try {
                // sortedBy is stable, so channels of equal rankChannel keep the order the
                // repository returned.
                val channels = repository.getTvChannels(PER_PAGE).sortedBy(TvChannelSorter::rankChannel)
                state.update {
                    normalize(it.copy(allChannels = channels, categories = categoriesOf(channels), isLoading = false, error = null))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other failure keeps the channels already loaded and sets only the message.
                state.update { it.copy(isLoading = false, error = errorMessage(e)) }
            }
        }
    }

    /**
     * The message for a failed load: the list refused in this region (HTTP 451) is the geo-blocked
     * text; otherwise a connection problem, the server's own message, or a generic text.
     */
    private fun errorMessage(e: Throwable): String {
        // 451 is checked first, so a geo-blocked refusal never shows the server's own message.
        if (e is ApiHttpException && e.code == HTTP_UNAVAILABLE_FOR_LEGAL_REASONS) {
            return context.getString(R.string.tv_geo_blocked)
        }
        // Each fallback runs only when the one before gives null: the connection message, then an
        // ApiHttpException's server message passed through localizeServerMessage, then the generic
        // text.
        return connectionErrorMessage(e)
            ?: (e as? ApiHttpException)?.let { serverErrorMessage(it) }?.let(::localizeServerMessage)
            ?: context.getString(R.string.tv_load_error)
    }

    companion object {
        private const val PER_PAGE = 100
        private const val HTTP_UNAVAILABLE_FOR_LEGAL_REASONS = 451

        /** "All" first, then the known categories in CategoryLabel order, then the others by name. */
        private fun categoriesOf(channels: List<TvChannelItem>): List<TvCategoryFilter> {
            val keys = channels.flatMap { it.categories() }.distinct()
            // known follows CategoryLabel's declaration order rather than the channels' order, and
            // drops labels that no channel uses.
            val known = CategoryLabel.entries.map { it.key }.filter { it in keys }
            // For example, keys [news, zz, sport, aa], with CategoryLabel listing sport before
            // news, give the chips all, sport, news, aa, zz.
            val others = keys.filter { it !in known }.sorted()
            return listOf(TvCategoryFilter.ALL) + (known + others).map { TvCategoryFilter(it) }
        }

        /**
         * Re-derives the shown channels from allChannels, the category and the search text (matched
         * in the label or the name, case-insensitively). A category that no longer exists falls back
         * to "all"; the selected channel stays while it is still loaded (its latest copy), so the
         * preview keeps playing while the list is filtered.
         */
        @JvmStatic
        fun normalize(state: TvChannelsState): TvChannelsState {
            // The "all" filter, with its null key, is always kept; any other category stays only
            // while state.categories holds it, so a reload that drops it resets the chip to "all".
            val category = state.selectedCategory.takeIf { it.key == null || it in state.categories } ?: TvCategoryFilter.ALL
            // Trimmed and lowercased once, an all-space query counts as empty and filters nothing
            // out.
            val query = state.searchQuery.trim().lowercase()
            val shown = state.allChannels.filter { channel ->
                category.matches(channel.categories()) &&
                    (query.isEmpty() || channel.label().lowercase().contains(query) || channel.name.lowercase().contains(query))
            }
            val selected = state.selectedChannel?.let { current -> state.allChannels.firstOrNull { it.id == current.id } }
            return state.copy(selectedCategory = category, channels = shown, selectedChannel = selected)
        }
    }
}

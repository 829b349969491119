package unnamed

import com.jalbemex.core.data.dto.TvChannelItem
import com.jalbemex.core.data.tv.TvCategoryFilter

/**
 * UI state of the TV channels screen. allChannels is every channel loaded (in display order);
 * channels is what the grid shows: allChannels under selectedCategory and searchQuery
 * (TvChannelsViewModel.normalize derives it). categories are the chips, "all" first.
 */
data class TvChannelsState(
    @JvmField val allChannels: List<TvChannelItem> = emptyList(),
    @JvmField val channels: List<TvChannelItem> = emptyList(),
    @JvmField val categories: List<TvCategoryFilter> = listOf(TvCategoryFilter.ALL),
    @JvmField val selectedCategory: TvCategoryFilter = TvCategoryFilter.ALL,
    @JvmField val searchQuery: String = "",
    @JvmField val selectedChannel: TvChannelItem? = null,
    @JvmField val isLoading: Boolean = true,
    @JvmField val error: String? = null,
)

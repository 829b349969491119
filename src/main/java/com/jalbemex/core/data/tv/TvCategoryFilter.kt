package com.jalbemex.core.data.tv

/**
 * One category chip of the TV channels screen: key is a channel category as TvChannelItem.categories()
 * gives it (trimmed, lowercase); null is "all channels".
 */
data class TvCategoryFilter(@JvmField val key: String?) {
    /** True when the channel is shown under this filter. */
    fun matches(categories: List<String>): Boolean = key == null || key in categories

    companion object {
        @JvmField
        val ALL = TvCategoryFilter(null)
    }
}

package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TvChannelsResponse(
    val data: List<TvChannelItem> = emptyList(),
    val meta: PaginationMeta? = null,
)

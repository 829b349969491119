/*
 * Watch history page; absent data decodes as empty, absent meta as null.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class WatchHistoryResponse(
    val data: List<WatchHistoryItem> = emptyList(),
    val meta: PaginationMeta? = null,
)

/*
 * Wraps one page of staff filmography entries; absent data decodes as an empty list.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class StaffMoviesResponse(
    val data: List<StaffMovieItem> = emptyList(),
    val meta: PaginationMeta? = null,
)

package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class MoviesListResponse(
    val data: List<MovieListItem> = emptyList(),
    val meta: PaginationMeta? = null,
)

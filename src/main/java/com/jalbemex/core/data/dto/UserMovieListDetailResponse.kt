/*
 * Decoded movie-list detail payload; an absent data or meta field decodes as null.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserMovieListDetailResponse(
    val data: UserMovieListDetail? = null,
    val meta: PaginationMeta? = null,
)

/*
 * Decoded brief movie lists; an absent data field gives an empty list.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserMovieListsResponse(
    val data: List<UserMovieListBrief> = emptyList(),
)

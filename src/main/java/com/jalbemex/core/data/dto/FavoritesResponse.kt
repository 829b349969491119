/*
 * Holds a page of favorites; a missing "data" key decodes to an empty list.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesResponse(
    val data: List<FavoriteItem> = emptyList(),
    val meta: PaginationMeta? = null,
)

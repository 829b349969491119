/*
 * Holds one favorited movie with optional watch progress; the JSON key "added_at" maps to addedAt.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteItem(
    @SerialName("added_at") val addedAt: String? = null,
    val movie: MovieListItem,
    val progress: WatchProgress? = null,
)

/*
 * Serializable entry pairing a watched movie with an optional view timestamp and playback
 * progress.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WatchHistoryItem(
    @SerialName("viewed_at") val viewedAt: String? = null,
    val movie: MovieListItem,
    val progress: WatchProgress? = null,
)

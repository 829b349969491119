/*
 * Per-user movie state, read from snake_case JSON keys through SerialName.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as not favorite, with a null score and null progress.
 */
@Serializable
data class UserMovieMeta(
    @SerialName("is_favorite") val isFavorite: Boolean = false,
    @SerialName("user_score") val userScore: Int? = null,
    @SerialName("watch_progress") val watchProgress: WatchProgress? = null,
)

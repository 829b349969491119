/*
 * Holds a movie's rating figures decoded from snake_case JSON keys; each field is null when its
 * key is absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MovieRatingData(
    @SerialName("avg_score") val avgScore: Double? = null,
    @SerialName("vote_count") val voteCount: Int? = null,
    @SerialName("user_score") val userScore: Int? = null,
)

/*
 * Maps a community rating's snake_case avg_score and vote_count fields, each decoding to null when
 * absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityRating(
    @SerialName("avg_score") val avgScore: Double? = null,
    @SerialName("vote_count") val voteCount: Int? = null,
)

/*
 * Wraps leaderboard rows under a data key, and a missing key decodes as an empty list.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardResponse(
    val data: List<LeaderboardEntry> = emptyList(),
)

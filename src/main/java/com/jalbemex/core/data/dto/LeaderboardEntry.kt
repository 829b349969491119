/*
 * Describes one leaderboard row that kotlinx.serialization decodes from JSON.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Default values let absent JSON fields decode, and the avatar_url key maps to avatarUrl.
 */
@Serializable
data class LeaderboardEntry(
    val rank: Int = 0,
    val id: Int = 0,
    val name: String = "",
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val points: Long = 0,
)

/*
 * Decodes the JSON reply to an ad-view claim into awarded points, daily view counts and whether
 * another view is allowed.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode as zero or false instead of failing.
 */
@Serializable
data class AdViewClaimResponse(
    @SerialName("points_awarded") val pointsAwarded: Int = 0,
    @SerialName("views_today") val viewsToday: Int = 0,
    @SerialName("daily_limit") val dailyLimit: Int = 0,
    val remaining: Int = 0,
    @SerialName("can_watch") val canWatch: Boolean = false,
    @SerialName("total_points") val totalPoints: Long = 0
)

/*
 * Holds a user's points and visit counts decoded from snake_case JSON keys.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any missing JSON key decodes as zero.
 */
@Serializable
data class UserPointsProfile(
    val points: Long = 0,
    @SerialName("visit_streak") val visitStreak: Int = 0,
    @SerialName("total_visit_days") val totalVisitDays: Int = 0
)

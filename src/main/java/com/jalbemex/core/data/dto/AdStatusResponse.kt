/*
 * Describes the ad status with snake_case JSON keys mapped to camelCase fields. Every field has a
 * default, so absent keys still decode.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdStatusResponse(
    @SerialName("ad_code") val adCode: String = "",
    @SerialName("points_per_view") val pointsPerView: Int = 0,
    @SerialName("daily_limit") val dailyLimit: Int = 0,
    @SerialName("ad_close_seconds") val adCloseSeconds: Int = 30,
    @SerialName("views_today") val viewsToday: Int = 0,
    val remaining: Int = 0,
    @SerialName("can_watch") val canWatch: Boolean = false,
) {
    /**
     * True only when the code has at least one non-whitespace character.
     */
    fun hasAdCode(): Boolean = adCode.isNotBlank()
}

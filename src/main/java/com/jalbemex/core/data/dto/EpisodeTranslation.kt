/*
 * Carries one episode translation decoded from JSON, mapping the player_iframe and has_ads keys to
 * camelCase properties.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null, or to false for the flags.
 */
@Serializable
data class EpisodeTranslation(
    val id: Int? = null,
    val name: String? = null,
    val quality: String? = null,
    val resolutions: List<Int>? = null,
    val iframe: String? = null,
    @SerialName("player_iframe") val playerIframe: String? = null,
    @SerialName("has_ads") val hasAds: Boolean = false,
    val uhd: Boolean = false,
    val lgbt: Boolean = false,
)

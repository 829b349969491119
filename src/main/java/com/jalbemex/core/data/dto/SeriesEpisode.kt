/*
 * Describes one series episode decoded from JSON.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so even an empty object decodes, giving no translations.
 */
@Serializable
data class SeriesEpisode(
    val number: Int? = null,
    val iframe: String? = null,
    @SerialName("player_iframe") val playerIframe: String? = null,
    val translations: List<EpisodeTranslation> = emptyList(),
)

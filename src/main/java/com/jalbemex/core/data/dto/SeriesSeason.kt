/*
 * Holds one series season decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * fields, with nested episodes decoded as SeriesEpisode entries.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a JSON object missing any key still decodes, giving null or an
 * empty list.
 */
@Serializable data class SeriesSeason(
    val number: Int? = null,
    @SerialName("episodes_count") val episodesCount: Int? = null,
    val iframe: String? = null,
    @SerialName("player_iframe") val playerIframe: String? = null,
    @SerialName("translation_ids") val translationIds: List<Int> = emptyList(),
    val episodes: List<SeriesEpisode> = emptyList(),
)

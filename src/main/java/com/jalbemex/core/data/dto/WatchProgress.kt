/*
 * Serializable playback state whose snake_case serialized keys map to camelCase fields.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode as null, or as false for completed.
 */
@Serializable
data class WatchProgress(
    val completed: Boolean = false,
    @SerialName("duration_sec") val durationSec: Int? = null,
    val episode: Int? = null,
    @SerialName("position_sec") val positionSec: Int? = null,
    val season: Int? = null,
    @SerialName("translation_id") val translationId: Int? = null,
)

/*
 * Serializable record of a playback position for one movie, using snake_case JSON keys.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only movieId and positionSec are required; the other fields default to false or null.
 */
@Serializable
data class WatchProgressPayload(
  @SerialName("movie_id") val movieId: Int,
  val completed: Boolean = false,
  @SerialName("duration_sec") val durationSec: Int? = null,
  val episode: Int? = null,
  @SerialName("position_sec") val positionSec: Int,
  val season: Int? = null,
  @SerialName("translation_id") val translationId: Int? = null,
)

/*
 * Holds one slot's settings decoded from snake_case JSON keys, with defaults for absent fields,
 * and gives its tag URL list with blank entries dropped.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaybackVastSlot(
    @SerialName("tag_urls") val tagUrls: List<String>? = null,
    @SerialName("max_impressions") val maxImpressions: Int = 1,
    @SerialName("offset_sec") val offsetSec: Int? = null,
    @SerialName("max_per_session") val maxPerSession: Int? = null,
) {
    /**
     * A null list yields an empty list; ["a", " ", ""] yields ["a"].
     */
    fun resolvedTagUrls(): List<String> = tagUrls.orEmpty().filter { it.isNotBlank() }
}

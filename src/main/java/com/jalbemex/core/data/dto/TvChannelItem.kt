/*
 * Models one TV channel record decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto properties, with helpers that derive a display label and a playable stream address from the
 * optional fields.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if id or name is absent; other fields fall back to their defaults, so flags read
 * false, visibility true and sort order 0.
 */
@Serializable
data class TvChannelItem(
    val id: Int,
    @SerialName("tvg_id") val tvgId: String? = null,
    val name: String,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("country_code") val countryCode: String? = null,
    val category: String? = null,
    @SerialName("logo_url") val logoUrl: String? = null,
    @SerialName("stream_format") val streamFormat: String? = null,
    val quality: String? = null,
    val playback: TvPlaybackInfo? = null,
    @SerialName("geo_blocked") val geoBlocked: Boolean = false,
    @SerialName("not_24_7") val not24_7: Boolean = false,
    @SerialName("sort_order") val sortOrder: Int = 0,
    @SerialName("is_visible") val isVisible: Boolean = true
) {
    // Category field holds a ';' or ',' separated list; returns trimmed lowercase non-empty entries.
    fun categories(): List<String> =
        (category ?: "")
            .split(';', ',')
            .map { it.trim().lowercase() }
            .filter { it.isNotEmpty() }

    /**
     * A null, empty or whitespace-only displayName falls back to name, so "  " yields name.
     */
    fun label(): String = displayName?.takeIf { it.isNotBlank() } ?: name

    /**
     * Null when playback or its streamUrl is missing or blank, so one null check covers all three
     * cases.
     */
    fun streamUrl(): String? = playback?.streamUrl?.takeIf { it.isNotBlank() }
}

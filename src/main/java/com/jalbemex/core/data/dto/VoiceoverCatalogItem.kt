/*
 * Models one voiceover entry decoded with kotlinx.serialization; every field has a default, so
 * missing JSON keys don't fail decoding.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoiceoverCatalogItem(
    val id: Int? = null,
    val name: String? = null,
    val slug: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("external_id") val externalId: Int? = null,
    @SerialName("icon_url") val iconUrl: String? = null,
    @SerialName("show_on_home") val showOnHome: Boolean = false,
    @SerialName("movies_count") val moviesCount: Int = 0,
    val title: String? = null,
) {
    /**
     * Returns the first non-blank of displayName, name and title; if none qualifies, returns slug,
     * or an empty string when slug is null.
     */
    fun label(): String =
        displayName?.takeIf { it.isNotBlank() }
            ?: name?.takeIf { it.isNotBlank() }
            ?: title?.takeIf { it.isNotBlank() }
            ?: slug.orEmpty()

    /**
     * With only title set, slug and name are skipped and label() yields the title.
     */
    fun filterValue(): String =
        slug?.takeIf { it.isNotBlank() } ?: name?.takeIf { it.isNotBlank() } ?: label()
}

/*
 * Holds one decoded catalog entry; defaults let missing JSON keys decode, and two helpers pick
 * text from the nullable names.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdjectiveCatalogItem(
    val id: Int? = null,
    val name: String? = null,
    val slug: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    val title: String? = null,
    @SerialName("icon_url") val iconUrl: String? = null,
    @SerialName("show_on_home") val showOnHome: Boolean = false,
    @SerialName("is_pinned") val isPinned: Boolean = false,
    @SerialName("is_hidden") val isHidden: Boolean = false,
    @SerialName("movies_count") val moviesCount: Int = 0,
) {
    /**
     * A non-blank slug wins; a blank or null slug falls back to label().
     */
    fun filterValue(): String = slug?.takeIf { it.isNotBlank() } ?: label()

    /**
     * Takes the first non-blank of displayName, name and title, else slug, or an empty string when
     * slug is null.
     */
    fun label(): String = displayName?.takeIf { it.isNotBlank() }
        ?: name?.takeIf { it.isNotBlank() }
        ?: title?.takeIf { it.isNotBlank() }
        ?: slug.orEmpty()
}

/*
 * Deserializes one tag catalog entry from JSON, with every field optional or defaulted, and
 * derives a display label and a filter key. filterValue falls back to label when slug is blank.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TagCatalogItem(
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
    /** Ключ фильтра: непустой slug, иначе [label]. */
    fun filterValue(): String = slug?.takeIf { it.isNotBlank() } ?: label()

    /**
     * The first non-blank value of displayName, name and title wins; otherwise slug is returned as
     * is, or empty when null.
     */
    fun label(): String =
        displayName?.takeIf { it.isNotBlank() }
            ?: name?.takeIf { it.isNotBlank() }
            ?: title?.takeIf { it.isNotBlank() }
            ?: slug.orEmpty()
}

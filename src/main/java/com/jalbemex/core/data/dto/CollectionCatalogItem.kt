/*
 * Catalog entry decoded from JSON in which every field may be absent; filterValue() prefers a
 * non-blank slug and otherwise falls back to label(), which prefers a non-blank name over the
 * slug.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CollectionCatalogItem(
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
    /** Непустой slug, иначе label() */
    fun filterValue(): String =
        slug?.takeIf { it.isNotBlank() } ?: label()

    /**
     * The slug is returned here without a blank check: name null and slug "new" give "new", while
     * both null give an empty result.
     */
    fun label(): String =
        name?.takeIf { it.isNotBlank() }
            ?: slug.orEmpty()
}

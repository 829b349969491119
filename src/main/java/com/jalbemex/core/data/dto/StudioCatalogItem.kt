/*
 * Holds a JSON studio entry whose snake_case keys map onto properties, with every field defaulting
 * to null, false or zero when absent. It derives display and filter strings by falling back from
 * name to slug.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * label() returns slug even when slug is blank, while filterValue() skips a blank slug. For
 * example, name "A" with slug " " gives filterValue "A".
 */
@Serializable
data class StudioCatalogItem(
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
    /** Человекочитаемое название: непустое имя, иначе slug. */
    fun label(): String =
        name?.takeIf { it.isNotBlank() }
            ?: slug
            ?: ""

    /**
     * Значение для фильтра: непустой slug, иначе label().
     */
    fun filterValue(): String =
        slug?.takeIf { it.isNotBlank() } ?: label()
}

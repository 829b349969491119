package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so objects missing keys still decode. With all text fields null or
 * blank, label() and filterValue() yield an empty or blank string.
 */
@Serializable
data class GenreItem(
    val id: Int? = null,
    val name: String? = null,
    val slug: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("show_on_home") val showOnHome: Boolean = false,
    @SerialName("movies_count") val moviesCount: Int = 0,
    val title: String? = null,
    @SerialName("icon_url") val iconUrl: String? = null,
) {
    /** Значение для фильтра: непустой slug, иначе label(). */
    fun filterValue(): String =
        slug?.takeIf { it.isNotBlank() } ?: label()

    /** Первое непустое из displayName, name, title; иначе slug или пустая строка. */
    fun label(): String =
        displayName?.takeIf { it.isNotBlank() }
            ?: name?.takeIf { it.isNotBlank() }
            ?: title?.takeIf { it.isNotBlank() }
            ?: slug.orEmpty()
}

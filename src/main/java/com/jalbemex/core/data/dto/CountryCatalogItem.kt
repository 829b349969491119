package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryCatalogItem(
    val id: Int? = null,
    val name: String? = null,
    val slug: String? = null,
    @SerialName("movies_count") val moviesCount: Int = 0,
) {
    fun filterValue(): String = slug?.takeIf { it.isNotBlank() } ?: label()

    fun label(): String = name?.takeIf { it.isNotBlank() } ?: slug.orEmpty()
}

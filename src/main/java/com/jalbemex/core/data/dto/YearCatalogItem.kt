/*
 * Serializable record of a year with an optional count, defaulting to null.
 */
package com.jalbemex.core.data.dto

@kotlinx.serialization.Serializable
data class YearCatalogItem(
    val year: Int,
    val count: Int? = null
)

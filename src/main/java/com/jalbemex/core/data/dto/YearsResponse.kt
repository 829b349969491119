/*
 * Serializable wrapper of year items; a missing data field decodes to an empty list.
 */
package com.jalbemex.core.data.dto

@kotlinx.serialization.Serializable
data class YearsResponse(
    val data: List<YearCatalogItem> = emptyList()
)

/*
 * Holds the country catalog list, which decodes as empty when data is absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CountriesResponse(
    val data: List<CountryCatalogItem> = emptyList(),
)

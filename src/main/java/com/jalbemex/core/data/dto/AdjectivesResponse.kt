/*
 * Wraps the entry list under data; a missing key decodes as empty.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AdjectivesResponse(
    val data: List<AdjectiveCatalogItem> = emptyList(),
)

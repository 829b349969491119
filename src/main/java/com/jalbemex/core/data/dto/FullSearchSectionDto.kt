/*
 * Search section with a type label, a total count and items kept as raw JSON.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class FullSearchSectionDto(
    val type: String,
    val total: Long,
    val items: List<JsonElement> = emptyList(),
)

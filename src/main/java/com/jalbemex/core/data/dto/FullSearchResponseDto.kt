/*
 * Serializable search reply pairing the query with its sections, empty when absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class FullSearchResponseDto(
    val query: String,
    val sections: List<FullSearchSectionDto> = emptyList(),
)

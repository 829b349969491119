/*
 * Wraps the genre list decoded from the data key, empty when that key is absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class GenresResponse(
    val data: List<GenreItem> = emptyList(),
)

/*
 * Serializable wrapper whose optional data field decodes to null when the key is missing.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class RatingResponse(
    val data: MovieRatingData? = null,
)

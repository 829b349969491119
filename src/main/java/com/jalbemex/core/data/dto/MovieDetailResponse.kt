/*
 * Wraps one MovieDetail under a required data key for JSON decoding.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class MovieDetailResponse(
    val data: MovieDetail,
)

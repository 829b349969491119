/*
 * Decodes an error body whose optional error message defaults to null.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val error: String? = null,
)

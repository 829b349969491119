/*
 * Serializable trailer entry held in CollapsDetail.trailers; both fields default to null when
 * absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CollapsTrailer(
    val name: String? = null,
    val iframe: String? = null
)

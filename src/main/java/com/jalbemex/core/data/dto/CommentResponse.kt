/*
 * Wraps one comment payload, leaving data null when the response omits it.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CommentResponse(
    val data: CommentItem? = null,
)

/*
 * Holds a page of comments with optional pagination metadata, and data decodes as empty when
 * absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class CommentsResponse(
    val data: List<CommentItem> = emptyList(),
    val meta: PaginationMeta? = null,
)

package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ============================================================================
// Comment author
// ============================================================================

@Serializable
data class CommentAuthor(
    val id: Int? = null,
    val name: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
)

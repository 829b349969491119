package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateCommentRequest(
    val text: String,
    @SerialName("parent_id") val parentId: Int? = null,
)

/*
 * Decodes one comment whose server fields may arrive under several alternative keys, and nests its
 * replies as items of the same type; the methods below pick the first usable alternative.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentItem(
    val id: Int,
    @SerialName("comment_id") val commentId: Int? = null,
    val body: String,
    @SerialName("user_id") val userId: Int? = null,
    @SerialName("user_name") val userName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("user_avatar") val userAvatar: String? = null,
    val author: CommentAuthor? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("parent_id") val parentId: Int? = null,
    @SerialName("parent_comment_id") val parentCommentId: Int? = null,
    @SerialName("parentId") val parentIdCamel: Int? = null,
    @SerialName("reply_to_id") val replyToId: Int? = null,
    val replies: List<CommentItem> = emptyList(),
) {
    /**
     * Author name wins over user_name; a fixed placeholder is used only when both are null.
     */
    fun displayName(): String = author?.name ?: userName ?: "Пользователь"

    /**
     * Blank strings are skipped, so an empty author avatar falls through to avatar_url, then
     * user_avatar; null when none is non-blank.
     */
    fun resolvedAvatarUrl(): String? =
        author?.avatarUrl?.takeIf { it.isNotBlank() }
            ?: avatarUrl?.takeIf { it.isNotBlank() }
            ?: userAvatar?.takeIf { it.isNotBlank() }

    fun resolvedCommentId(): Int = commentId ?: id

    /**
     * First non-null wins in this order; null when all four keys are absent.
     */
    fun resolvedParentId(): Int? =
        parentId ?: parentCommentId ?: parentIdCamel ?: replyToId
}

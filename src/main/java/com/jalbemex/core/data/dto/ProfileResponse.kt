package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

/**
 * The profile may arrive under either key; data wins when both are present, and null when neither
 * is.
 */
@Serializable
data class ProfileResponse(
    val data: UserProfile? = null,
    val user: UserProfile? = null,
) {
    /** Returns [data] when present, otherwise [user]. */
    fun profile(): UserProfile? = data ?: user
}

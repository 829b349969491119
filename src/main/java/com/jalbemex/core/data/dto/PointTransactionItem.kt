/*
 * Holds one point transaction decoded by kotlinx.serialization; snake_case JSON keys map to
 * camelCase properties, only id is required, and a missing amount becomes 0.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PointTransactionItem(
    val id: Int,
    @SerialName("created_at") val createdAt: String? = null,
    val amount: Int = 0,
    val reason: String? = null,
    @SerialName("ref_type") val refType: String? = null,
    @SerialName("ref_id") val refId: Int? = null,
    val meta: String? = null,
)

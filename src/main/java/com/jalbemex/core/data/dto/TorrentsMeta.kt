/*
 * Decodes JSON metadata via kotlinx.serialization, mapping three snake_case keys onto camelCase
 * properties.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so absent keys still decode; enabled defaults to true.
 */
@Serializable
data class TorrentsMeta(
    val count: Int = 0,
    @SerialName("refreshed_at") val refreshedAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("ttl_seconds") val ttlSeconds: Long? = null,
    val stale: Boolean = false,
    val refreshing: Boolean = false,
    val enabled: Boolean = true,
)

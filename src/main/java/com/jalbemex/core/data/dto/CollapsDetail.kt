/*
 * Serializable embed record; every scalar defaults to null and snake_case keys map through
 * SerialName.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CollapsDetail(
    val id: Int? = null,
    val iframe: String? = null,
    @SerialName("embed_domain") val embedDomain: String? = null,
    val quality: String? = null,
    val type: String? = null,
    @SerialName("serial_status") val serialStatus: String? = null,
    @SerialName("synced_at") val syncedAt: String? = null,
    val trailers: List<CollapsTrailer> = emptyList()
)

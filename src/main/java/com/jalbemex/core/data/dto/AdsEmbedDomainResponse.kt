/*
 * Ad embed domain payload; each field defaults to null when its serialized key is absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * cachedAt and expiresAt are kept as unparsed strings.
 */
@Serializable
data class AdsEmbedDomainResponse(
    @SerialName("embed_domain") val embedDomain: String? = null,
    @SerialName("cached_at") val cachedAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
)

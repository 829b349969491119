/*
 * Wraps an optional TvChannelItem under the JSON key data, which decodes to null when absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TvChannelDetailResponse(
    val data: TvChannelItem? = null,
)

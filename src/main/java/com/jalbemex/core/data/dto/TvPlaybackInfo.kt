package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TvPlaybackInfo(
    @SerialName("stream_url") val streamUrl: String? = null,
    @SerialName("http_user_agent") val httpUserAgent: String? = null,
    @SerialName("http_referrer") val httpReferrer: String? = null,
)

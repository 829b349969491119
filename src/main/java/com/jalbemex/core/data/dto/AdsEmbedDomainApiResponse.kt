package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

/** Envelope ответа с embed-доменом рекламы (обёртка `data`). */
@Serializable
data class AdsEmbedDomainApiResponse(
    val data: AdsEmbedDomainResponse? = null,
)

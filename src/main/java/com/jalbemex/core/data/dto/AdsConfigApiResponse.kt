package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

/** Envelope ответа с конфигурацией рекламы (обёртка `data`). */
@Serializable
data class AdsConfigApiResponse(
    val data: AdsConfigResponse? = null,
)

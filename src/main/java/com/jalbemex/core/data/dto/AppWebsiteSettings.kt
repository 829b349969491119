package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Ссылка на сайт приложения. */
@Serializable
data class AppWebsiteSettings(
    @SerialName("website_url") val websiteUrl: String? = null,
)

/*
 * Serializable envelope around AppWebsiteSettings; data decodes to null when the key is absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AppWebsiteSettingsResponse(
    val data: AppWebsiteSettings? = null
)

/*
 * Serializable body of two optional strings, with appVersion written under the JSON key
 * app_version.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordLastSeenRequest(
    @SerialName("app_version") val appVersion: String? = null,
    val os: String? = null,
)

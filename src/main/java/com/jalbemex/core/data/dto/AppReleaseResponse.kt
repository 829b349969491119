/*
 * Serializable envelope holding release info under data, which decodes to null when absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AppReleaseResponse(val data: AppReleaseInfo? = null)

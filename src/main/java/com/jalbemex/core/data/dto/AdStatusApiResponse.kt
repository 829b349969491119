/*
 * Holds the ad status payload under a "data" key, which is null when the key is absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class AdStatusApiResponse(
    val data: AdStatusResponse? = null,
)

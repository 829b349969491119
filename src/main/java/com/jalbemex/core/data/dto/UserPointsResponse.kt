/*
 * Wraps the points profile under a "data" key, which decodes as null when absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserPointsResponse(
    val data: UserPointsProfile? = null
)

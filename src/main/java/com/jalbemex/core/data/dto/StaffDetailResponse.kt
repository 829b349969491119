/*
 * Wraps a single StaffDetailItem found under the JSON key data.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class StaffDetailResponse(
    val data: StaffDetailItem
)

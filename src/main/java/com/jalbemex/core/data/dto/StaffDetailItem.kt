package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StaffDetailItem(
    val id: Int,
    val name: String,
    @SerialName("photo_url") val photoUrl: String? = null,
)

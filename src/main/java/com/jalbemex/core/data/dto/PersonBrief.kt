package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PersonBrief(
    val id: Int,
    val name: String,
)

package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserMovieListBrief(
    val id: Int,
    val name: String,
    @SerialName("movies_count") val moviesCount: Int = 0,
)

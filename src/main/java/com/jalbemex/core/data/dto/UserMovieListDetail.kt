package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserMovieListDetail(
    val id: Int,
    val name: String,
    val movies: List<MovieListItem> = emptyList(),
)

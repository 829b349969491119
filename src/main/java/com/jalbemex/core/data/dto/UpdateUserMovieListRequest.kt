package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserMovieListRequest(val name: String)

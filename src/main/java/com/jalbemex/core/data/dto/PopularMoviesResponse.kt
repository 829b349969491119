/*
 * Reads MovieListItem entries from the data key, which decodes as an empty list when absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PopularMoviesResponse(val data: List<MovieListItem> = emptyList())

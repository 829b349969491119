/*
 * Holds a related-movie entry decoded from snake_case JSON keys and turns it into a MovieListItem
 * for list display.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only movieId and title are required; absent optional keys decode to null.
 */
@Serializable
data class RelatedMovieItem(
    @SerialName("movie_id") val movieId: Int,
    val title: String,
    val year: Int? = null,
    val type: String? = null,
    @SerialName("poster_url") val posterUrl: String? = null,
    @SerialName("kp_id") val kpId: Int? = null,
    @SerialName("relation_type") val relationType: String? = null,
) {
    /**
     * kpId and relationType are dropped; movieId becomes the item's id.
     */
    fun toMovieListItem(): MovieListItem = MovieListItem(
        id = movieId,
        title = title,
        year = year,
        type = type,
        posterUrl = posterUrl,
    )
}

/*
 * Decodes one staff filmography entry, which may carry either a nested movie object or flat movie
 * fields, and resolves both shapes to one movie id or MovieListItem. A missing id or title throws
 * IllegalStateException only when read, not during decoding.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StaffMovieItem(
    val movie: MovieListItem? = null,
    @SerialName("movie_id") private val flatMovieId: Int? = null,
    private val title: String? = null,
    val year: Int? = null,
    val type: String? = null,
    @SerialName("poster_url") val posterUrl: String? = null,
    val description: String? = null,
    @SerialName("profession_key") val professionKey: String? = null,
    @SerialName("profession_text") val professionText: String? = null,
    @SerialName("credit_id") val creditId: Int? = null,
    @SerialName("credit_poster_url") val creditPosterUrl: String? = null,
) {
    /**
     * The nested movie's id wins over movie_id, so with both absent, reading this throws.
     */
    val movieId: Int
        get() = movie?.id ?: flatMovieId ?: error("StaffMovieItem is missing movie id")

    /**
     * A nested movie is returned as is, ignoring the flat year, type and poster fields; otherwise
     * both movie_id and title are required.
     */
    fun toMovieListItem(): MovieListItem = movie ?: MovieListItem(
        id = flatMovieId ?: error("StaffMovieItem is missing movie id"),
        title = title ?: error("StaffMovieItem is missing title"),
        year = year,
        type = type,
        posterUrl = posterUrl,
    )
}

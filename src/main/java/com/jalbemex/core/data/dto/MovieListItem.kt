package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Movie entry shown in lists.
 */
@Serializable
data class MovieListItem(
    val id: Int,
    val title: String,
    val year: Int? = null,
    val type: String? = null,
    @SerialName("poster_url") val posterUrl: String? = null,
    @SerialName("home_gallery_poster_url") val homeGalleryPosterUrl: String? = null,
    @SerialName("rating_kp") val ratingKp: Double? = null,
    val genres: List<String> = emptyList(),
    val category: String? = null,
    val views: Int? = null,
    @SerialName("last_episode") val lastEpisode: Int? = null,
    @SerialName("last_season") val lastSeason: Int? = null,
    @SerialName("seasons_count") val seasonsCount: Int? = null,
) {
    /**
     * Zero or negative episode numbers give null, so no episode is shown instead of 0.
     */
    fun displayEpisode(): Int? = lastEpisode?.takeIf { it > 0 }

    /**
     * Falls back to seasonsCount only when lastSeason is null; an explicit 0 is kept.
     */
    fun displaySeason(): Int? = lastSeason ?: seasonsCount

    /** Prefers the home gallery poster when it is not blank, else falls back to the regular poster. */
    fun galleryPosterUrl(): String? = homeGalleryPosterUrl?.takeIf { it.isNotBlank() } ?: posterUrl

    /**
     * Case-sensitive match; a null or other type is not a series.
     */
    fun isSeries(): Boolean = type == "series"
}

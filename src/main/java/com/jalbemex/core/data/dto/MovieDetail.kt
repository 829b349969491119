/*
 * Holds the details of a movie or series, read from JSON through kotlinx.serialization, with
 * snake_case keys mapped by SerialName and missing keys left at null or empty defaults. Its
 * helpers choose a poster and work out the latest season and episode. They also pick a player URL.
 * playerIframeUrl and playerPublicIframeUrl try the series path first, for series with seasons,
 * through the resolve methods, which use episodeFor and the latest-season and latest-episode
 * helpers. Then they fall back to non-series sources. The related-movie helpers drop entries that
 * point back at this same id.
 */
package com.jalbemex.core.data.dto

import android.net.Uri
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MovieDetail(
    val id: Int,
    val title: String,
    @SerialName("kp_id") val kpId: Int? = null,
    val year: Int? = null,
    val country: String? = null,
    val type: String? = null,
    @SerialName("poster_url") val posterUrl: String? = null,
    @SerialName("home_gallery_poster_url") val homeGalleryPosterUrl: String? = null,
    @SerialName("rating_kp") val ratingKp: Double? = null,
    @SerialName("rating_imdb") val ratingImdb: Double? = null,
    val genres: List<String> = emptyList(),
    val description: String? = null,
    val actors: List<PersonBrief> = emptyList(),
    val directors: List<PersonBrief> = emptyList(),
    val producers: List<PersonBrief> = emptyList(),
    val translations: List<MovieTranslation> = emptyList(),
    val iframe: String? = null,
    @SerialName("iframe_trailer") val iframeTrailer: String? = null,
    @SerialName("player_iframe") val playerIframe: String? = null,
    @SerialName("player_iframe_trailer") val playerIframeTrailer: String? = null,
    @SerialName("community_rating") val communityRating: CommunityRating? = null,
    @SerialName("user_meta") val userMeta: UserMovieMeta? = null,
    @SerialName("last_episode") val lastEpisode: Int? = null,
    @SerialName("last_season") val lastSeason: Int? = null,
    @SerialName("seasons_count") val seasonsCount: Int? = null,
    val seasons: List<SeriesSeason> = emptyList(),
    val torrents: List<MovieTorrentItem> = emptyList(),
    @SerialName("torrents_meta") val torrentsMeta: TorrentsMeta? = null,
    val sequels: List<RelatedMovieItem>? = null,
    val similars: List<RelatedMovieItem>? = null,
) {
    // Returns null when either number is null or no season or episode matches; the first item with
    // an equal number wins.
    fun episodeFor(seasonNumber: Int?, episodeNumber: Int?): SeriesEpisode? {
        if (seasonNumber == null) return null
        val season = seasons.find { it.number == seasonNumber } ?: return null
        val episodeNumber = episodeNumber ?: return null
        return season.episodes.find { it.number == episodeNumber }
    }

    // A blank home gallery URL counts as absent, but posterUrl is returned as it is, even if blank
    // or null.
    fun galleryPosterUrl(): String? = homeGalleryPosterUrl?.takeIf { it.isNotBlank() } ?: posterUrl

    // A positive lastEpisode wins. Otherwise it takes the season with the highest number, counting
    // a null number as 0, and returns its episodesCount if positive. Example: lastEpisode 0,
    // seasons 1 and 2 with counts 10 and 8 gives 8.
    fun latestEpisodeNumber(): Int? {
        lastEpisode?.takeIf { it > 0 }?.let { return it }
        val season = seasons.maxByOrNull { it.number ?: 0 }
        return season?.episodesCount?.takeIf { it > 0 }
    }

    // Unlike latestEpisodeNumber, this has no positivity check, so a lastSeason of 0 is returned
    // as it stands.
    fun latestSeasonNumber(): Int? = lastSeason ?: seasons.mapNotNull { it.number }.maxOrNull() ?: seasonsCount

    fun resolveSeriesIframeUrl(
        seasonNumber: Int?,
        episodeNumber: Int?,
        translation: MovieTranslation?,
    ): String? {
        // Missing arguments default to the latest season and episode; if neither is known, there
        // is no URL.
        val seasonNo = seasonNumber ?: latestSeasonNumber() ?: return null
        val episodeNo = episodeNumber ?: latestEpisodeNumber() ?: return null
        val episode = episodeFor(seasonNo, episodeNo)
        val translationId = translation?.externalId
        // Order: the iframe of the episode translation whose id equals the chosen externalId, then
        // the translation's own iframe, the first episode translation, the episode iframe, and
        // last the season iframe.
        if (translationId != null) {
            val fromEpisodeList = episode?.translations
                ?.find { it.id == translationId }
                ?.iframe
                ?.takeIf { it.isNotBlank() }
            if (fromEpisodeList != null) return fromEpisodeList
        }
        translation?.iframe?.takeIf { it.isNotBlank() }?.let { return it }
        episode?.translations?.firstOrNull()?.iframe?.takeIf { it.isNotBlank() }?.let { return it }
        episode?.iframe?.takeIf { it.isNotBlank() }?.let { return it }

        val season = seasons.find { it.number == seasonNo } ?: return null
        val base = season.iframe?.takeIf { it.isNotBlank() } ?: return null
        // With no chosen translation, the season URL is returned unchanged.
        if (translationId == null) return base
        // Replace any existing "translation" query parameter with the selected one.
        val uri = Uri.parse(base)
        // Clearing and re-adding every other parameter keeps repeated values, so translation ends
        // up once and last. Example: "?season=2&translation=5" with externalId 7 gives
        // "?season=2&translation=7".
        val builder = uri.buildUpon().clearQuery()
        uri.queryParameterNames
            .filterNot { it == "translation" }
            .forEach { name ->
                uri.getQueryParameters(name).forEach { value ->
                    builder.appendQueryParameter(name, value)
                }
            }
        builder.appendQueryParameter("translation", translationId.toString())
        return builder.build().toString()
    }

    fun resolveSeriesPublicIframeUrl(
        seasonNumber: Int?,
        episodeNumber: Int?,
        translation: MovieTranslation?,
    ): String? {
        val seasonNo = seasonNumber ?: latestSeasonNumber() ?: return null
        val episodeNo = episodeNumber ?: latestEpisodeNumber() ?: return null
        val episode = episodeFor(seasonNo, episodeNo)
        val translationId = translation?.externalId
        // Same order as resolveSeriesIframeUrl, except that the translation's own iframe is
        // skipped and only playerIframe fields are read.
        if (translationId != null) {
            val fromEpisodeList = episode?.translations
                ?.find { it.id == translationId }
                ?.playerIframe
                ?.takeIf { it.isNotBlank() }
            if (fromEpisodeList != null) return fromEpisodeList
        }
        episode?.translations?.firstOrNull()?.playerIframe?.takeIf { it.isNotBlank() }?.let { return it }
        episode?.playerIframe?.takeIf { it.isNotBlank() }?.let { return it }

        val season = seasons.find { it.number == seasonNo } ?: return null
        return season.playerIframe?.takeIf { it.isNotBlank() }
    }

    // Depends only on the translation; the movie's own fields play no part.
    fun playerStreamUrl(translation: MovieTranslation?): String? =
        translation?.directStreamUrl()

    fun playerIframeUrl(
        translation: MovieTranslation?,
        seasonNumber: Int? = null,
        episodeNumber: Int? = null,
    ): String? {
        // Runs only when type equals "series" exactly and seasons exist; a null result falls
        // through to the non-series sources.
        if (type == "series" && seasons.isNotEmpty()) {
            resolveSeriesIframeUrl(seasonNumber, episodeNumber, translation)?.let { return it }
        }
        translation?.iframePlayerUrl()?.takeIf { it.isNotBlank() }?.let { return it }
        return iframe?.takeIf { it.isNotBlank() }
    }

    /** Uses `player_iframe` values only; never falls back to `iframe`. */
    fun playerPublicIframeUrl(
        translation: MovieTranslation?,
        seasonNumber: Int? = null,
        episodeNumber: Int? = null,
    ): String? {
        // The translation is used only on this series path; outside it, only the movie-level
        // playerIframe counts.
        if (type == "series" && seasons.isNotEmpty()) {
            resolveSeriesPublicIframeUrl(seasonNumber, episodeNumber, translation)?.let { return it }
        }
        return playerIframe?.takeIf { it.isNotBlank() }
    }

    // A null list gives an empty result, and entries whose movieId equals this id are removed.
    fun relatedSequels(): List<MovieListItem> = sequels.orEmpty()
        .filter { it.movieId != id }
        .map { it.toMovieListItem() }

    fun relatedSimilars(): List<MovieListItem> = similars.orEmpty()
        .filter { it.movieId != id }
        .map { it.toMovieListItem() }
}

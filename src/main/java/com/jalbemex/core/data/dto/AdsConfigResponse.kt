package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Настройки рекламы, приходящие с сервера.
 */
@Serializable
data class AdsConfigResponse(
    /**
     * Включена ли реклама перед контентом.
     * Политика рекламы во время воспроизведения — отдельно, в [playbackAds].
     */
    @SerialName("preroll_enabled") val prerollEnabled: Boolean = true,
    /** Запасной id VAST-тега для плеера; null — запасного тега нет. */
    @SerialName("watch_vast_fallback_vast_id") val watchVastFallbackVastId: Int? = null,
    /** Макс. число показов VAST на одну загрузку плеера. */
    @SerialName("watch_vast_max_impressions") val watchVastMaxImpressions: Int = 2,
    /** Секунды до кнопки «Пропустить» в VAST. */
    @SerialName("watch_vast_skip_delay_seconds") val watchVastSkipDelaySeconds: Int = 15,
    /** Максимум секунд ожидания загрузки VAST. */
    @SerialName("watch_vast_max_load_seconds") val watchVastMaxLoadSeconds: Int = 35,
    /** Сколько ждать (мс) между показами, если реклама не заполнена. */
    @SerialName("watch_vast_between_ads_no_fill_ms") val watchVastBetweenAdsNoFillMs: Int = 18_000,
    /** Общий таймаут ожидания VAST между показами (мс). */
    @SerialName("watch_vast_between_ads_timeout_ms") val watchVastBetweenAdsTimeoutMs: Long = 22_000L,
    /** Хост VAST-тега. */
    @SerialName("watch_vast_host") val watchVastHost: String? = null,
    @SerialName("excluded_genre_ids") val excludedGenreIds: List<Int> = emptyList(),
    @SerialName("excluded_country_codes") val excludedCountryCodes: List<String> = emptyList(),
    @SerialName("excluded_movie_ids") val excludedMovieIds: List<Int> = emptyList(),
    @SerialName("playback_ads") val playbackAds: PlaybackAdsPolicy? = null,
)

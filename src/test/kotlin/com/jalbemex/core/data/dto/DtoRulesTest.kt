/*
 * Decodes JSON shaped like the API's snake_case answers and checks the DTO helpers the app relies
 * on. These cover the latest season and episode, which iframe or stream URL is chosen, label
 * fallbacks, ad status defaults, the profile fallback, and a TV channel's stream and categories.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DTO rules the jobs rest on, on JSON shaped as the API sends it. */
@RunWith(RobolectricTestRunner::class)
class DtoRulesTest {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The seasons list stops at 2 although seasons_count says 4. Season 1's episode 1 has a second
     * translation with a blank iframe, season 1's iframe carries translation=5 between repeated a
     * parameters, and one sequel points back to movie 7.
     */
    private val series = json.decodeFromString<MovieDetailResponse>(
        """{"data":{"id":7,"title":"Series","type":"series","seasons_count":4,
        "seasons":[
          {"number":1,"episodes_count":8,"iframe":"https://player.example/s1?a=1&translation=5&a=2",
           "episodes":[{"number":1,"iframe":"https://player.example/s1e1",
             "translations":[{"id":11,"iframe":"https://player.example/s1e1/t11"},{"id":12,"iframe":" "}]}]},
          {"number":2,"episodes_count":6,"iframe":"https://player.example/s2","episodes":[]}],
        "sequels":[{"movie_id":7,"title":"Self"},{"movie_id":8,"title":"Next"}]}}"""
    ).data

    @Test
    fun seasonAndEpisodeLookups() {
        // The seasons list wins over seasons_count (2, not 4). With no seasons the count gives 4,
        // and an explicit lastSeason of 3 gives 3.
        assertEquals(2, series.latestSeasonNumber())
        assertEquals(4, series.copy(seasons = emptyList()).latestSeasonNumber())
        assertEquals(3, series.copy(lastSeason = 3).latestSeasonNumber())
        // This is season 2's episodes_count, used although that season's episode list is empty.
        assertEquals(6, series.latestEpisodeNumber())
        assertEquals(1, series.episodeFor(1, 1)?.number)
        assertNull(series.episodeFor(1, null))
        assertNull(series.episodeFor(3, 1))
        // The sequel that points at movie 7 itself is dropped.
        assertEquals(listOf(8), series.relatedSequels().map { it.id })
    }

    /**
     * In the third case season 1 has no episode 5, so the season iframe is used, with
     * translation=5 removed and translation=9 appended.
     */
    @Test
    fun seriesIframeChoice() {
        // An exact translation in the episode wins; a blank one falls to the episode's first translation.
        assertEquals("https://player.example/s1e1/t11",
            series.playerIframeUrl(MovieTranslation(externalId = 11), 1, 1))
        assertEquals("https://player.example/s1e1/t11",
            series.playerIframeUrl(MovieTranslation(externalId = 12), 1, 1))
        // Without an episode the season iframe gets the selected translation, other parameters kept in order.
        assertEquals("https://player.example/s1?a=1&a=2&translation=9",
            series.playerIframeUrl(MovieTranslation(externalId = 9), 1, 5))
        assertEquals("https://player.example/s2", series.playerIframeUrl(null))
    }

    @Test
    fun translationUrlChoice() {
        val translation = json.decodeFromString<MovieTranslation>(
            """{"id":3,"name":"Dub","quality":"HD","video_url":"https://player.example/embed/3",
            "hls_url":"https://media.example/v/3/master.m3u8?token=x","iframe":"https://media.example/v/3.mp4"}"""
        )
        // hls_url wins over the .mp4 iframe as the direct stream, while the embed player comes
        // from video_url.
        assertEquals("https://media.example/v/3/master.m3u8?token=x", translation.directStreamUrl())
        assertEquals("https://player.example/embed/3", translation.iframePlayerUrl())
        assertEquals("Dub · HD", translation.label())
        assertNull(MovieTranslation(url = "ftp://media.example/a.mp4").directStreamUrl())
        assertEquals("Озвучка", MovieTranslation().label())
    }

    @Test
    fun adStatusAndProfile() {
        // A whitespace-only ad_code counts as none, and with no close delay in the JSON the delay
        // is 30 seconds.
        val status = json.decodeFromString<AdStatusApiResponse>("""{"data":{"ad_code":"  ","daily_limit":5}}""").data!!
        assertFalse(status.hasAdCode())
        assertEquals(30, status.adCloseSeconds)
        assertTrue(status.copy(adCode = "<div></div>").hasAdCode())
        val profile = json.decodeFromString<ProfileResponse>(
            """{"data":{"id":1,"name":"A","avatar_url":"https://media.example/a.png"},"user":{"id":2,"name":"B"}}"""
        )
        // profile() takes data, and falls back to user when data is null.
        assertEquals(1, profile.profile()?.id)
        assertEquals("https://media.example/a.png", profile.profile()?.avatarUrl)
        assertEquals(2, profile.copy(data = null).profile()?.id)
    }

    @Test
    fun tvChannelStream() {
        val channel = json.decodeFromString<TvChannelItem>(
            """{"id":1,"name":"One","category":"News; Sport,","playback":{"stream_url":" "}}"""
        )
        // A blank stream_url gives null. Categories are split on semicolons and commas, trimmed
        // and lower-cased, and the empty part after the trailing comma is dropped.
        assertNull(channel.streamUrl())
        assertEquals(listOf("news", "sport"), channel.categories())
        assertEquals("One", channel.label())
    }
}

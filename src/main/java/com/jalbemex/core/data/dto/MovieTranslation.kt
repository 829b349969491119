/*
 * Models one translation entry decoded from JSON, where every field may be absent, and picks from
 * its overlapping URL fields either a direct stream, an http(s) player page, or a display label.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MovieTranslation(
    val id: Int? = null,
    val name: String? = null,
    val title: String? = null,
    val language: String? = null,
    val quality: String? = null,
    val iframe: String? = null,
    @SerialName("external_id") val externalId: Int? = null,
    @SerialName("video_url") val videoUrl: String? = null,
    @SerialName("stream_url") val streamUrl: String? = null,
    @SerialName("file_url") val fileUrl: String? = null,
    @SerialName("m3u8_url") val m3u8Url: String? = null,
    @SerialName("hls_url") val hlsUrl: String? = null,
    val url: String? = null,
    val link: String? = null,
    val src: String? = null,
    @SerialName("iframe_url") val iframeUrl: String? = null,
    @SerialName("embed_url") val embedUrl: String? = null,
) {
    /**
     * Scans the candidates in this fixed priority order and returns the first non-blank one that
     * isDirectMediaUrl accepts, or null if none qualifies.
     */
    fun directStreamUrl(): String? =
        listOf(videoUrl, streamUrl, m3u8Url, hlsUrl, fileUrl, url, src, link)
            .firstOrNull { !it.isNullOrBlank() && isDirectMediaUrl(it) }

    fun iframePlayerUrl(): String? =
        listOf(iframe, iframeUrl, embedUrl, url, link, videoUrl, streamUrl, src, fileUrl)
            .firstOrNull { candidate ->
                !candidate.isNullOrBlank() &&
                    (candidate.lowercase().let { it.startsWith("http://") || it.startsWith("https://") }) &&
                    !isDirectMediaUrl(candidate)
            }

    fun label(): String {
        val text = listOfNotNull(name, title, language, quality).joinToString(" · ")
        // If every part is null or blank, falls back to the id, and trim drops the trailing space
        // when id is null, giving just "Озвучка".
        return text.ifBlank { "Озвучка ${id ?: ""}".trim() }
    }
}

package com.jalbemex.core.data.dto

import java.util.Locale

private val directMediaExtensions = listOf(".m3u8", ".mp4", ".m4s", ".mpd", ".mkv", ".webm", ".ts", ".mov")

/** An http(s) URL whose path names a media file or playlist, which a media player can open without a web page. */
fun isDirectMediaUrl(url: String): Boolean {
    val lower = url.trim().lowercase(Locale.ROOT)
    if (!lower.startsWith("http://") && !lower.startsWith("https://")) return false
    val path = lower.substringBefore('#').substringBefore('?')
    return directMediaExtensions.any { path.endsWith(it) }
}

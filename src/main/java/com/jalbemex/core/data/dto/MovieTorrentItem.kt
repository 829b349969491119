/*
 * Decodes one torrent entry: decoding fails without id, title or file_url, while file_name and
 * size default to null.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MovieTorrentItem(
    val id: Int,
    val title: String,
    @SerialName("file_url") val fileUrl: String,
    @SerialName("file_name") val fileName: String? = null,
    val size: Long? = null,
)

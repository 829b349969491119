/*
 * Wraps torrent items with an optional torrents_meta block; a missing data key decodes as an empty
 * list.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MovieTorrentsResponse(
    val data: List<MovieTorrentItem> = emptyList(),
    @SerialName("torrents_meta") val torrentsMeta: TorrentsMeta? = null,
)

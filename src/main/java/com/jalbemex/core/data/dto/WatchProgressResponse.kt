/*
 * Watch-progress record whose fields all default to null, so a JSON object missing any key still
 * decodes.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WatchProgressResponse(
  @SerialName("movie_id") val movieId: Int? = null,
  val progress: WatchProgress? = null,
  @SerialName("viewed_at") val viewedAt: String? = null,
)

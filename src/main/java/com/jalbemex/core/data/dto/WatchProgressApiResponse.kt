/*
 * Envelope whose optional data field holds the watch-progress response when present.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class WatchProgressApiResponse(val data: WatchProgressResponse? = null)

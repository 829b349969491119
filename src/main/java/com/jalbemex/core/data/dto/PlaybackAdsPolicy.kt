/*
 * Optional pre, mid and post playback slots; a missing slot deserializes as null.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PlaybackAdsPolicy(
    val pre: PlaybackVastSlot? = null,
    val mid: PlaybackVastSlot? = null,
    val post: PlaybackVastSlot? = null,
)

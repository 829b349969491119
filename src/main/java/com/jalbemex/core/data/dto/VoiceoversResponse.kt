/*
 * Decodes the voiceover list from a data key, defaulting to an empty list when the key is absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class VoiceoversResponse(
    val data: List<VoiceoverCatalogItem> = emptyList(),
)

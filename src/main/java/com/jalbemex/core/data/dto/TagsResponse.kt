/*
 * Holds the tag list read from the data key, empty when absent.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class TagsResponse(val data: List<TagCatalogItem> = emptyList())

package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

// ============================================================================
// Collections list response
// ============================================================================

@Serializable
data class CollectionsResponse(
    val data: List<CollectionCatalogItem> = emptyList(),
    val meta: PaginationMeta? = null,
)

package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

/** Список студий с метаданными пагинации. */
@Serializable
data class StudiosResponse(
    val data: List<StudioCatalogItem> = emptyList(),
    val meta: PaginationMeta? = null,
)

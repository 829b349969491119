/*
 * Pairs point transactions with optional PaginationMeta; a missing data key decodes as an empty
 * list.
 */
package com.jalbemex.core.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PointTransactionsResponse(
    val data: List<PointTransactionItem> = emptyList(),
    val meta: PaginationMeta? = null,
)

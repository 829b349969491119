package com.jalbemex.core.data.repository

/** The catalogue's filters as the filter panel applies them: the same entity as [unnamed.FilterState]. */
typealias CatalogFilters = unnamed.FilterState

/** The catalogue's orders: the same entity as [unnamed.SortOrder]. */
typealias CatalogSort = unnamed.SortOrder

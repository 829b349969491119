package com.jalbemex.core.data.home

/**
 * The key of one home feed section. The home feed's sections are constants of unnamed.Category
 * (Gallery, NEW_RELEASES, ..., CountrySections, Studios, Collections), which the view model's
 * ensureSectionLoaded / loadMoreSection take under this name.
 */
typealias HomeSectionKey = unnamed.Category

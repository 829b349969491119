/*
 * Fixes the home feed's section order and the string resource each section is titled with.
 * DEFAULT_ORDER is the one list that both the order and titleResOf read, so adding, removing or
 * moving an entry changes the feed and the titles together.
 */
package unnamed

import com.jalbemex.R

/** One place in the home feed's order: the section's key and the title shown above it. */
data class HomeSection(
    @JvmField val key: Category,
    @JvmField val titleRes: Int,
) {
    /**
     * titleResOf searches DEFAULT_ORDER from the top and takes the first match, so with a key
     * listed twice the earlier title wins. For example, Category.Studios gives
     * R.string.home_section_studios, while a Category absent from the list falls back to
     * R.string.app_name.
     */
    companion object {
        /**
         * The feed from top to bottom. The three catalog groups stand for every country, genre or
         * voiceover row the view model built; they take their titles from the entries.
         */
        @JvmField
        val DEFAULT_ORDER: List<HomeSection> = listOf(
            HomeSection(Category.Gallery, R.string.home_section_gallery),
            HomeSection(Category.NEW_RELEASES, R.string.home_section_new_releases),
            HomeSection(Category.POPULAR, R.string.home_section_popular),
            HomeSection(Category.FILMS, R.string.home_section_films),
            HomeSection(Category.SERIES, R.string.home_section_series),
            HomeSection(Category.SERIES_UPDATES, R.string.home_section_series_updates),
            HomeSection(Category.CARTOONS, R.string.home_section_cartoons),
            HomeSection(Category.Studios, R.string.home_section_studios),
            HomeSection(Category.GenreSections, R.string.home_section_genres),
            HomeSection(Category.CountrySections, R.string.home_section_countries),
            HomeSection(Category.Collections, R.string.home_section_collections),
            HomeSection(Category.VoiceoverSections, R.string.home_section_voiceovers),
        )

        /** The title of a section; sections outside the default order get the app's name. */
        @JvmStatic
        fun titleResOf(key: Category): Int = DEFAULT_ORDER.firstOrNull { it.key == key }?.titleRes ?: R.string.app_name
    }
}

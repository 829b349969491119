package unnamed;

/**
 * Declaration order fixes each constant's ordinal.
 *
 * The first four are the catalogue shortcuts; the others are the home feed's sections
 * (com.jalbemex.core.data.home.HomeSectionKey): key is the stable lazy-list key of a section.
 */
public enum Category {
    NewReleases("shortcut_new_releases"),
    TopRating("shortcut_top_rating"),
    Series("shortcut_series"),
    Films("shortcut_films"),
    Gallery("gallery"),
    NEW_RELEASES("new_releases"),
    POPULAR("popular"),
    FILMS("films"),
    SERIES("series"),
    CARTOONS("cartoons"),
    SERIES_UPDATES("series_updates"),
    CountrySections("country_sections"),
    GenreSections("genre_sections"),
    VoiceoverSections("voiceover_sections"),
    Studios("studios"),
    Collections("collections");

    public final String key;

    Category(String key) {
        this.key = key;
    }
}

/*
 * Three constants with no data of their own; callers compare them to choose a catalogue and its
 * filter.
 */
package unnamed

/**
 * The catalogue a home catalog section pages through, as MovieRepository.getCategoryPage takes it.
 * The view model's film, series and cartoon helpers serve the country, genre and voiceover
 * sections, so FILM filters by country, SERIES by genre and CARTOON by voiceover.
 */
enum class DetailType {
    FILM,
    SERIES,
    CARTOON,
}

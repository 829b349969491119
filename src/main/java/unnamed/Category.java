package unnamed;

/**
 * Declaration order fixes each constant's ordinal.
 */
public enum Category {
    NewReleases,
    TopRating,
    Series,
    Films;
}

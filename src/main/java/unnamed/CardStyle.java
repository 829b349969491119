/*
 * The two movie card sizes that card lists pass down to MovieCard.
 */
package unnamed;

/**
 * Size of a movie card (UiHelpers.MovieCard): Regular is the wide card of full lists, Compact the
 * small one of the home rows. The card reads the ordinal, so Regular must stay first.
 */
public enum CardStyle {
    Regular,
    Compact;
}

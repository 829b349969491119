/*
 * Holds the MovieRepository it was built with in a public final field.
 */
package unnamed;

public final class PaginationSource {
    public final MovieRepository repository;

    public PaginationSource(MovieRepository repository) {
        this.repository = repository;
    }
}

/*
 * Holds one observable state whose value starts as PackedLong zero.
 */
package unnamed;

public final class ProgressHolder implements CatalogTabs {
    public final ObservableState progressState = MovieListComposables.createMutableState(new PackedLong(0L), InitialValue.DEFAULT_POLICY);
}

/*
 * Fills a LazyListScope with one row's catalogue cards from Java: invoke checks variant and hands
 * the stored list and click action to the collection or studio card builder in HomeFeedUi. Any
 * variant other than 0 takes the studio branch, and the instance itself is the row-content lambda.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Items of a catalogue row of the home feed, one card per entry: variant 0 collections
 * (CollectionCatalogItem), 1 studios (StudioCatalogItem). action gets the clicked entry.
 */
public final class HomeCatalogRow implements Function1<LazyListScope, Unit> {
    public final int variant;
    public final List items;
    public final Function1 action;

    /** The arguments come in the order variant, action, list, which is not the field order. */
    public HomeCatalogRow(int variant, Function1 action, List items) {
        this.variant = variant;
        this.items = items;
        this.action = action;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        if (this.variant == 0) {
            HomeFeedUi.collectionItems(scope, this.items, this.action);
        } else {
            HomeFeedUi.studioItems(scope, this.items, this.action);
        }
        return Unit.INSTANCE;
    }
}

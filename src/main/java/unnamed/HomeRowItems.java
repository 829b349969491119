/*
 * Supplies the lazy row's content: invoking it with a LazyListScope adds one card item per entry
 * of items, each drawn by MovieListItemContent with the shared focus requester, the per-movie
 * requesters in stateCache and onItemClick. It then adds one spinner item when loadingMore is set.
 * Every field is fixed at construction, so a new page or a change of the loading flag needs a new
 * instance, and a new instance starts with an empty stateCache.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Items of a movie row of the home feed: one compact card per movie (the first one takes focus),
 * then a spinner item while the next page loads. onItemClick gets the movie id. id is kept for
 * identity.
 */
public final class HomeRowItems implements Function1<LazyListScope, Unit> {
    public final List items;
    public final boolean loadingMore;
    public final Function1 onItemClick;
    public final FocusRequester focus;
    public final int id;
    // Requesters of the cards by movie id; it lives as long as this remembered instance.
    public final ItemStateCache stateCache = new ItemStateCache();

    public HomeRowItems(List items, boolean loadingMore, Function1 onItemClick, FocusRequester focus, int id) {
        this.items = items;
        this.loadingMore = loadingMore;
        this.onItemClick = onItemClick;
        this.focus = focus;
        this.id = id;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        scope.getClass();
        // No keys: a page may repeat a movie, and a repeated key would break the row.
        // The content type is the same for every card.
        scope.items(this.items.size(), null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1659896197, true,
                new MovieListItemContent(this.items, this.focus, this.stateCache, this.onItemClick, true)));
        // The fixed key keeps the spinner a single stable item; with an empty items list and
        // loadingMore set, the row holds only the spinner.
        if (this.loadingMore) {
            scope.item("loading_more", null, HomeFeedUi.getLoadingMoreItemContent());
        }
        return Unit.INSTANCE;
    }
}

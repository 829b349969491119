/*
 * Composes one paged movie row for a lazy list from the items already loaded and the row's
 * TabResult. Whether items is empty is worked out once and drives both the load request and the
 * choice between placeholders and the real row, so the two agree within a composition.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One paged movie row of the home feed (new releases, films, ...) as a lazy item: its title and
 * cards, paging on through onLoadMore; placeholders until its first page is in, which it asks for
 * once unless the row is loading or already loaded.
 */
public final class TabItemListContent implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final int index;
    public final Category category;
    public final Function1 ensureLoaded;
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onShowAll;
    public final FocusRequester focusRequester;
    /**
     * Supplies only hasMore and isLoading; the cards come from items.
     */
    public final TabResult result;
    public final Function0 onLoadMore;
    public final boolean loading;
    public final boolean loaded;

    public TabItemListContent(int index, Category category, Function1 ensureLoaded, List items, Function1 onItemClick,
            Function0 onShowAll, FocusRequester focusRequester, TabResult result, Function0 onLoadMore, boolean loading,
            boolean loaded) {
        this.index = index;
        this.category = category;
        this.ensureLoaded = ensureLoaded;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onShowAll = onShowAll;
        this.focusRequester = focusRequester;
        this.result = result;
        this.onLoadMore = onLoadMore;
        this.loading = loading;
        this.loaded = loaded;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Composer composer, Integer changed) {
        scope.getClass();
        boolean empty = this.items.isEmpty();
        // Example: empty items, loading false and loaded false give true, and the first page is
        // asked for. Once loading is true, or loaded is true with an empty list, the flag is
        // false.
        HomeFeedUi.ensureLoadedEffect(this.category, empty && !this.loading && !this.loaded, this.ensureLoaded, composer, 0);
        // The title is resolved before the branch, so the placeholders and the real row show the
        // same string.
        String title = StringResources_androidKt.stringResource(HomeSection.titleResOf(this.category), composer, 0);
        if (empty) {
            composer.startReplaceGroup(-1601305887);
            HomeSections.showPlaceholderSection(title, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1601305886);
            // showListSection receives onLoadMore together with both paging flags; when to page is
            // left to it.
            HomeSections.showListSection(title, this.items, this.onItemClick, this.onShowAll, this.focusRequester,
                    this.result.hasMore, this.result.isLoading, this.onLoadMore, composer, 0, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of HomeSections.showListSection. */
public final class SectionListUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onShowAll;
    public final FocusRequester focus;
    public final boolean hasMore;
    public final boolean loadingMore;
    public final Function0 onLoadMore;
    public final int changed;
    public final int defaults;

    public SectionListUpdate(String title, List items, Function1 onItemClick, Function0 onShowAll, FocusRequester focus,
            boolean hasMore, boolean loadingMore, Function0 onLoadMore, int changed, int defaults) {
        this.title = title;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onShowAll = onShowAll;
        this.focus = focus;
        this.hasMore = hasMore;
        this.loadingMore = loadingMore;
        this.onLoadMore = onLoadMore;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        HomeSections.showListSection(this.title, this.items, this.onItemClick, this.onShowAll, this.focus, this.hasMore,
                this.loadingMore, this.onLoadMore, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}

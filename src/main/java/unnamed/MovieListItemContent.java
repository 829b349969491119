/*
 * Renders one movie card per lazy-list index and skips the work when Compose reports the scope and
 * index unchanged. Item 0 always uses the shared itemState focus requester, and other items take
 * one from stateCache. The click handler is remembered per item, so it is rebuilt only when the
 * callback or the item changes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import com.jalbemex.core.data.dto.MovieListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class MovieListItemContent extends Lambda implements Function4 {
    public final List items;
    public final FocusRequester itemState;
    public final ItemStateCache stateCache;
    public final Function1 onItemClick;
    public final boolean selectable;

    public MovieListItemContent(List items, FocusRequester itemState, ItemStateCache stateCache, Function1 onItemClick, boolean selectable) {
        super(4);
        this.items = items;
        this.itemState = itemState;
        this.stateCache = stateCache;
        this.onItemClick = onItemClick;
        this.selectable = selectable;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope scope = (LazyItemScope)scopeArg;
        int index = ((Number)indexArg).intValue();
        Composer composer = (Composer)composerArg;
        int flags = ((Number)flagsArg).intValue();
        int dirty = flags;
        // Masks 6 and 48 tell whether the caller already knows if scope and index changed. When
        // they are unset, the composer is asked, and 4 or 32 (changed) or 2 or 16 (same) is
        // recorded.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(scope) ? 4 : 2);
        }

        if ((flags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }

        // Skips only when bits 2, 16 and 128 are set and bit 1 is clear. For flags 0 with scope
        // and index unchanged, dirty is 2|16 = 18, and 18 & 147 = 18, not 146, so the item still
        // recomposes.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MovieListItem item = (MovieListItem)this.items.get(index);
            composer.startReplaceGroup(-1659896197);
            FocusRequester requester;
            if (index == 0) {
                requester = this.itemState;
            } else {
                // Every other item gets its own requester, cached by id.
                Integer id = Integer.valueOf(item.getId());
                ItemStateCache cache = this.stateCache;
                Object cached = cache.get(id);
                // The first sight of an id stores a new requester, so later recompositions for
                // that id get the same instance.
                if (cached == null) {
                    cached = new FocusRequester();
                    cache.put(id, cached);
                }

                requester = (FocusRequester)cached;
            }

            Function1 onClick = this.onItemClick;
            boolean callback = composer.changed(onClick) | composer.changedInstance(item);
            Object value = composer.rememberedValue();
            // The handler is rebuilt when onItemClick or the item instance changed, or when
            // nothing was remembered yet.
            if (callback || value == Composer.Companion.getEmpty()) {
                value = new MovieItemClickLambda(onClick, item, 0);
                composer.updateRememberedValue(value);
            }

            Function0 clickHandler = (Function0)value;
            // Unselectable lists pass no requester at all, including for item 0.
            FocusRequester focusRequester = this.selectable ? requester : null;
            CardStyle style = CardStyle.Compact;
            UiHelpers.MovieCard(item, clickHandler, null, style, focusRequester, composer, 3072);
            composer.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Content of a row that is still loading: count grey cards, compact or regular size. */
public final class HomePlaceholderRow implements Function1<LazyListScope, Unit> {
    public final int count;
    public final boolean compact;

    public HomePlaceholderRow(int count, boolean compact) {
        this.count = count;
        this.compact = compact;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        scope.getClass();
        HomeFeedUi.placeholderItems(scope, this.count, this.compact);
        return Unit.INSTANCE;
    }
}

/*
 * Adds a list as lazy items to a LazyListScope, with keys, content types and item content built
 * around the same list and action. The variant picks which factory, key provider, content-type and
 * content-block codes are used. Each variant passes the list's size at call time and wraps the
 * content in the same composable lambda key.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListBuilderAction implements Function1 {
    /**
     * 0 and 1 select their own configuration; any other value takes the default branch.
     */
    public final int variant;
    public final List items;
    public final Function1 action;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope, or the cast fails.
        LazyListScope scope = (LazyListScope) obj;
        switch (this.variant) {
            case 0: {
                ItemKeyFactory keyFactory = new ItemKeyFactory(8);
                // The item count is fixed when invoke runs, while keys, types and content read the
                // same list object.
                int size = this.items.size();
                ListKeyProvider keys = new ListKeyProvider(keyFactory, 0, this.items);
                ContentTypeProvider types = new ContentTypeProvider(9, this.items);
                ItemContentBlock content = new ItemContentBlock(1, this.action, this.items);
                // Reusing one lambda key with tracking on lets the composer keep the content
                // block's identity across recompositions.
                scope.items(size, keys, types, ComposableLambdaKt.composableLambdaInstance(-632812321, true, content));
                return Unit.INSTANCE;
            }
            case 1: {
                ItemKeyFactory keyFactory = new ItemKeyFactory(9);
                int size = this.items.size();
                ListKeyProvider keys = new ListKeyProvider(keyFactory, 2, this.items);
                ContentTypeProvider types = new ContentTypeProvider(11, this.items);
                ItemContentBlock content = new ItemContentBlock(2, this.action, this.items);
                scope.items(size, keys, types, ComposableLambdaKt.composableLambdaInstance(-632812321, true, content));
                return Unit.INSTANCE;
            }
            // Used for every variant other than 0 and 1.
            default: {
                ItemKeyFactory keyFactory = new ItemKeyFactory(16);
                int size = this.items.size();
                ListKeyProvider keys = new ListKeyProvider(keyFactory, 14, this.items);
                ContentTypeProvider types = new ContentTypeProvider(12, this.items);
                ItemContentBlock content = new ItemContentBlock(3, this.action, this.items);
                scope.items(size, keys, types, ComposableLambdaKt.composableLambdaInstance(-632812321, true, content));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Note the argument order: variant, then action, then list.
     */
    public ListBuilderAction(int i, Function1 action, List list) {
        this.variant = i;
        this.items = list;
        this.action = action;
    }
}

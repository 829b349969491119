package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.jalbemex.core.data.dto.CollectionCatalogItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback for one collection item: variant 0 draws its card and any other variant
 * the dimmed card of a hidden collection. The second argument is never read.
 */
public final class CollectionItemAction implements Function2 {
    public final int variant;
    public final CollectionCatalogItem item;
    public final Function0 callback;
    public final Modifier scope;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                HomeFeedUi.collectionCard(this.item, this.callback, this.scope, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                HomeFeedUi.hiddenCollectionCard(this.item, this.callback, this.scope, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int i is not stored. Only i2 chooses the variant.
     */
    public CollectionItemAction(CollectionCatalogItem collectionCatalogItem, Function0 action, Modifier combinable, int i, int i2) {
        this.variant = i2;
        this.item = collectionCatalogItem;
        this.callback = action;
        this.scope = combinable;
    }
}

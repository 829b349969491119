package unnamed;

import com.jalbemex.core.data.dto.CollectionCatalogItem;

/**
 * Two-argument callback for one collection item: variant 0 calls showItem and any other variant
 * calls showItemHidden. The second argument is never read.
 */
public final class CollectionItemAction implements Action2 {
    public final int variant;
    public final CollectionCatalogItem item;
    public final Action callback;
    public final Combinable scope;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                ComposeUtils.showItem(this.item, this.callback, this.scope, (UiComposer) p0, BitmaskHelper.changedFlags(1));
                return UnitValue.INSTANCE;
            default:
                ComposeUtils.showItemHidden(this.item, this.callback, this.scope, (UiComposer) p0, BitmaskHelper.changedFlags(1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The int i is not stored. Only i2 chooses the variant.
     */
    public CollectionItemAction(CollectionCatalogItem collectionCatalogItem, Action action, Combinable combinable, int i, int i2) {
        this.variant = i2;
        this.item = collectionCatalogItem;
        this.callback = action;
        this.scope = combinable;
    }
}

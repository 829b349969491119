/*
 * A one-argument function whose behaviour depends on kind. Kind 0 converts an IndexedInput at
 * index into a Boolean and stores it in a ValueHolder. Kind 1 queues prefetch requests for two
 * positions starting at index. Kind 2 places an item moved up by index. Any other kind inserts a
 * collection into a list at index. The two-argument constructor always picks the list insertion.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ItemAddingFunction extends ComposeFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final int index;
    public ItemAddingFunction(int i, Collection collection) {
        super(1);
        this.kind = 3;
        this.index = i;
        this.target = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int offset = 0;
        Object target = this.target;
        int index = this.index;
        switch (kind) {
            case 0:
                IndexedInput input = (IndexedInput) obj;
                ValueHolder valueHolder = (ValueHolder) target;
                Boolean convert = EmptySerializers.convert(input, index);
                valueHolder.value = convert;
                // A null conversion result returns false here, because offset is still 0; the
                // ValueHolder keeps the null.
                return Boolean.valueOf(convert != null ? convert.booleanValue() : offset != 0);
            case 1:
                PrefetchScope scope = (PrefetchScope) obj;
                PrefetchTracker tracker = ((PrefetchStrategy) target).tracker;
                StateRecord2 snapshot = AppUtilsKt.currentSnapshot();
                Function1 observer = snapshot != null ? snapshot.readObserver() : null;
                StateRecord2 current = AppUtilsKt.nestedSnapshot(snapshot);
                AppUtilsKt.restoreSnapshot(snapshot, current, observer);
                tracker.getClass();
                // Requests are made for positions index and index + 1; for example, index 4 gives
                // 4 and 5. A position is skipped when the source has no target.
                for (; offset < 2; offset++) {
                    int position = index + offset;
                    scope.getClass();
                    long defaultValue = PrefetchDefaults.defaultValue;
                    PrefetchSource source = scope.source;
                    PrefetchTarget prefetchTarget = source.target;
                    if (prefetchTarget != null) {
                        scope.requests.add(new PrefetchRequest(prefetchTarget, position, defaultValue, source.options));
                    }
                }
                return unit;
            case 2:
                // Places the item at x 0 and y -index, so a larger index shifts it further up.
                PlacementScope.place((PlacementScope) obj, (PlaceableItem) target, 0, -index);
                return unit;
            default:
                // Returns whether the list changed, as List.addAll(int, Collection) reports.
                return Boolean.valueOf(((List) obj).addAll(index, (Collection) target));
        }
    }

    /**
     * Lets callers choose any kind and target; target must match the cast that kind performs in
     * invoke.
     */
    public ItemAddingFunction(int index, int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.index = index;
    }
}

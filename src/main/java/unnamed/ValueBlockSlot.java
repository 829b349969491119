/*
 * Shared change operation that, when applied, calls the stored block with the current state value
 * and the stored value.
 */
package unnamed;

public final class ValueBlockSlot extends ChangeOperation {
    public static final ValueBlockSlot INSTANCE = new ValueBlockSlot(0, 2, 1);

    @Override
    public final void apply(OperationArgs args, StateInfo stateInfo, SlotEditor slotEditor, RememberTracker rememberTracker) {
        // Argument 0 holds the value and argument 1 the block, matching the names that nameOf
        // reports.
        Object e = args.getObject(0);
        Function2 function2 = (Function2) args.getObject(1);
        function2.invoke(stateInfo.getCurrent(), e);
    }

    @Override
    public final String nameOf(int i) {
        // Indexes other than 0 and 1 fall back to the parent's naming.
        return i == 0 ? "value" : i == 1 ? "block" : super.nameOf(i);
    }

    public ValueBlockSlot(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}

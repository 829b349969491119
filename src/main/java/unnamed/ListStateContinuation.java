/*
 * Saved state for a suspended ItemsCollector.emit call: resuming stores the result, sets the top
 * bit of labelBits and calls emit again with this continuation so it can continue.
 */
package unnamed;

public final class ListStateContinuation extends ContinuationImpl {
    public ItemsCollector savedCollector;
    public Object savedValue;
    public Object result;
    public int labelBits;
    public final ItemsCollector owner;

    public ListStateContinuation(ItemsCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

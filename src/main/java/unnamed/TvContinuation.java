/*
 * Carries state for TvController.resume: the owning controller, an int label, the last result and
 * several saved slots. p records a result and calls resume with this object and four nulls.
 */
package unnamed;

public final class TvContinuation extends oe0 {
    public final TvController owner;
    public int label;
    public Object result;
    public Object savedState;
    public Object savedValue;
    public ValueHolder firstHolder;
    public ValueHolder secondHolder;
    public ValueHolder thirdHolder;
    public ValueHolder fourthHolder;
    public RequestInfo savedRequestInfo;
    public TvController savedController;

    public TvContinuation(TvController tvController, oe0 continuation) {
        super(continuation);
        this.owner = tvController;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the low bits, so for example label 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return TvController.resume(this.owner, null, null, null, null, this);
    }
}

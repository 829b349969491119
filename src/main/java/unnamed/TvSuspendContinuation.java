/*
 * Keeps state for a suspending tv0.a call between resumptions. p records the result, sets the top
 * bit of label and calls tv0.a again with the stored owner, six nulls and this object.
 */
package unnamed;

public final class TvSuspendContinuation extends oe0 {
    public tv0 stateOwner;
    public vk3 lock;
    public o90 currentJob;
    public ri1 flow;
    public Object pendingValue;
    public dn2 collector;
    public lw0 lastEmitted;
    public int index;
    public Object result;
    public int label;
    public final tv0 owner;

    public TvSuspendContinuation(tv0 owner, oe0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return tv0.a(this.owner, null, null, null, null, null, null, this);
    }
}

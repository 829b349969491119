/*
 * Continuation for owner.c0. On resume it stores the result, sets the sign bit of label, and calls
 * c0 again with 0 and itself.
 */
package unnamed;

public final class RetryContinuation extends oe0 {
    public Object result;
    public int label;
    public final i13 owner;

    public RetryContinuation(i13 owner, oe0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.c0(0L, this);
    }
}

/*
 * invokeSuspend stores the resumed result, sets bit 31 of labelBits and re-enters
 * ResourceUtils.load with this continuation as its last argument.
 */
package unnamed;

public final class ContinuationSession extends ContinuationImpl {
    public SuspendState mainSource;
    public SliceData sliceState;
    public DataBuffer dataBuffer;

    public boolean hasStarted;
    public Object result;
    public int labelBits;

    public ContinuationSession(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ResourceUtils.load(null, null, false, this);
    }
}

/*
 * Function reference to createSegment that builds a new PermitSegment linked to the previous one.
 */
package unnamed;

public final class SegmentFactory extends FunctionReferenceBase implements Action2 {
    public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any Number works as the id; it is narrowed or widened to long.
        long id = ((Number) p0).longValue();
        PermitSegment previous = (PermitSegment) p1;
        int segmentSize = SemaphoreSupport.segmentSize;
        // Each call allocates a fresh segment, so callers decide when a new one is needed.
        return new PermitSegment(id, previous, 0);
    }
}

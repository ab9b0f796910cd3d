/*
 * Singleton two-argument function that builds a SemaphoreSegment from a numeric id and the
 * previous segment, always passing 0 as the third constructor argument.
 */
package unnamed;

public final class SegmentCreator extends FunctionReference implements Function2 {

    public static final SegmentCreator INSTANCE = new SegmentCreator();

    public SegmentCreator() {
        super(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    @Override
    public final Object invoke(Object id, Object previous) {
        // The id may arrive as any Number; it is narrowed to long here.
        long longValue = ((Number) id).longValue();
        SemaphoreSegment segment = (SemaphoreSegment) previous;
        int initFlag = SemaphoreConstants.INIT_FLAG;
        return new SemaphoreSegment(longValue, segment, 0);
    }
}

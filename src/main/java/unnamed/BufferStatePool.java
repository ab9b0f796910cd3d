package unnamed;

/**
 * A pool that creates new {@link BufferState} instances on demand.
 */
public final class BufferStatePool extends ObjectPool<BufferState> {
    public BufferStatePool() {
        // Integer.MAX_VALUE as the pool size limit means no practical cap; instances come from the
        // factory on demand.
        super(Integer.MAX_VALUE, new ObjectPool.Factory() {
            @Override
            public final Object create() {
                return new BufferState();
            }
        });
    }
}

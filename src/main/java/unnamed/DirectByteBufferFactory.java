/*
 * Pool factory that returns a new direct ByteBuffer of the fixed capacity on each create call.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class DirectByteBufferFactory implements ObjectPool.Factory {
    public final int capacity;

    public DirectByteBufferFactory(int capacity) {
        this.capacity = capacity;
    }

    @Override // unnamed.ObjectPool.Factory
    public final Object create() {
        return ByteBuffer.allocateDirect(this.capacity);
    }
}

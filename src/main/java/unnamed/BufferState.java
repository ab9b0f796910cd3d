/*
 * Mutable holder grouping two buffers, a timestamp, a key-frame flag and read/write positions.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferState {
    public ByteBuffer sourceBuffer;
    public ByteBuffer targetBuffer;
    public long timestampUs;
    public boolean keyFrame;
    public int writePosition;
    public int readPosition;
}

/*
 * Decoder for ByteArrayLoader that wraps the array in a ByteBuffer without copying, so later
 * changes to the array show through the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferDecoder implements ByteArrayLoader.b<ByteBuffer> {
    public ByteBufferDecoder() {
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    public ByteBuffer decode(byte[] data) {
        return ByteBuffer.wrap(data);
    }
}

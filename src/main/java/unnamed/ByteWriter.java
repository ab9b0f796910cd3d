/*
 * Abstract byte sink whose whole-array write forwards to writeBytes with the array's full length.
 * reserveBytes and onError do nothing unless a subclass overrides them.
 */
package unnamed;

import io.grpc.Status;

import java.io.IOException;

public abstract class ByteWriter implements ByteSink {
    public void reserveBytes(long size) {
    }

    @Override
    public ByteWriter write(byte[] bytes) {
        return this.writeBytes(bytes, bytes.length);
    }

    public abstract ByteWriter writeBytes(byte[] bytes, int length);

    public abstract ByteWriter writeChar(char c);

    public void onError(Status status) {
    }

    public abstract void writeBytesRange(byte[] bytes, int offset, int length) throws IOException;

}

/*
 * Adapts a Buffer2 as an OutputStream: each write goes straight into the buffer, and flush and
 * close do nothing, so the buffer stays writable after close.
 */
package unnamed;

import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {

    public final Buffer2 buffer;

    @Override
    public final void write(int b) {
        // By the OutputStream contract, only the low eight bits of b are meant to be written.
        buffer.writeByte(b);
    }

    @Override
    public final void write(byte[] data, int offset, int byteCount) {
        Intrinsics.f(data, "data");
        buffer.write(data, offset, byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final String toString() {
        return this.buffer + ".outputStream()";
    }

    public SinkOutputStream(Buffer2 buffer) { this.buffer = buffer; }
}

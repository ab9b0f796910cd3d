package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }

    // Hands out the backing buffer itself, which must be filled exactly.
    public final byte[] toExactByteArray() throws IOException {
        byte[] buffer = this.buf;
        if (buffer.length == this.count) {
            return buffer;
        }
        // Fewer bytes written than the initial capacity fails rather than returning a buffer with
        // unused tail.
        throw new IOException("Size supplied is too small");
    }
}

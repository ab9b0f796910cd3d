/*
 * Wraps an input stream, counts the bytes each read returns and, when the stream ends, throws if
 * fewer than the expected number arrived. Every read path hands its result to onBytesRead, which
 * either adds a non-negative count or checks the total at end of stream.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthInputStream(@NonNull InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    public final void onBytesRead(int read) throws IOException {
        if (read < 0) {
            // Only an early end fails: with 100 expected, reaching the end after 60 throws
            // "expected: 100, but read: 60", while 100 or more returns quietly.
            if (this.expectedLength - this.bytesRead <= 0L) {
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Failed to read all expected data, expected: ");
            final long expectedLength = this.expectedLength;
            stringBuilder.append(expectedLength);
            stringBuilder.append(", but read: ");
            stringBuilder.append(this.bytesRead);
            throw new IOException(stringBuilder.toString());
        }
        this.bytesRead += read;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports at least the bytes still expected, e.g. 40 after 60 of 100, even if the wrapped
        // stream has nothing buffered.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // Maps the single byte to a count of 1, or to -1 at end of stream so the length check
        // still runs.
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int max) throws IOException {
        int read = super.read(buffer, offset, max);
        onBytesRead(read);
        return read;
    }
}

/*
 * Adapts a blocking InputStream to the Source interface by reading straight into the tail segment
 * of a Buffer2. Each read checks the timeout first and copies at most what fits in that one
 * segment. It then grows the segment's limit and the buffer's size by the same count. close and
 * timeout just forward to the wrapped stream and the timeout object.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements Source {
    public final InputStream input;
    public final NoopTimeout timeoutInfo;

    public InputStreamSource(InputStream input, NoopTimeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.timeoutInfo = timeout;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A zero request returns 0 without checking the timeout or touching the stream.
        if (byteCount == 0L) {
            return 0;
        }
        if (!(byteCount >= 0)) {
            throw new IllegalArgumentException(CommonUtils.concatWithLong("byteCount < 0: ", byteCount).toString());
        }
        try {
            this.timeoutInfo.throwIfReached();
            BufferSegment previousTail = sink.writableSegment(1);
            // For example, with limit 8000 and byteCount 1000, min(1000, 8192 - 8000) gives 192
            // bytes, so one call never writes past the segment end.
            int maxToCopy = (int) Math.min(byteCount, 8192 - previousTail.limit);
            // May return fewer bytes than asked for; only the count actually read is recorded
            // below.
            int bytesRead = this.input.read(previousTail.data, previousTail.limit, maxToCopy);

            if (bytesRead == -1) {
                // Give back the segment if nothing was written into it
                if (previousTail.pos == previousTail.limit) {
                    sink.head = previousTail.pop();
                    SegmentPool.recycle(previousTail);
                }
                // End of stream, with buffer size and limits left unchanged.
                return -1;
            }

            // Both totals must grow together, or the buffer's size no longer matches the bytes
            // held in its segments.
            previousTail.limit += bytesRead;
            sink.size += bytesRead;
            return bytesRead;

        } catch (AssertionError e) {
            // An AssertionError that AppUtils.isGetsockNameFailure accepts is rethrown as
            // IOException. Any other one propagates unchanged.
            if (AppUtils.isGetsockNameFailure(e)) {
                throw new IOException(e);
            }
            throw e;
        }
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final NoopTimeout timeout() {
        return this.timeoutInfo;
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }
}

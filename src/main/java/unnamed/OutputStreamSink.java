/*
 * Sink that drains bytes from a segmented buffer into an OutputStream one segment at a time,
 * recycling each segment once it is empty.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements Sink {
    public final OutputStream out;
    public final NoopTimeout timeout;

    @Override
    public final void write(Buffer2 source, long byteCount) throws IOException {
        NullChecks.checkNotNullParameter(source, "source");
        DatePickerExtensions.checkOffsetAndCount((source.size), 0L, byteCount);
        while (byteCount > 0) {
            // The timeout is consulted once for each segment copied.
            this.timeout.throwIfReached();
            BufferSegment head = source.head;
            NullChecks.checkNotNull(head);

            // Copies the smaller of what is still requested and what the head segment holds.
            // Example: 10 bytes requested with 6 in the head copies 6, recycles that segment, then
            // copies the other 4 from the next segment.
            int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
            this.out.write(head.data, head.pos, toCopy);

            head.pos += toCopy;
            byteCount -= toCopy;
            // pos, byteCount and size shrink together, so the buffer stays consistent if out.write
            // throws on a later segment.
            source.size -= toCopy;

            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
        }
    }

    public OutputStreamSink(OutputStream out, NoopTimeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final void close() throws IOException {
        this.out.close();
    }

    @Override
    public final void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public final NoopTimeout timeout() {
        return timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + this.out + ')';
    }
}

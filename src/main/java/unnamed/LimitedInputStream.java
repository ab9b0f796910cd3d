/*
 * Input stream that can cap how many bytes are read or skipped after mark: mark sets the byte
 * budget, each read and skip is clamped to it and charged against it, and reset lifts the cap.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * Bytes left before the stream reports end; Integer.MIN_VALUE means no limit is active.
     */
    public int remaining = Integer.MIN_VALUE;

    public LimitedInputStream(@NonNull SourceInputStream source) {
        super(source);
    }

    public final long clampToRemaining(long count) {
        int current = this.remaining;
        // A spent budget returns -1, which read turns into end of stream and skip into zero bytes
        // skipped.
        if (current == 0) {
            return -1;
        }
        if (current == Integer.MIN_VALUE || count <= ((long) current)) {
            return count;
        }
        return (long) current;
    }

    public final void consume(long count) {
        int current = this.remaining;
        // A -1 count from a read at end of stream leaves the budget unchanged.
        if (current != Integer.MIN_VALUE && count != -1) {
            this.remaining = (int) (((long) current) - count);
        }
    }

    @Override
    public final int available() throws IOException {
        int current = this.remaining;
        return current == Integer.MIN_VALUE ? super.available() : Math.min(current, super.available());
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.remaining = readLimit;
    }

    @Override
    public final int read() throws IOException {
        if (clampToRemaining(1) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1);
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remaining = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long count) throws IOException {
        long clampToRemaining = clampToRemaining(count);
        if (clampToRemaining == -1) {
            return 0;
        }
        long skip = super.skip(clampToRemaining);
        consume(skip);
        return skip;
    }

    @Override
    public final int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        // For example after mark(10), a request for 64 bytes is cut to 10, and reading n bytes
        // leaves a budget of 10 - n.
        int clampToRemaining = (int) clampToRemaining((long) length);
        if (clampToRemaining == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToRemaining);
        consume((long) read);
        return read;
    }
}
